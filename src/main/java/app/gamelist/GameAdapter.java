/*
 * Binds parallel string lists to RecyclerView rows in one of two layouts, chosen once at
 * construction by the type argument: 0 gives market cards and any other value gives payment rows.
 * Each list is indexed by row position, so every list must hold at least as many items as
 * getItemCount reports, or binding throws IndexOutOfBoundsException. Card taps go to
 * ChartClickListener, which reads names and timings back from this adapter, so those lists must
 * stay filled while the cards are on screen. The lists are held by reference, so changes show only
 * after the adapter is notified.
 */
package app.gamelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import cn.iwgang.countdownview.CountdownView;

import com.Ralrevik.matka.R;
import com.Ralrevik.matka.Utils.latobold;

import listeners.RowClickListener;

import java.util.ArrayList;

public final class GameAdapter extends RecyclerView.Adapter {
  @Override
  public final int getItemCount() {
    // Market mode counts timings and payment mode counts names; for example five timings with
    // three titles gives five rows, and the bind at position 3 fails on titles.
    switch (types) {
      case 0:
        return timings.size();

      default:
        return names.size();
    }
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    switch (types) {
      // Title and amount come from titles and amounts, and the chart icon always opens the chart
      // screen through kind 0, whatever the status.
      case 0:
        ((GameCardHolder) viewHolder).title.setText((CharSequence) titles.get(position));
        ((GameCardHolder) viewHolder).amount.setText((CharSequence) amounts.get(position));
        ((GameCardHolder) viewHolder).icon.setOnClickListener(new ChartClickListener(this, position, 0));
        // Only the exact string "1" marks a market open; any other status gives the closed card,
        // and a null status throws. An open card's tap opens the game screen through kind 1, while
        // a closed card gets a RowClickListener instead. Each branch sets its own colour, text and
        // listener, and the holder is marked not recyclable, so a card's look is never carried
        // over to another position.
        if (((String) statuses.get(position)).equals("1")) {
          ((GameCardHolder) viewHolder)
              .status.setTextColor(
                  context.getResources().getColor(R.color.status_running));
          ((GameCardHolder) viewHolder).status.setText("Betting is Running");
          ((GameCardHolder) viewHolder)
              .card.setOnClickListener(new ChartClickListener(this, position, 1));
          ((GameCardHolder) viewHolder)
              .card.setCardBackgroundColor(
                  ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.market_open)));
        } else {
          ((GameCardHolder) viewHolder).card.setOnClickListener(new RowClickListener(24, this));
          ((GameCardHolder) viewHolder)
              .status.setTextColor(
                  context.getResources().getColor(R.color.status_closed));
          ((GameCardHolder) viewHolder)
              .card.setCardBackgroundColor(Color.parseColor("#606B7C"));
          ((GameCardHolder) viewHolder).status.setText("Betting is CLOSED");
        }
        ((GameCardHolder) viewHolder).setIsRecyclable(false);
        break;

      // Payment rows show the method name from the timings list; views are matched by field name,
      // not layout id, because onCreateViewHolder wires amount to R.id.status and status to
      // R.id.preview.
      default:
        ((PaymentHolder) viewHolder).title.setText((CharSequence) titles.get(position));
        ((PaymentHolder) viewHolder).name.setText((CharSequence) names.get(position));
        ((PaymentHolder) viewHolder).method.setText((CharSequence) timings.get(position));
        ((PaymentHolder) viewHolder).status.setText((CharSequence) statuses.get(position));
        ((PaymentHolder) viewHolder).amount.setText((CharSequence) amounts.get(position));
        // The icon follows the method text just set: four exact, case-sensitive names each get
        // their own drawable, and any other text falls back to the first case's drawable.
        final Drawable img =
            ((PaymentHolder) viewHolder).method.getText().toString().equals("Paytm")
                ? context.getResources().getDrawable(R.drawable.ic_paytm)
                : ((PaymentHolder) viewHolder).method.getText().toString().equals("Phonepe")
                    ? context.getResources().getDrawable(R.drawable.ic_phonepe)
                    : ((PaymentHolder) viewHolder).method.getText().toString().equals("Bank")
                        ? context.getResources().getDrawable(R.drawable.ic_bank)
                        : ((PaymentHolder) viewHolder).method.getText().toString().equals("GPay")
                            ? context.getResources().getDrawable(R.drawable.ic_gpay)
                            : context.getResources().getDrawable(R.drawable.ic_paytm);
        ((PaymentHolder) viewHolder).icon.setImageDrawable(img);
        break;
    }
  }

  /**
   * Stores the context and the five lists by reference, without copying; originalData becomes
   * names, and listItemTexts1 to 4 become statuses, timings, titles and amounts, in that order.
   */
  public GameAdapter(final Context context, final ArrayList originalData, final ArrayList listItemTexts1, final ArrayList listItemTexts2, final ArrayList listItemTexts3, final ArrayList listItemTexts4, final int type) {
    super();
    types = type;
    this.context = context;
    names = originalData;
    statuses = listItemTexts1;
    timings = listItemTexts2;
    titles = listItemTexts3;
    amounts = listItemTexts4;
  }

  public final ArrayList names;
  public final ArrayList statuses;
  public final ArrayList timings;
  public final ArrayList titles;
  public final ArrayList amounts;
  /**
   * Used for colours and drawables, and by the click listeners to start activities.
   */
  public final Context context;
  /**
   * Fixed at construction, so one adapter never mixes the two layouts; viewType is ignored when
   * creating holders.
   */
  public final int types;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    RecyclerView.ViewHolder myViewHolder = null;
    switch (types) {
      case 0:
        // The card layout is inflated without attaching, since RecyclerView attaches it itself;
        // only title, status, amount, icon and card are kept in the holder.
        final View convertView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.card_market, parent, false);
        myViewHolder = new GameCardHolder(convertView);
        final LinearLayout container = (LinearLayout) convertView.findViewById(R.id.container);
        final TextView label = (TextView) convertView.findViewById(R.id.label);
        ((GameCardHolder) myViewHolder).title = (TextView) convertView.findViewById(R.id.market_title);
        ((GameCardHolder) myViewHolder).status = (TextView) convertView.findViewById(R.id.status);
        final CountdownView countdownView = (CountdownView) convertView.findViewById(R.id.timer);
        ((GameCardHolder) myViewHolder).amount = (TextView) convertView.findViewById(R.id.amount);
        ((GameCardHolder) myViewHolder).icon = (ImageView) convertView.findViewById(R.id.chart_icon);
        final RelativeLayout color = (RelativeLayout) convertView.findViewById(R.id.color1);
        final View shadow = convertView.findViewById(R.id.shadow);
        ((GameCardHolder) myViewHolder).card = (CardView) convertView.findViewById(R.id.card);
        break;

      default:
        final View convertView1 =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment, parent, false);
        myViewHolder = new PaymentHolder(convertView1);
        ((PaymentHolder) myViewHolder).title = (latobold) convertView1.findViewById(R.id.row_title);
        ((PaymentHolder) myViewHolder).name = (latobold) convertView1.findViewById(R.id.description);
        ((PaymentHolder) myViewHolder).amount = (latobold) convertView1.findViewById(R.id.status);
        ((PaymentHolder) myViewHolder).method = (latobold) convertView1.findViewById(R.id.method);
        ((PaymentHolder) myViewHolder).status = (latobold) convertView1.findViewById(R.id.preview);
        ((PaymentHolder) myViewHolder).icon = (ImageView) convertView1.findViewById(R.id.method_icon);
        break;
    }
    return myViewHolder;
  }
}
