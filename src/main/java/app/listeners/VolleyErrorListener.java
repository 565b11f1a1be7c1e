package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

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
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
