/*
 * Turns the replies of the wallet and history screens into UI, chosen by kind: 70 stores and shows
 * the new wallet balance, 71 lists transactions through GameAdapter, and 72 lists bets through
 * ResultAdapter. The lists come from columns, which splits the reply's "data" rows into one list
 * per key. Failures only print the trace and toast.
 */
package app.listeners;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.gamelist.GameAdapter;
import app.gamelist.ResultAdapter;
import app.util.LoadingDialog;

/**
 * Request callbacks of the wallet screens; `kind` says which screen `target` is.
 */
public final class VolleyErrorListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public VolleyErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        // Every kind needs an AppCompatActivity target; the cast is outside the try, so a wrong
        // target throws.
        AppCompatActivity screen = (AppCompatActivity) target;
        try {
            JSONObject json = new JSONObject(response);
            switch (kind) {
                case 70: {
                    // DepositMoney, Withdraw, TransferCoin: the new balance is stored and shown.
                    if (json.getString("success").equals("1")) {
                        // apply updates the stored wallet before the title is redrawn from the
                        // same reply value.
                        screen.getSharedPreferences("matka", 0).edit().putString("wallet", json.getString("wallet")).apply();
                        ((TextView) screen.findViewById(R.id.screen_title)).setText("Wallet: " + json.getString("wallet"));
                    } else {
                        Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 71: {
                    // rows[0] to rows[4] follow the key order, so rows[3] holds the dates; the
                    // trailing 1 is passed to GameAdapter as given.
                    ArrayList[] rows = columns(json, "description", "status", "method", "date", "amount");
                    ((RecyclerView) screen.findViewById(R.id.list)).setAdapter(new GameAdapter(screen, rows[0], rows[1], rows[2], rows[3], rows[4], 1));
                    break;
                }
                // Four index-aligned columns, market, game, amount and number, one entry per bet.
                case 72: {
                    // PlayHistory, WinningHistory.
                    ArrayList[] rows = columns(json, "market", "game", "amount", "number");
                    ((RecyclerView) screen.findViewById(R.id.list)).setAdapter(new ResultAdapter(rows[0], rows[1], rows[2], rows[3]));
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The values under each key, one list a key, of the rows in the reply's "data". */
    static ArrayList[] columns(JSONObject json, String... keys) throws JSONException {
        // Each key scans data once: two rows and keys "a" and "b" give [[a0, a1], [b0, b1]]; an
        // empty data array gives empty lists, and a row missing a key throws before any adapter is
        // set.
        JSONArray data = json.getJSONArray("data");
        ArrayList[] columns = new ArrayList[keys.length];
        for (int k = 0; k < keys.length; k++) {
            columns[k] = new ArrayList();
            for (int i = 0; i < data.length(); i++) {
                columns[k].add(data.getJSONObject(i).getString(keys[k]));
            }
        }
        return columns;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText((Context) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
