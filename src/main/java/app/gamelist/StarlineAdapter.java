/*
 * Lists one market's timings as label rows, reusing MarketAdapter's row layout. Each row's click
 * listener gets this adapter, its position and kind 3, so the market and the timing at that
 * position are reachable from it.
 */
package app.gamelist;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The timings of one starline market, one row each; a tap opens its games.
 */
public final class StarlineAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Fixed for the whole list, so every row belongs to this market.
     */
    public final String market;
    public final ArrayList timings;

    public StarlineAdapter(Context context, String market, ArrayList timings) {
        this.context = context;
        this.market = market;
        this.timings = timings;
    }

    @Override
    public int getItemCount() {
        return timings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((SimpleRowHolder) viewHolder).label.setText((CharSequence) timings.get(position));
        ((SimpleRowHolder) viewHolder).container.setOnClickListener(new MarketClickListener(this, position, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MarketAdapter.rowHolder(parent);
    }
}
