/*
 * Watches one digit box of the OTP screen; the box it was built with decides which box takes focus
 * next.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.Ralrevik.matka.Activity.OTPVerification;

/**
 * Moves the focus to the next digit box once a digit is typed.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final OTPVerification activity;
    public final TextView digit;

    public OtpTextWatcher(OTPVerification activity, TextView digit) {
        this.activity = activity;
        this.digit = digit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Focus moves only when the box holds exactly one character, so clearing a box (length 0)
        // leaves focus where it is.
        if (s.length() != 1) {
            return;
        }
        // Boxes are matched by reference against the activity's fields. The fourth box, or any
        // other view, has no successor here, so typing in it moves no focus.
        if (digit == activity.digit1Edit) {
            activity.digit2Edit.requestFocus();
        } else if (digit == activity.digit2Edit) {
            activity.digit3Edit.requestFocus();
        } else if (digit == activity.digit3Edit) {
            activity.digit4Edit.requestFocus();
        }
    }
}
