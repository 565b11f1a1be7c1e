/*
 * Handles a successful admin-message reply: it dismisses the loading dialog if the screen has one,
 * rebuilds the message list from the reply, and for kind 0 clears the typed message. rows is the
 * static parser, which RequestResponseListener also calls for replies carrying the same "data"
 * array.
 */
package app.gamelist;

import com.android.volley.Response;
import com.Ralrevik.matka.Adapter.AdminMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shows the messages the server sends back.
 */
public final class AdminMessageSuccessListener implements Response.Listener<String> {
    public final AdminMessage screen;
    public final int kind;

    public AdminMessageSuccessListener(AdminMessage screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        if (screen.loadingDialog != null) {
            screen.loadingDialog.dismiss();
        }
        try {
            screen.list.setAdapter(rows(response));
            if (kind == 0) {
                // Cleared only after the rows were built, so a reply that fails to parse keeps the
                // typed text.
                screen.messageInput.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The reply's "data" rows in a type 2 list, "from" marking each. */
    public static GameListAdapter rows(String response) throws JSONException {
        JSONArray data = new JSONObject(response).getJSONArray("data");
        ArrayList titles = new ArrayList(), messages = new ArrayList(), from = new ArrayList();
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            titles.add(row.getString("title"));
            messages.add(row.getString("msg"));
            // optString gives "" for a row without "from", while a missing "title" or "msg"
            // throws.
            from.add(row.optString("from"));
        }
        return new GameListAdapter(titles, messages, from);
    }
}
