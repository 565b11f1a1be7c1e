/*
 * Binds up to three parallel lists to rows in one of three layouts, with the mode fixed by which
 * constructor ran: the context constructor gives link rows (0), the no-argument constructor gives
 * market title rows (1), and the three-list constructor gives message rows (2). The untyped data
 * field holds the context in mode 0 and a per-row list of sender tags in mode 2, so its meaning
 * depends on the mode. MarketClickListener reads data and subtitles back from this adapter when a
 * link row is tapped.
 */
package app.gamelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.listeners.BetClickListener;

import com.Ralrevik.matka.R;
import com.Ralrevik.matka.Utils.latobold;
import com.Ralrevik.matka.Utils.latonormal;

import java.util.ArrayList;

public final class GameListAdapter extends RecyclerView.Adapter {
  /**
   * Mode 1 sets no lists, so names and subtitles must be assigned through the public fields before
   * the adapter is counted or bound.
   */
  public GameListAdapter() {
    super();
    types = 1;
  }

  @Override
  public final int getItemCount() {
    // Modes 0 and 1 count subtitles and mode 2 counts names, while binding reads names in every
    // mode, so names must be at least as long as subtitles.
    switch (types) {
      case 0:
        return subtitles.size();

      case 1:
        return subtitles.size();

      default:
        return names.size();
    }
  }

  @Override
  public void onViewRecycled(final RecyclerView.ViewHolder viewHolder) {
    switch (types) {
      case 1:
        final TitleHolder titleHolder = (TitleHolder) viewHolder;
        break;
    }
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    switch (types) {
      // A link row shows the name, and a tap on its container opens the chart screen with that
      // row's subtitle as the "href", through MarketClickListener kind 0.
      case 0:
        ((SimpleRowHolder) viewHolder).label.setText((CharSequence) names.get(position));
        ((SimpleRowHolder) viewHolder)
            .container.setOnClickListener(new MarketClickListener(this, position, 0));
        break;

      case 1:
        ((TitleHolder) viewHolder).title.setText((CharSequence) names.get(position));
        ((TitleHolder) viewHolder)
            .divider.setOnClickListener(new BetClickListener(this, position, 1));
        break;

      default:
        // Only the exact tag "admin" shows the admin block; every other tag shows the plain block.
        // Both blocks are set on every bind, one VISIBLE and one GONE, because a recycled holder
        // may still show the other variant from its last position.
        if (((String) ((ArrayList) data).get(position)).equals("admin")) {
          ((AdminRowHolder) viewHolder).adminTitle.setText((CharSequence) names.get(position));
          ((AdminRowHolder) viewHolder).adminDetail.setText((CharSequence) subtitles.get(position));
          ((AdminRowHolder) viewHolder).adminDetailLayout.setVisibility(View.VISIBLE);
          ((AdminRowHolder) viewHolder).detailLayout.setVisibility(View.GONE);
        } else {
          ((AdminRowHolder) viewHolder).title.setText((CharSequence) names.get(position));
          ((AdminRowHolder) viewHolder).detail.setText((CharSequence) subtitles.get(position));
          ((AdminRowHolder) viewHolder).detailLayout.setVisibility(View.VISIBLE);
          ((AdminRowHolder) viewHolder).adminDetailLayout.setVisibility(View.GONE);
        }
        break;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    RecyclerView.ViewHolder myViewHolder = null;
    // The layout follows the mode, not viewType: mode 0 inflates a link row, mode 1 a market title
    // row, and mode 2 a message row carrying both variants.
    switch (types) {
      case 0:
        final View convertView =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_link, parent, false);
        myViewHolder = new SimpleRowHolder(convertView);
        ((SimpleRowHolder) myViewHolder).label = (TextView) convertView.findViewById(R.id.label);
        ((SimpleRowHolder) myViewHolder).container = (RelativeLayout) convertView.findViewById(R.id.container);
        break;

      case 1:
        final View convertView1 =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_chart_market, parent, false);
        myViewHolder = new TitleHolder(convertView1);
        ((TitleHolder) myViewHolder).title = (TextView) convertView1.findViewById(R.id.market_name);
        ((TitleHolder) myViewHolder).divider = convertView1.findViewById(R.id.divider);
        break;

      default:
        final View convertView2 =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_message, parent, false);
        myViewHolder = new AdminRowHolder(convertView2);
        ((AdminRowHolder) myViewHolder).title =
            (latobold) convertView2.findViewById(R.id.user_title);
        ((AdminRowHolder) myViewHolder).detail =
            (latonormal) convertView2.findViewById(R.id.detail);
        ((AdminRowHolder) myViewHolder).detailLayout =
            (RelativeLayout) convertView2.findViewById(R.id.detailLayout);
        ((AdminRowHolder) myViewHolder).adminTitle =
            (latobold) convertView2.findViewById(R.id.admin_title);
        ((AdminRowHolder) myViewHolder).adminDetail =
            (latonormal) convertView2.findViewById(R.id.admin_detail);
        ((AdminRowHolder) myViewHolder).adminDetailLayout =
            (RelativeLayout) convertView2.findViewById(R.id.admin_detailLayout);
        break;
    }
    return myViewHolder;
  }

  /**
   * Mode 0: the context is kept in data so MarketClickListener can start the chart screen, and
   * originalData and listItemTexts1 become names and subtitles.
   */
  public GameListAdapter(final Context context, final ArrayList originalData, final ArrayList listItemTexts1) {
    super();
    types = 0;
    names = new ArrayList<String>();
    subtitles = new ArrayList<String>();
    data = context;
    names = originalData;
    subtitles = listItemTexts1;
  }

  public ArrayList names;
  public ArrayList subtitles;
  public Object data;
  public final int types;

  /**
   * Mode 2: listItemTexts2 becomes data and must hold one sender tag per row, compared with
   * "admin" at bind time.
   */
  public GameListAdapter(final ArrayList originalData, final ArrayList listItemTexts1, final ArrayList listItemTexts2) {
    super();
    types = 2;
    names = new ArrayList<String>();
    subtitles = new ArrayList<String>();
    data = new ArrayList<String>();
    names = originalData;
    subtitles = listItemTexts1;
    data = listItemTexts2;
  }
}
