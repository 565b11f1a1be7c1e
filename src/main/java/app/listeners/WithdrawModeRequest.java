/*
 * A POST string request tied to the withdraw-details screen. The constructor overload used, told
 * apart by the error listener's type, fixes both the endpoint and which form fields are sent.
 * Volley calls getParams when it builds the request body, so the screen's inputs and preferences
 * are read at send time, not at construction.
 */
package app.listeners;

import com.Ralrevik.matka.Activity.WithdrawDetails;

import app.helpers.ActivityHelpers;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawModeRequest extends StringRequest {
    public final int mode;
    public final WithdrawDetails details;

    public WithdrawModeRequest(WithdrawDetails withdrawDetails, ResponseListener listener,
                               VolleyErrorListener errorListener) {
        // Method 1 is Volley's Request.Method.POST.
        super(1, "https://api.gameportal.example/adni/api/get_bank_details.php", listener, errorListener);
        // Mode 1 makes getParams send only session and mobile.
        this.mode = 1;
        this.details = withdrawDetails;
    }

    public WithdrawModeRequest(WithdrawDetails withdrawDetails, ResponseListener listener,
                               ResponseListener errorListener) {
        super(1, "https://api.gameportal.example/adni/api/withdraw_mode.php", listener, errorListener);
        // Mode 0 makes getParams send mobile plus the three bank-form inputs.
        this.mode = 0;
        this.details = withdrawDetails;
    }

    @Override
    public final Map getParams() {
        switch (mode) {
            case 0:
                HashMap hashMap = new HashMap();
                // A missing "mobile" key puts a null value into the map.
                hashMap.put("mobile", this.details.preferences.getString("mobile", null));
                ActivityHelpers.putText(this.details.ifscInput, hashMap, "ifsc");
                ActivityHelpers.putText(this.details.nameInput, hashMap, "name");
                ActivityHelpers.putText(this.details.accountNumberInput, hashMap, "acno");
                return hashMap;
            // Covers mode 1 and any other mode value.
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("session", this.details.getSharedPreferences("matka", 0).getString("session", null));
                hashMap2.put("mobile", this.details.preferences.getString("mobile", null));
                return hashMap2;
        }
    }
}
