/*
 * Shows a list of starline market names, one label row per entry, using the shared row layout that
 * rowHolder builds and StarlineAdapter also uses. Binding sets the label and attaches a
 * MarketClickListener carrying this adapter, the row position and kind 1.
 */
package app.gamelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.R;

import java.util.ArrayList;

/**
 * The starline markets, one row each; a tap opens that market's timings.
 */
public final class MarketAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Plain strings; the position passed to the click listener indexes this list.
     */
    public final ArrayList markets;

    public MarketAdapter(Context context, ArrayList markets) {
        this.context = context;
        this.markets = markets;
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((SimpleRowHolder) viewHolder).label.setText((CharSequence) markets.get(position));
        ((SimpleRowHolder) viewHolder).container.setOnClickListener(new MarketClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rowHolder(parent);
    }

    /** A label row of the shared list-row layout. */
    public static SimpleRowHolder rowHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_link, parent, false);
        SimpleRowHolder holder = new SimpleRowHolder(view);
        // The casts require row_link to hold a TextView with id label and a RelativeLayout with id
        // container.
        holder.label = (TextView) view.findViewById(R.id.label);
        holder.container = (RelativeLayout) view.findViewById(R.id.container);
        return holder;
    }
}
