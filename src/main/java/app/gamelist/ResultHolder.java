/*
 * Holds one result row's title, open, close and result text views, filled once by ResultAdapter
 * and rebound for each position.
 */
package app.gamelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


public final class ResultHolder extends RecyclerView.ViewHolder {

    public ResultHolder(final View itemView) {
        super(itemView);
    }

    public TextView title;

    public TextView openText;

    public TextView closeText;

    public TextView resultText;
}
