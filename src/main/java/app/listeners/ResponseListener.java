package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Replies to the bank-details requests; `kind` says which reply this is.
 */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ResponseListener(int kind, Object target) {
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
