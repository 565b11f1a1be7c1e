/*
 * Handles a tap on a GameAdapter row by opening a screen for that row's market. The kind given at
 * construction picks the target: 0 opens the chart screen with an "href" built from the market
 * name, and any other value opens the game screen with the market name and its timing. Both paths
 * read the adapter's parallel lists at the stored position.
 */
package app.gamelist;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.Ralrevik.matka.Activity.Charts;
import com.Ralrevik.matka.Activity.DelhiGames;

public final class ChartClickListener implements View.OnClickListener {
    public ChartClickListener(final GameAdapter home, final int line,final int tone) {
        kind=tone;
               owner = home;
               position = line;
    }

    @Override
    public final void onClick(final View view) {
        switch(kind) {
            // The market name is URL-encoded before it is appended, so "Day Open" becomes
            // "Day%20Open"; the same URL is also written to the error log under the tag "curl".
            case 0: {
                 ((GameAdapter) owner).context.startActivity(
                 new Intent(((GameAdapter) owner).context, Charts.class).setFlags(
                 Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", "https://admin.markets.example/adni/api/chart2/getChart.php?market="+Uri.encode((
                                                                                                                                             String) ((GameAdapter) owner).names.get(position))));
                 Log.e("curl","https://admin.markets.example/adni/api/chart2/getChart.php?market="+Uri.encode((String)((GameAdapter) owner).names.get(position)));
                break;
            }
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the adapter's context is not
            // an Activity.
            default: {
                 ((GameAdapter) owner).context.startActivity(
                 new Intent(((GameAdapter) owner).context, DelhiGames.class).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("market", (String) ((GameAdapter) owner).names.get(position)).putExtra("timing",(String)((GameAdapter)owner).timings.get(position)));
            }
        }
    }

    public final int kind;
    public final GameAdapter owner;
public final int position;
}
