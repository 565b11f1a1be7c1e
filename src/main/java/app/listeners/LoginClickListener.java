/*
 * Dispatches clicks on the login screen by an int action code fixed at construction. Code 0 opens
 * a chat link and code 1 starts sign-up. Any other code validates the mobile and password fields,
 * then saves the session, shows a loading dialog and queues a login request. Success goes to a
 * numbered response listener and errors go to LoginCallbacks, which dismisses the dialog created
 * here.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.SignUp;

import app.util.LoadingDialog;
import app.helpers.ActivityHelpers;
import app.helpers.WhatsAppLink;
import com.android.volley.RequestQueue;
import app.callbacks.RequestResponseListener;
import com.android.volley.DefaultRetryPolicy;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final Login login;

    public LoginClickListener(Login login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        Login login = this.login;
        // The caller's code alone picks the branch; any code other than 0 or 1 falls through to
        // the login submission.
        switch (action) {
            case 0 ->
                    login.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(WhatsAppLink.chatLink(login.getApplicationContext()))));
            case 1 ->
                    login.startActivity(new Intent(login, SignUp.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            default -> {
                // Checks run in order and stop at the first empty field, so only one error shows
                // at a time; the password error appears only after a mobile number is entered.
                if (ActivityHelpers.isEmpty(this.login.mobileInput))
                    login.mobileInput.setError("Enter mobile number");
                else if (ActivityHelpers.isEmpty(this.login.passwordInput))
                    login.passwordInput.setError("Enter password");
                else {
                    SharedPreferences.Editor editor = login.getSharedPreferences("matka", 0).edit();
                    // The session is persisted under "session" before the request, and the
                    // withdraw request later reads that same key from the same preferences file.
                    editor.putString("session", login.session).apply();
                    // The new dialog is assigned to the activity field before queuing, so the
                    // error callback dismisses this exact instance.
                    login.loadingDialog = new LoadingDialog(login);
                    login.loadingDialog.show();
                    // A fresh request queue is built on every submission rather than reused.
                    RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(login.getApplicationContext());
                    String str = login.endpoint;
                    RequestResponseListener requestResponseListener = new RequestResponseListener(7, login);
                    LoginCallbacks callbacks = new LoginCallbacks(login);
                    ParamsRequest paramsRequest = new ParamsRequest(login, str, requestResponseListener, callbacks, 10);
                    // The arguments are an initial timeout of 0 ms plus Volley's default retry
                    // count and backoff multiplier.
                    paramsRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(paramsRequest);
                }
            }
        }
    }
}
