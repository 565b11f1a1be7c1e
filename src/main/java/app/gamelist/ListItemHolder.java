package app.gamelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for ResultAdapter type 1 rows (one bid with its delete icon).
 */
public final class ListItemHolder extends RecyclerView.ViewHolder {
    public ListItemHolder(View view) {
        super(view);
    }

    /**
     * All four fields stay null until the adapter assigns them.
     */
    public TextView title;

    public TextView subtitle;

    public TextView amount;

    public ImageView icon;
}
