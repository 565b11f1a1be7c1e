/*
 * Builds a Volley POST (method 1) to the admin-message endpoint, whose form body getParams
 * produces when Volley sends it: the stored mobile and session, plus, for kind 0, the trimmed text
 * of the screen's message input.
 */
package app.gamelist;

import com.android.volley.toolbox.StringRequest;
import com.Ralrevik.matka.Adapter.AdminMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * The messages with the admin: kind 0 sends the typed message, any other kind only loads them.
 */
public final class AdminMessageRequest extends StringRequest {
    public final AdminMessage screen;
    public final int kind;

    public AdminMessageRequest(AdminMessage screen, String url, AdminMessageSuccessListener listener, AdminMessageErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Map getParams() {
        HashMap map = new HashMap();
        // Both values are read from the "matka" preferences; a missing entry is sent as an empty
        // string.
        map.put("mobile", screen.getSharedPreferences("matka", 0).getString("mobile", ""));
        map.put("session", screen.getSharedPreferences("matka", 0).getString("session", ""));
        if (kind == 0) {
            map.put("message", screen.messageInput.getText().toString().trim());
        }
        return map;
    }
}
