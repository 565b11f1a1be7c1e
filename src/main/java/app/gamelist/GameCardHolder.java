/*
 * Holds the market card's title, status, amount, card and chart icon views, which GameAdapter
 * looks up once and then rebinds for each position.
 */
package app.gamelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


public final class GameCardHolder extends RecyclerView.ViewHolder {
    public GameCardHolder(View view) {
        super(view);
    }

    public TextView title;

    public TextView status;

    public TextView amount;

    public CardView card;

    public ImageView icon;
}
