package app.gamelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b0.Z_2;

/**
 * Holder for GameAdapter type 0 cards; the adapter assigns all fields after inflation.
 */
public final class GameCardHolder extends Z_2 {
    public GameCardHolder(View view) {
        super(view);
    }

    public TextView title;

    public TextView status;

    public TextView amount;

    public CardView card;

    public ImageView icon;
}
