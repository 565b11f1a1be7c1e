/*
 * Serves as the main screen's pull-to-refresh listener and as the success and error callbacks of
 * its home request. A refresh only asks the activity to fetch again. A successful reply is a JSON
 * object: part of it goes into the activity's preferences, part into its text views, and its
 * market array becomes the list in resultsRecycler. Both callbacks stop the refresh spinner first,
 * so the spinner stops whether the reply succeeds, fails or cannot be parsed.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.Ralrevik.matka.Activity.MainActivity;

import app.gamelist.GameAdapter;
import app.helpers.ActivityHelpers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The main screen's home request: pull-to-refresh sends it again, the reply fills the screen.
 */
public final class MainActivityListener implements SwipeRefreshLayout.OnRefreshListener, Response.Listener<String>, Response.ErrorListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.fetchData();
    }

    @Override
    public void onResponse(String response) {
        MainActivity activity = this.activity;
        activity.refreshLayout.setRefreshing(false);
        try {
            JSONObject json = new JSONObject(response);
            // A reply carrying "nosession" only shows its "msg" as a toast and returns. The stored
            // values, the views and the list stay as they were.
            if (json.has("nosession")) {
                Toast.makeText(activity, json.getString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Each getString runs before apply is reached, so a single missing key throws
            // JSONException and none of the six values from this reply is stored.
            activity.preferences.edit().putString("wallet", json.getString("wallet"))
                    .putString("whatsapp", json.getString("whatsapp"))
                    .putString("telegram", json.getString("telegram"))
                    .putString("telegram_details", json.getString("telegram_details"))
                    .putString("click_title", json.getString("click_title"))
                    .putString("click_url", json.getString("click_url")).apply();
            activity.walletText.setText(json.getString("wallet"));
            activity.nameText.setText(json.getString("name"));
            activity.marqueeText.setText(json.getString("marquee"));
            activity.titleText.setText(json.getString("click_title"));
            activity.whatsappNumberText.setText(json.getString("whatsapp"));
            activity.whatsappLabelText.setText(json.getString("whatsapp"));
            // The starline list is cleared before it is refilled, so a refresh replaces the old
            // names instead of appending to them.
            activity.starlineMarkets.clear();
            JSONArray starline = json.getJSONArray("starline");
            for (int i = 0; i < starline.length(); i++) {
                activity.starlineMarkets.add(starline.getString(i));
            }
            // These are five parallel lists filled in the same loop, so index i in each one
            // belongs to the same market, and GameAdapter receives them by position.
            ArrayList names = new ArrayList(), statuses = new ArrayList(), timings = new ArrayList(), titles = new ArrayList(), results = new ArrayList();
            JSONArray markets = json.getJSONArray("markets");
            for (int i = 0; i < markets.length(); i++) {
                JSONObject market = markets.getJSONObject(i);
                names.add(market.getString("name"));
                statuses.add(market.getString("status"));
                timings.add(market.getString("timing"));
                titles.add(market.getString("title"));
                results.add(market.getString("result"));
            }
            ActivityHelpers.setLinearLayout(1, activity.resultsRecycler);
            activity.resultsRecycler.setAdapter(new GameAdapter(activity, names, statuses, timings, titles, results, 0));
            // The refresh layout is made visible only after the whole reply has parsed. A
            // JSONException anywhere above skips this line and is only printed.
            activity.refreshLayout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.refreshLayout.setRefreshing(false);
        // Every Volley error, not only a lost connection, gives this same toast.
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
