/*
 * Routes clicks from many screens through one listener class. The kind picks a branch, and target
 * is cast to the screen, dialog or intent that branch expects, so pairing a kind with the wrong
 * target throws ClassCastException. Most branches call a method of the target, finish it or start
 * another screen, while some read the clicked view itself through its text, tag or position in its
 * parent. The sangam and admin message branches show a loading dialog and queue a Volley request
 * on a new queue, and wallet branches hand their work to Wallet. Any kind not listed falls to the
 * admin message branch.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.Ralrevik.matka.Activity.BetActivity;
import com.Ralrevik.matka.Activity.Charts;
import com.Ralrevik.matka.Activity.DepositMoney;
import com.Ralrevik.matka.Activity.ForgotPassword;
import com.Ralrevik.matka.Activity.FullSangam;
import com.Ralrevik.matka.Activity.GameRates;
import com.Ralrevik.matka.Activity.HalfSangam;
import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.OTPVerification;
import com.Ralrevik.matka.Activity.PaymentMethodForm;
import com.Ralrevik.matka.Activity.SignUp;
import com.Ralrevik.matka.Activity.SpDpTp;
import com.Ralrevik.matka.Activity.SpMotor;
import com.Ralrevik.matka.Activity.StarlineGames;
import com.Ralrevik.matka.Activity.StarlineMarkets;
import com.Ralrevik.matka.Activity.TransferCoin;
import com.Ralrevik.matka.Activity.VerifyPhone;
import com.Ralrevik.matka.Activity.Wallet;
import com.Ralrevik.matka.Activity.Withdraw;
import com.Ralrevik.matka.Activity.WithdrawDetails;
import com.Ralrevik.matka.Activity.language.LanguageActivity;
import com.Ralrevik.matka.Activity.language.LanguageSelectionActivity;
import com.Ralrevik.matka.Activity.notification.NotificationActivity;
import com.Ralrevik.matka.Adapter.AdminMessage;
import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.gamelist.AdminMessageErrorListener;
import app.gamelist.AdminMessageRequest;
import app.gamelist.AdminMessageSuccessListener;
import app.helpers.ActivityHelpers;
import app.locale.LocaleHelper;
import app.prefs.PreferencesHolder;
import app.util.LoadingDialog;
import app.util.TaggedDelegate;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * Takes kind before target, while BetClickListener takes them in the other order.
     */
    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final Charts charts = (Charts) target;
                charts.finish();
                return;
            }
            case 1: {
                final FullSangam fullSangam = (FullSangam) target;
                // An item whose text contains Line counts as no choice on either spinner, and in
                // that case nothing is sent.
                if (fullSangam.firstSpinner.getSelectedItem().toString().contains("Line") || fullSangam.secondSpinner.getSelectedItem().toString().contains("Line")) {
                    Toast.makeText(fullSangam, "Please select A valid number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The bet is only sent while the wallet covers it; otherwise offer a recharge.
                if (Integer.parseInt(fullSangam.amountInput.getText().toString()) <= Integer.parseInt(fullSangam.preferences.getString("wallet", null))) {
                    (fullSangam.progressHelper = new LoadingDialog(fullSangam)).showDialog();
                    // A new request queue is built for each send, on the application context
                    // rather than the screen.
                    final RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(fullSangam.getApplicationContext());
                    // Kind 4 makes the request carry the full sangam fields. The loading dialog
                    // shown above is left for the listeners to close.
                    // A HalfSangam sends its own kind 7, with TaggedDelegate 26 on error.
                    final ParamsRequest request = new ParamsRequest(fullSangam, fullSangam.url, new TaggedDelegate(24, fullSangam), fullSangam instanceof HalfSangam ? new TaggedDelegate(26, fullSangam) : new RequestResponseListener(3, fullSangam), fullSangam instanceof HalfSangam ? 7 : 4);
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                    return;
                }
                // setCancelable(true) lets back or a tap outside close the dialog, as well as the
                // Cancel button.
                final AlertDialog.Builder builder = new AlertDialog.Builder(fullSangam).setMessage("You don't have enough wallet balance to place this bet, Recharge your wallet to play").setCancelable(true).setPositiveButton("Recharge", new RechargeDialogListener(0, fullSangam));
                final CancelDialogListener cancelDialogListener = new CancelDialogListener(0);
                builder.setNegativeButton("Cancel", cancelDialogListener).create().show();
                return;
            }
            case 2: {
                ((GameRates) target).finish();
                return;
            }
            case 3: {
                ((PaymentMethodForm) target).finish();
                return;
            }
            case 4: {
                final StarlineGames starlineGames = (StarlineGames) target;
                // prepareLaunch runs before the market, list and timing fields are read into the
                // extras. This button always sends doublepatti as the game.
                starlineGames.prepareLaunch();
                starlineGames.startActivity(new Intent(starlineGames, SpMotor.class).putExtra("market", starlineGames.market).putExtra("list", starlineGames.list).putExtra("game", "doublepatti").putExtra("timing", starlineGames.timing).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 5: {
                ((StarlineMarkets) target).finish();
                return;
            }
            case 6: {
                final LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) target;
                final String language = languageSelectionActivity.selectedLanguage;
                // selectedLanguage is set only by a tap on a language row (kind 9), so null means
                // no row has been tapped yet.
                if (language == null) {
                    Toast.makeText(languageSelectionActivity, "Please select a language", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locale code stored for the chosen language.
                String code = null;
                // The null check above must come first, because a switch on a null String throws
                // NullPointerException. Any name not listed here leaves code null.
                switch (language) {
                    case "Hindi": {
                        code = "hi";
                        break;
                    }
                    case "Gujarati": {
                        code = "guj";
                        break;
                    }
                    case "Kannada": {
                        code = "aa";
                        break;
                    }
                    case "Marathi": {
                        code = "mh";
                        break;
                    }
                    case "English": {
                        code = "en";
                        break;
                    }
                    case "Malayalam": {
                        code = "kr";
                        break;
                    }
                }
                if (code == null) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(languageSelectionActivity, "Unsupported language selected", 0).show();
                    return;
                }
                LocaleHelper.setLanguage(languageSelectionActivity, code);
                final PreferencesHolder prefs = languageSelectionActivity.prefs;
                if (prefs != null) {
                    prefs.preferences.edit().putString("language", code).apply();
                    // Finishing right after the start keeps the language screen off the back
                    // stack.
                    languageSelectionActivity.startActivity(new Intent(languageSelectionActivity, VerifyPhone.class));
                    languageSelectionActivity.finish();
                    return;
                }
                // This is reached only with prefs null. The locale set above stays applied,
                // nothing is saved and UninitializedPropertyAccessException is thrown.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            case 7: {
                final androidx.activity.ComponentActivity activity = (NotificationActivity) target;
                // The dispatcher runs any registered back callbacks, or the default back action
                // when none is enabled.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 8: {
                ((AlertDialog) target).dismiss();
                return;
            }
            case 9: {
                // A language row: its text is the language that the continue button saves.
                ((LanguageSelectionActivity) target).selectedLanguage = ((TextView) view).getText().toString();
                return;
            }
            case 30: {
                final VerifyPhone verifyPhone = (VerifyPhone) target;
                // A blank mobile field shows an error and stops. Otherwise the trimmed number goes
                // to OTPVerification, whose result comes back through otpLauncher.
                if (ActivityHelpers.isEmpty(verifyPhone.mobileInput)) {
                    verifyPhone.mobileInput.setError("Enter mobile number");
                    return;
                }
                verifyPhone.otpLauncher.launch(new Intent(verifyPhone, OTPVerification.class).putExtra("mobile", verifyPhone.mobileInput.getText().toString().trim()));
                return;
            }
            case 31:
            case 34: {
                // Links: 31 VerifyPhone to Login, 34 Login to ForgotPassword.
                final Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, kind == 31 ? Login.class : ForgotPassword.class));
                return;
            }
            case 32: {
                ((SignUp) target).register();
                return;
            }
            case 33: {
                ((ForgotPassword) target).send();
                return;
            }
            case 70: {
                // An option button (wallet screens, game buttons): target is the intent it starts.
                view.getContext().startActivity((Intent) target);
                return;
            }
            case 71: {
                // The last values, 2 here and 70 for withdraw, equal the ParamsRequest kinds whose
                // getParams() reads DepositMoney and Withdraw fields.
                Wallet.post((DepositMoney) target, 70, R.string.api_deposit, 2);
                return;
            }
            case 72: {
                Wallet.post((Withdraw) target, 70, R.string.api_withdraw, 70);
                return;
            }
            case 73: {
                final TransferCoin transferCoin = (TransferCoin) target;
                // This constructor takes the reply listener first, then the error listener.
                Wallet.send(transferCoin, new ParamsRequest(transferCoin, new VolleyErrorListener(70, transferCoin), new RequestResponseListener(70, transferCoin)));
                return;
            }
            case 74: {
                final WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                // One ResponseListener object serves as both the reply listener and the error
                // listener.
                final ResponseListener listener = new ResponseListener(71, withdrawDetails);
                Wallet.send(withdrawDetails, new WithdrawModeRequest(withdrawDetails, listener, listener));
                return;
            }
            case 60: {
                ((BetActivity) target).addBid();
                return;
            }
            case 61: {
                ((BetActivity) target).submit();
                return;
            }
            case 62: {
                // The open or close side: the choice's place in its group (0 OPEN, 1 CLOSE).
                ((BetActivity) target).openCloseIndex = ((ViewGroup) view.getParent()).indexOfChild(view);
                return;
            }
            case 63: {
                // The SP, DP or TP tab: ParamsRequest 21 turns the index into the game.
                ((SpDpTp) target).gameIndex = ((ViewGroup) view.getParent()).indexOfChild(view);
                return;
            }
            case 80: {
                // A LanguageActivity button: its code is saved, then the main screen opens in it.
                final LanguageActivity languageActivity = (LanguageActivity) target;
                // The clicked view's tag holds the language code. It is saved first and then
                // applied.
                PreferencesHolder.getInstance(languageActivity).preferences.edit().putString("language", (String) view.getTag()).apply();
                LocaleHelper.setLanguage(languageActivity, (String) view.getTag());
                // NEW_TASK together with CLEAR_TASK removes the screens already open, so only the
                // main screen remains, created after the language was applied.
                languageActivity.startActivity(new Intent(languageActivity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                languageActivity.finish();
                return;
            }
            default: {
                final AdminMessage adminMessage = (AdminMessage) target;
                // A blank message does nothing and shows no error. Otherwise the loading dialog is
                // kept on the screen and a kind 0 request is queued with the same retry policy as
                // the sangam bet.
                if (!ActivityHelpers.isEmpty(adminMessage.messageInput)) {
                    (adminMessage.loadingDialog = new LoadingDialog(adminMessage)).showDialog();
                    final RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(adminMessage.getApplicationContext());
                    final AdminMessageRequest request = new AdminMessageRequest(adminMessage, adminMessage.url, new AdminMessageSuccessListener(adminMessage, 0), new AdminMessageErrorListener(adminMessage, 0), 0);
                    request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                }
            }
        }
    }
}
