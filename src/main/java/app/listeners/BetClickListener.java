/*
 * Handles a tap in one of two ways, chosen by kind. With kind 0 the target is a SinglePannaBulk
 * screen. The typed amount is checked, the screen's number, amount and type lists are rebuilt from
 * the number group at index, and its list view, total, bid count and points are refreshed. With
 * any other kind the target is a GameListAdapter, and the market name at index opens the chart
 * screen with a chart address built from that name.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Ralrevik.matka.Activity.Charts;
import com.Ralrevik.matka.Activity.SinglePannaBulk;

import app.gamelist.GameListAdapter;
import app.gamelist.ResultAdapter;
import app.helpers.ActivityHelpers;

import java.util.Iterator;
import java.util.List;

public final class BetClickListener implements View.OnClickListener {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * Arguments come in the order target, index, kind, unlike ButtonClickListener, whose
     * constructor takes kind first.
     */
    public BetClickListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SinglePannaBulk singlePannaBulk = (SinglePannaBulk) target;
                String amount = singlePannaBulk.amountInput.getText().toString().trim();
                // A blank amount or one outside 10 - 10000 stops here. Non-digit text makes parseInt throw.
                if (amount.isEmpty() || Integer.parseInt(amount) < 10 || Integer.parseInt(amount) > 10000) {
                    singlePannaBulk.amountInput.setError("Enter amount between 10 - 10000");
                    return;
                }
                // The three parallel lists are emptied before refilling, so each tap replaces the
                // sheet rather than adding to it. They stay the same length because every number
                // adds one entry to each.
                singlePannaBulk.numbers.clear();
                singlePannaBulk.amounts.clear();
                singlePannaBulk.types.clear();
                singlePannaBulk.numberInput.setText("");
                // Every number of the chosen group is bid with the same amount.
                List<String> list = (List<String>) singlePannaBulk.groups.get(this.index);
                // If the group at index is null, the lists stay empty and the list view and totals
                // keep their earlier contents.
                if (list != null) {
                    for (String number : list) {
                        singlePannaBulk.numbers.add(number);
                        singlePannaBulk.amounts.add(amount);
                        // A jodi bid gets an empty type. Any other game takes OPEN when
                        // openCloseIndex is 0 and CLOSE for any other value.
                        if (singlePannaBulk.game.equals("jodi")) {
                            singlePannaBulk.types.add("");
                        } else {
                            singlePannaBulk.types.add(singlePannaBulk.openCloseIndex == 0 ? "OPEN" : "CLOSE");
                        }
                    }
                    ResultAdapter ResultAdapter = new ResultAdapter(singlePannaBulk, singlePannaBulk.numbers, singlePannaBulk.amounts, singlePannaBulk.types);
                    ActivityHelpers.setLinearLayout(1, singlePannaBulk.recyclerView);
                    singlePannaBulk.recyclerView.setAdapter(ResultAdapter);
                    // An empty group hides the bids panel.
                    singlePannaBulk.bidsContainer.setVisibility(singlePannaBulk.types.size() > 0 ? View.VISIBLE : View.GONE);
                    // The total is summed from zero over the amount strings. Every entry holds the
                    // same amount, so a group of 4 numbers at 50 gives total 200, bid count 4 and
                    // points 200.
                    singlePannaBulk.total = 0;
                    Iterator<String> it = singlePannaBulk.amounts.iterator();
                    while (it.hasNext()) {
                        singlePannaBulk.total += Integer.parseInt(it.next());
                    }
                    singlePannaBulk.totalText.setText(String.valueOf(singlePannaBulk.total));
                    singlePannaBulk.bidCountText.setText("Bid\n" + singlePannaBulk.amounts.size());
                    singlePannaBulk.pointsText.setText("points\n" + singlePannaBulk.total);
                }
                return;
            }
            default: {
                GameListAdapter adapter = (GameListAdapter) target;
                // The adapter's data field must hold a Context, and the chart screen is started
                // from it.
                Context context = (Context) adapter.data;
                // FLAG_ACTIVITY_NEW_TASK is needed because the adapter's
                // context may not be an Activity.
                context.startActivity(new Intent(context, Charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("href",
                        "https://api.service.example/adni/api/chart2/getChart.php?market="
                        + Uri.encode((String) adapter.names.get(index))));
                return;
            }
        }
    }
}
