package app.gamelist;

import com.android.volley.Response;
import com.Ralrevik.matka.Adapter.AdminMessage;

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
    }
}
