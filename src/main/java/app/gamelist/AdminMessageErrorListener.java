/*
 * Handles a failed admin-message request by dismissing the screen's loading dialog, when it has
 * one, and toasting a connection message; the error is neither logged nor inspected, and kind does
 * not change the outcome.
 */
package app.gamelist;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.Ralrevik.matka.Adapter.AdminMessage;

/**
 * A failed message request: the dialog goes and a toast says so.
 */
public final class AdminMessageErrorListener implements Response.ErrorListener {
    public final AdminMessage screen;
    public final int kind;

    public AdminMessageErrorListener(AdminMessage screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (screen.loadingDialog != null) {
            screen.loadingDialog.dismiss();
        }
        Toast.makeText(screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
