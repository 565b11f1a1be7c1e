/*
 * Handles both buttons of the OTP screen. Action 0 asks the screen to send a code; any other
 * value, not only 1, takes the checking branch.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Ralrevik.matka.Activity.OTPVerification;

/**
 * 0 sends the code again; 1 checks the typed code and returns RESULT_OK when it matches.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final OTPVerification activity;
    public final int action;

    public OtpClickListener(OTPVerification activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.sendOtp();
        } else if (activity.getEnteredOtp().equals(activity.otpCode)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("mobile", activity.mobile));
            activity.finish();
        } else {
            Toast.makeText(activity, "Wrong OTP, please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
