package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.Ralrevik.matka.Activity.FullSangam;
import com.Ralrevik.matka.Activity.HowToPlay;
import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.Notice;
import com.Ralrevik.matka.Activity.OTPVerification;
import com.Ralrevik.matka.Activity.notification.NotificationActivity;

import app.gamelist.AdminMessageSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply and error handler shared by several screens; `kind` says which screen `target` is.
 */
public final class RequestResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public RequestResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            switch (kind) {
                case 7: {
                    Login login = (Login) target;
                    login.loadingDialog.dismiss();
                    if (json.getString("success").equals("1")) {
                        storeUser(login.getSharedPreferences("matka", 0), json);
                        login.startActivity(new Intent(login, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        login.finish();
                    } else {
                        Toast.makeText(login, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 8: {
                    Notice notice = (Notice) target;
                    notice.paymentHelper.dismiss();
                    notice.linkTextView.setText(Html.fromHtml(json.getString("data")));
                    break;
                }
                case 9: {
                    OTPVerification otp = (OTPVerification) target;
                    otp.progressHelper.dismiss();
                    Toast.makeText(otp, "OTP sent to " + otp.mobile, Toast.LENGTH_SHORT).show();
                    break;
                }
                case 80: {
                    HowToPlay howToPlay = (HowToPlay) target;
                    howToPlay.progressHelper.dismiss();
                    howToPlay.contentText.setText(Html.fromHtml(json.getString("data")));
                    break;
                }
                case 81:
                    ((NotificationActivity) target).list.setAdapter(AdminMessageSuccessListener.rows(response));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Keeps what the signed-in screens read: "mobile", "name", "session" and "wallet". */
    public static void storeUser(SharedPreferences preferences, JSONObject json) throws JSONException {
        preferences.edit().putString("mobile", json.getString("mobile")).putString("name", json.getString("name"))
                .putString("session", json.getString("session")).putString("wallet", json.getString("wallet")).apply();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        switch (kind) {
            case 3: {
                FullSangam fullSangam = (FullSangam) target;
                fullSangam.progressHelper.dismiss();
                Toast.makeText(fullSangam, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
            case 81:
                Toast.makeText((NotificationActivity) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
