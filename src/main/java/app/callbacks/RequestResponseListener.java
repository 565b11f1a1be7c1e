package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.Ralrevik.matka.Activity.ForgotPassword;
import com.Ralrevik.matka.Activity.FullSangam;
import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.Notice;
import com.Ralrevik.matka.Activity.OTPVerification;
import com.Ralrevik.matka.Activity.SignUp;
import com.Ralrevik.matka.Activity.VerifyPhone;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.TokenCallback;
import tasks.TokenResult;

/**
 * Reply and error handler shared by several screens; `kind` says which screen `target` is.
 */
public final class RequestResponseListener implements Response.Listener<String>, Response.ErrorListener, TokenCallback,
        ActivityResultCallback<ActivityResult> {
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
                case 7:
                    ((Login) target).loadingDialog.dismiss();
                case 30: { // 7 Login, 30 SignUp
                    Activity screen = (Activity) target;
                    if (json.getString("success").equals("1")) {
                        storeUser(screen.getSharedPreferences("matka", 0), json);
                        screen.startActivity(new Intent(screen, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        screen.finish();
                    } else {
                        Toast.makeText(screen, json.getString("msg"), Toast.LENGTH_SHORT).show();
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
            case 30:
                Toast.makeText((SignUp) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /** Kind 30: SignUp's device token from the Firebase stand-in. */
    @Override
    public void onComplete(TokenResult task) {
        if (task.isSuccessful()) ((SignUp) target).deviceToken = (String) task.getResult();
    }

    /** The OTP check's result: 31 VerifyPhone goes on to sign-up, 32 ForgotPassword asks for the new password. */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        if (kind == 31) {
            VerifyPhone verifyPhone = (VerifyPhone) target;
            verifyPhone.startActivity(new Intent(verifyPhone, SignUp.class).putExtra("mobile", result.getData().getStringExtra("mobile")));
        } else {
            ForgotPassword forgotPassword = (ForgotPassword) target;
            forgotPassword.passwordStep = true;
            forgotPassword.passwordInput.setVisibility(View.VISIBLE);
        }
    }
}
