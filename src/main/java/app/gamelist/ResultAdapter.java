/*
 * Binds three parallel lists to rows in one of two layouts, chosen by constructor: the four-list
 * constructor gives result rows (mode 0), and the context constructor gives bid rows with a delete
 * icon (mode 1). The context field holds the fourth list of results in mode 0 and a Context in
 * mode 1. In both modes the count is titles.size(), and every other list is read at the same
 * position.
 */
package app.gamelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.Ralrevik.matka.R;

import app.helpers.ActivityHelpers;

import java.util.ArrayList;

public final class ResultAdapter extends RecyclerView.Adapter {
  /**
   * Mode 0: result is stored in context and read back as a list of strings at bind time, one entry
   * per title.
   */
  public ResultAdapter(final ArrayList titles, final ArrayList subtitles, final ArrayList amounts, final ArrayList<String> result) {
    super();
    types = 0;
    this.titles = new ArrayList<String>();
    this.subtitles = new ArrayList<String>();
    this.amounts = new ArrayList<String>();
    this.titles = titles;
    this.subtitles = subtitles;
    this.amounts = amounts;
    this.context = result;
  }

  @Override
  public final int getItemCount() {
    switch (types) {
      case 0:
        return titles.size();

      default:
        return titles.size();
    }
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    switch (types) {
      // The close column shows what ActivityHelpers.appendText returns for a new StringBuilder,
      // the amount and a disc emoji suffix; the result column reads the list kept in context.
      case 0:
        ((ResultHolder) viewHolder).title.setText((CharSequence) titles.get(position));
        ((ResultHolder) viewHolder).openText.setText((CharSequence) subtitles.get(position));
        ((ResultHolder) viewHolder).closeText.setText(ActivityHelpers.appendText(new StringBuilder(),(String) amounts.get(position)," 📀"));
        ((ResultHolder) viewHolder).resultText.setText((((ArrayList<String>) context).get(position)));
        break;

      // A tap on the delete icon goes to MarketClickListener kind 2, which registers a
      // NumberReceiver on the context and broadcasts the position as the "number" extra, so
      // context must be a Context here.
      default:
        ((ListItemHolder) viewHolder).title.setText((CharSequence) titles.get(position));
        ((ListItemHolder) viewHolder).amount.setText((CharSequence) amounts.get(position));
        ((ListItemHolder) viewHolder).subtitle.setText((CharSequence) subtitles.get(position));
        ((ListItemHolder) viewHolder).icon.setOnClickListener(new MarketClickListener(this, position, 2));
        break;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    RecyclerView.ViewHolder myViewHolder = null;
    switch (types) {
      case 0:
        // Result rows bind openText to R.id.open, closeText to R.id.description and resultText to
        // R.id.close, so the view ids don't follow the field names.
        final View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_result, parent, false);
        myViewHolder = new ResultHolder(convertView);
        ((ResultHolder) myViewHolder).title = (TextView) convertView.findViewById(R.id.row_title);
        ((ResultHolder) myViewHolder).openText = (TextView) convertView.findViewById(R.id.open);
        ((ResultHolder) myViewHolder).closeText = (TextView) convertView.findViewById(R.id.description);
        ((ResultHolder) myViewHolder).resultText = (TextView) convertView.findViewById(R.id.close);
        break;

      default:
        final View convertView1 =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bid, parent, false);
        myViewHolder = new ListItemHolder(convertView1);
        ((ListItemHolder) myViewHolder).title = (TextView) convertView1.findViewById(R.id.row_title);
        ((ListItemHolder) myViewHolder).subtitle =
            (TextView) convertView1.findViewById(R.id.description);
        ((ListItemHolder) myViewHolder).amount = (TextView) convertView1.findViewById(R.id.bid_amount);
        ((ListItemHolder) myViewHolder).icon = (ImageView) convertView1.findViewById(R.id.delete_icon);
        break;
    }
    return myViewHolder;
  }

  /**
   * Mode 1: the context is stored first, and the three lists are kept by reference without
   * copying.
   */
  public ResultAdapter(final Context context, final ArrayList titles, final ArrayList subtitles, final ArrayList amounts) {
    super();
    types = 1;
    this.titles = new ArrayList<String>();
    this.subtitles = new ArrayList<String>();
    this.amounts = new ArrayList<String>();
    this.context = context;
    this.titles = titles;
    this.subtitles = subtitles;
    this.amounts = amounts;
  }

  public ArrayList titles;
  public ArrayList amounts;
  public final Object context;
  public ArrayList subtitles;
  public final int types;
}
