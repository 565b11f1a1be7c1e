/*
 * Handles the replies and failures of requests from the WithdrawDetails screen: kind 70 fills the
 * bank fields from the reply, kind 71 toasts the server's msg, and any failure toasts a connection
 * message.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.Ralrevik.matka.Activity.WithdrawDetails;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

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
        // The cast runs outside the try, so a target that is not a WithdrawDetails throws
        // ClassCastException instead of being caught.
        WithdrawDetails details = (WithdrawDetails) target;
        try {
            JSONObject json = new JSONObject(response);
            switch (kind) {
                case 70:
                    // Fields are set in order, so a reply without "acno" still fills IFSC and name
                    // before the exception is caught.
                    details.ifscInput.setText(json.getString("ifsc"));
                    details.nameInput.setText(json.getString("name"));
                    details.accountNumberInput.setText(json.getString("acno"));
                    break;
                case 71:
                    Toast.makeText(details, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText((Context) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
