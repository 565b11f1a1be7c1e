/*
 * Handles two asynchronous results for the login screen. A push-token fetch result stores its
 * successful value on the Login activity as the device token. A Volley network error dismisses
 * that activity's loading dialog and shows a connectivity toast. Both callbacks read or write the
 * one Login instance given at construction.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.Ralrevik.matka.Activity.Login;

import app.util.LoadingDialog;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import tasks.TokenCallback;
import tasks.TokenResult;

public final class LoginCallbacks implements ErrorListener, TokenCallback {
    public final Login login;

    public LoginCallbacks(Login login) {
        this.login = login;
    }

    @Override
    public final void onComplete(TokenResult task) {
        // On failure the stored token is left unchanged and only a warning is logged.
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Login login = this.login;
        Object result = task.getResult();
        // The cast assumes the result is a String; any other type throws ClassCastException here.
        login.deviceToken = (String) result;
        Log.d("FCM_TOKENSAA", "FCM registration token received");
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // The click listener creates and shows this dialog before it queues the request, so the
        // field is set by the time an error arrives; a null field would make dismiss throw.
        LoadingDialog loadingDialog = this.login.loadingDialog;
        loadingDialog.dismiss();
        Log.e("TAG", "onErrorResponse: " + volleyError.getMessage());
        Toast.makeText(this.login, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
