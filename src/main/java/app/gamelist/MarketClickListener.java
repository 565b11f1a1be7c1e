package app.gamelist;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.Ralrevik.matka.Activity.Charts;
import com.Ralrevik.matka.Activity.StarlineGames;
import com.Ralrevik.matka.Activity.StarlineTimings;

/**
 * One listener class serves four adapters; kind selects both the action and which adapter type
 * owner is cast to, so a mismatched kind and owner fails with ClassCastException on click.
 */
public final class MarketClickListener implements View.OnClickListener {

  public MarketClickListener(final RecyclerView.Adapter home, final int line, final int tone) {
    kind = tone;
    owner = home;
    position = line;
  }

  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0:
        ((Context) ((GameListAdapter) owner).data)
            .startActivity(
                new Intent((Context) ((GameListAdapter) owner).data, Charts.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("href", (String) ((GameListAdapter) owner).subtitles.get(position)));
        break;

      // Unlike the other cases, no FLAG_ACTIVITY_NEW_TASK is set, so the context must be able to
      // start activities directly.
      case 1:
        ((Context) ((MarketAdapter) owner).context)
            .startActivity(
                new Intent((Context) ((MarketAdapter) owner).context, StarlineTimings.class)
                    .putExtra("market", (String) ((MarketAdapter) owner).markets.get(position)));
        break;

      // The receiver is registered and the broadcast sent; the receiver unregisters itself when the
      // broadcast arrives. The position is sent as a decimal string, for example 3 becomes "3".
      // The receiver is handed the bet screen: the context it receives is the screen's base context.
      case 2:
        final NumberReceiver downloadReceiver = new NumberReceiver((Context) ((ResultAdapter) owner).context);
        final IntentFilter in = new IntentFilter(Intent.ACTION_MAIN);
        // From API 33 a receiver says whether other apps may reach it; targeting 34, one that doesn't throws.
        if (Build.VERSION.SDK_INT >= 33) {
          ((Context) ((ResultAdapter) owner).context).registerReceiver(downloadReceiver, in, Context.RECEIVER_NOT_EXPORTED);
        } else {
          ((Context) ((ResultAdapter) owner).context).registerReceiver(downloadReceiver, in);
        }
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("number", position + "");
        ((Context) ((ResultAdapter) owner).context).sendBroadcast(intent);
        break;

      // Any kind other than 0, 1 or 2 assumes owner is a StarlineAdapter.
      default:
        ((StarlineAdapter) owner)
            .context.startActivity(
                new Intent(((StarlineAdapter) owner).context, StarlineGames.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("market", (String) ((StarlineAdapter) owner).market)
                    .putExtra("timing", (String) ((StarlineAdapter) owner).timings.get(position)));
        break;
    }
  }

  public final int kind;
  public final RecyclerView.Adapter owner;
  public final int position;
}
