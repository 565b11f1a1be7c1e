/*
 * Builds the POST form for a Volley string request that many screens share. Each request keeps the
 * activity that made it and a kind. Volley calls getParams() when it builds the request body, and
 * the kind chooses which of that activity's fields and stored values go into the map. Most kinds
 * send the stored mobile number and session; bet kinds add number, amount, market, total, game and
 * type strings prepared by the screen, and account kinds read text inputs. Two narrow constructors
 * fix the address and kind for the transfer and OTP screens, while the general one takes both from
 * the caller.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.Ralrevik.matka.Activity.ChartMenu;
import com.Ralrevik.matka.Activity.DelhiJodiMarkets;
import com.Ralrevik.matka.Activity.DepositMoney;
import com.Ralrevik.matka.Activity.ForgotPassword;
import com.Ralrevik.matka.Activity.FullSangam;
import com.Ralrevik.matka.Activity.GameRates;
import com.Ralrevik.matka.Activity.GameResultsMain;
import com.Ralrevik.matka.Activity.HalfSangam;
import com.Ralrevik.matka.Activity.HowToPlay;
import com.Ralrevik.matka.Activity.JodiBulk;
import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.Notice;
import com.Ralrevik.matka.Activity.OTPVerification;
import com.Ralrevik.matka.Activity.OddEven;
import com.Ralrevik.matka.Activity.PlayHistory;
import com.Ralrevik.matka.Activity.RedBracket;
import com.Ralrevik.matka.Activity.SignUp;
import com.Ralrevik.matka.Activity.SingleBet;
import com.Ralrevik.matka.Activity.SingleBetBulk;
import com.Ralrevik.matka.Activity.SinglePannaBulk;
import com.Ralrevik.matka.Activity.SpDpTp;
import com.Ralrevik.matka.Activity.SpMotor;
import com.Ralrevik.matka.Activity.StarlineMarkets;
import com.Ralrevik.matka.Activity.StarlineTimings;
import com.Ralrevik.matka.Activity.TransactionHistory;
import com.Ralrevik.matka.Activity.TransferCoin;
import com.Ralrevik.matka.Activity.WinningHistory;
import com.Ralrevik.matka.Activity.Withdraw;

import app.callbacks.RequestResponseListener;
import app.helpers.ActivityHelpers;
import app.util.TaggedDelegate;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * One POST request type serves many screens. `kind` says which screen `owner` is, and getParams() uses it
 * to build that screen's form fields. Passing a `kind` that does not match the owner's class makes
 * the cast in getParams() throw.
 */
public final class ParamsRequest extends StringRequest {
    /**
     * getParams() casts this to the screen named by kind. Values are read when the body is built,
     * not when the request is created, so the form reflects the screen as it is at send time.
     */
    public final AppCompatActivity owner;
    public final int kind;

    /**
     * Method 1 is Volley's POST. The listener receives the reply string and the error listener
     * receives any failure.
     */
    public ParamsRequest(AppCompatActivity owner, String url, Response.Listener listener, Response.ErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Fixed to kind 26, so getParams() reads TransferCoin fields.
     */
    public ParamsRequest(TransferCoin activity, VolleyErrorListener volleyErrorListener, RequestResponseListener requestResponseListener) {
        // Here the VolleyErrorListener takes StringRequest's reply slot and the
        // RequestResponseListener takes its error slot, which is the order ButtonClickListener
        // kind 73 passes them in.
        super(1, "https://api.service.example/adni/api/transfer.php", volleyErrorListener, requestResponseListener);
        this.kind = 26;
        this.owner = activity;
    }

    /**
     * Fixed to kind 13, so getParams() reads OTPVerification fields.
     */
    public ParamsRequest(OTPVerification activity, RequestResponseListener requestResponseListener, TaggedDelegate delegate) {
        // The RequestResponseListener gets the reply and the TaggedDelegate gets the error.
        super(1, "https://api.service.example/adni/api/send_otp.php", requestResponseListener, delegate);
        kind = 13;
        owner = activity;
    }

    // The form fields sent depend on the screen that created this request.
    @Override
    public final Map getParams() {
        // Each case builds a new map on every call. A key absent from the map is not sent at all.
        switch (kind) {
            case 0: {
                HashMap map = new HashMap();
                ChartMenu chartMenu = (ChartMenu) owner;
                // Mode 0 is MODE_PRIVATE. A missing stored value puts null into the map, and
                // Volley cannot URL-encode a null value, so mobile and session must be saved
                // before any of these requests runs.
                map.put("mobile", chartMenu.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", chartMenu.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 1: {
                HashMap map = new HashMap();
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) owner;
                // Kinds 0, 1, 5, 23 and 25 all send only mobile and session, each read from the
                // same named file through its own screen.
                map.put("mobile", delhiJodiMarkets.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", delhiJodiMarkets.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 2: {
                HashMap map = new HashMap();
                DepositMoney depositMoney = (DepositMoney) owner;
                map.put("mobile", depositMoney.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", depositMoney.getSharedPreferences("matka", 0).getString("session", null));
                // The stored mobile goes out twice, as mobile and as number, next to the typed
                // amount and the stored name.
                ActivityHelpers.putText(depositMoney.amountInput, map, "amount");
                map.put("number", depositMoney.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("name", depositMoney.getSharedPreferences("matka", 0).getString("name", null));
                return map;
            }
            case 3: {
                HashMap<String, String> map = new HashMap<>();
                ForgotPassword forgotPassword = (ForgotPassword) owner;
                ActivityHelpers.putText(forgotPassword.mobileInput, map, "mobile");
                // The first step sends only the mobile. Once passwordStep is true, the new
                // password is added as pass.
                if (forgotPassword.passwordStep) {
                    ActivityHelpers.putText(forgotPassword.passwordInput, map, "pass");
                }
                return map;
            }
            case 4: {
                HashMap map = new HashMap();
                FullSangam fullSangam = (FullSangam) owner;
                // The two spinner texts are joined with a spaced dash, so 123 and 45 give 123 -
                // 45. The same amount field fills both amount and total, because a single bet's
                // total equals its amount.
                map.put("number", fullSangam.firstSpinner.getSelectedItem().toString() + " - " + fullSangam.secondSpinner.getSelectedItem().toString());
                ActivityHelpers.putText(fullSangam.amountInput, map, "amount");
                map.put("bazar", fullSangam.market);
                ActivityHelpers.putText(fullSangam.amountInput, map, "total");
                map.put("game", fullSangam.game);
                // mobile comes from the screen's own preferences object, while session comes from
                // the named file read here; kinds 6 and 7 do the same.
                map.put("mobile", fullSangam.preferences.getString("mobile", null));
                map.put("session", fullSangam.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 5: {
                HashMap map = new HashMap();
                GameRates gameRates = (GameRates) owner;
                map.put("mobile", gameRates.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", gameRates.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 6: {
                HashMap map = new HashMap();
                GameResultsMain gameResultsMain = (GameResultsMain) owner;
                map.put("mobile", gameResultsMain.preferences.getString("mobile", null));
                map.put("session", gameResultsMain.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 7: {
                HashMap map = new HashMap();
                HalfSangam halfSangam = (HalfSangam) owner;
                // This is the same form as kind 4, built from the HalfSangam screen.
                map.put("number", halfSangam.firstSpinner.getSelectedItem().toString() + " - " + halfSangam.secondSpinner.getSelectedItem().toString());
                ActivityHelpers.putText(halfSangam.amountInput, map, "amount");
                map.put("bazar", halfSangam.market);
                ActivityHelpers.putText(halfSangam.amountInput, map, "total");
                map.put("game", halfSangam.game);
                map.put("mobile", halfSangam.preferences.getString("mobile", null));
                map.put("session", halfSangam.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 8: {
                HashMap map = new HashMap();
                // A fixed text value goes out with the usual mobile and session. Kind 12 does the
                // same with its own fixed value.
                map.put("text", "howtoplay");
                HowToPlay howToPlay = (HowToPlay) owner;
                map.put("mobile", howToPlay.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", howToPlay.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 9: {
                HashMap map = new HashMap();
                JodiBulk jodiBulk = (JodiBulk) owner;
                // Bulk bet kinds 9, 14, 18, 19, 20 and 22 share this form. The number, amount and
                // type strings come ready-made from the screen, and the concatenation turns the
                // int total into a string.
                map.put("number", jodiBulk.numbersParam);
                map.put("amount", jodiBulk.amountsParam);
                map.put("bazar", jodiBulk.market);
                map.put("total", "" + jodiBulk.total);
                map.put("game", jodiBulk.game);
                map.put("mobile", jodiBulk.preferences.getString("mobile", null));
                map.put("types", jodiBulk.typesParam);
                // timing must not be null. An empty string means no timing and leaves the key out.
                if (!jodiBulk.timing.equals("")) {
                    map.put("timing", jodiBulk.timing);
                }
                map.put("session", jodiBulk.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 10: {
                HashMap map = new HashMap();
                Login login = (Login) owner;
                ActivityHelpers.putText(login.mobileInput, map, "mobile");
                ActivityHelpers.putText(login.passwordInput, map, "pass");
                // The device token and session come from fields on the Login screen, not from
                // stored preferences.
                map.put("device_token", login.deviceToken);
                map.put("session", login.session);
                return map;
            }
            case 11: {
                Map map = new HashMap();
                MainActivity mainActivity = (MainActivity) owner;
                SharedPreferences preferences = mainActivity.preferences;
                // Each checkNotNull throws NullPointerException when preferences, the stored
                // mobile or the session is null, so a missing value stops the request here instead
                // of reaching the form.
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                String mobile = preferences.getString("mobile", null);
                kotlin.jvm.internal.Intrinsics.checkNotNull(mobile);
                map.put("mobile", mobile);
                String session = mainActivity.getSharedPreferences("matka", 0).getString("session", null);
                kotlin.jvm.internal.Intrinsics.checkNotNull(session);
                map.put("session", session);
                return map;
            }
            case 12: {
                HashMap map = new HashMap();
                map.put("text", "notice");
                Notice notice = (Notice) owner;
                map.put("mobile", notice.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", notice.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 13: {
                HashMap map = new HashMap();
                OTPVerification otpVerification = (OTPVerification) owner;
                // The mobile and the typed OTP both come from fields on the screen.
                map.put("mobile", otpVerification.mobile);
                map.put("code", "YOUR_OTP_CODE");
                map.put("otp", otpVerification.otpCode);
                return map;
            }
            case 14: {
                HashMap map = new HashMap();
                OddEven oddEven = (OddEven) owner;
                // This is the same bulk bet form as kind 9, read from OddEven.
                map.put("number", oddEven.numbersParam);
                map.put("amount", oddEven.amountsParam);
                map.put("bazar", oddEven.market);
                map.put("total", "" + oddEven.total);
                map.put("game", oddEven.game);
                map.put("mobile", oddEven.preferences.getString("mobile", null));
                map.put("types", oddEven.typesParam);
                if (!oddEven.timing.equals("")) {
                    map.put("timing", oddEven.timing);
                }
                map.put("session", oddEven.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 15: {
                HashMap map = new HashMap();
                PlayHistory playHistory = (PlayHistory) owner;
                // Key order does not matter, because a HashMap keeps none.
                map.put("session", playHistory.getSharedPreferences("matka", 0).getString("session", null));
                map.put("mobile", playHistory.getSharedPreferences("matka", 0).getString("mobile", null));
                // The date and type filters are each added only when set. An empty string means no
                // filter. (PlayHistory shows the "date added." toast: here, off the main thread, it
                // failed the request.)
                if (!playHistory.date.equals("")) {
                    map.put("date", playHistory.date);
                }
                if (!playHistory.type.equals("")) {
                    map.put("type", playHistory.type);
                }
                return map;
            }
            case 16: {
                HashMap map = new HashMap();
                RedBracket redBracket = (RedBracket) owner;
                map.put("number", redBracket.numbersParam);
                map.put("amount", redBracket.amountsParam);
                map.put("bazar", redBracket.market);
                map.put("total", "" + redBracket.total);
                map.put("game", redBracket.game);
                map.put("mobile", redBracket.preferences.getString("mobile", null));
                map.put("types", redBracket.typesParam);
                // This second put of mobile replaces the first, so the value sent is the one from
                // the named preferences file. This kind sends no timing key.
                map.put("mobile", redBracket.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", redBracket.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 17: {
                HashMap map = new HashMap();
                SignUp signUp = (SignUp) owner;
                ActivityHelpers.putText(signUp.mobileInput, map, "mobile");
                ActivityHelpers.putText(signUp.nameInput, map, "name");
                // The password is read straight from getText() rather than through putText.
                map.put("pass", signUp.passwordInput.getText().toString());
                map.put("email", "testemail@mail.example");
                map.put("device_token", signUp.deviceToken);
                map.put("session", signUp.session);
                return map;
            }
            case 18: {
                HashMap map = new HashMap();
                SingleBet singleBet = (SingleBet) owner;
                // This is the same bulk bet form as kind 9, read from SingleBet. Kinds 19, 20 and
                // 22 repeat it for their own screens.
                map.put("number", singleBet.numbersParam);
                map.put("amount", singleBet.amountsParam);
                map.put("bazar", singleBet.market);
                map.put("total", "" + singleBet.total);
                map.put("game", singleBet.game);
                map.put("mobile", singleBet.preferences.getString("mobile", null));
                map.put("types", singleBet.typesParam);
                if (!singleBet.timing.equals("")) {
                    map.put("timing", singleBet.timing);
                }
                map.put("session", singleBet.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 19: {
                HashMap map = new HashMap();
                SingleBetBulk singleBetBulk = (SingleBetBulk) owner;
                map.put("number", singleBetBulk.numbersParam);
                map.put("amount", singleBetBulk.amountsParam);
                map.put("bazar", singleBetBulk.market);
                map.put("total", "" + singleBetBulk.total);
                map.put("game", singleBetBulk.game);
                map.put("mobile", singleBetBulk.preferences.getString("mobile", null));
                map.put("types", singleBetBulk.typesParam);
                if (!singleBetBulk.timing.equals("")) {
                    map.put("timing", singleBetBulk.timing);
                }
                map.put("session", singleBetBulk.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 20: {
                HashMap map = new HashMap();
                SinglePannaBulk singlePannaBulk = (SinglePannaBulk) owner;
                map.put("number", singlePannaBulk.numbersParam);
                map.put("amount", singlePannaBulk.amountsParam);
                map.put("bazar", singlePannaBulk.market);
                map.put("total", "" + singlePannaBulk.total);
                map.put("game", singlePannaBulk.game);
                map.put("mobile", singlePannaBulk.preferences.getString("mobile", null));
                map.put("types", singlePannaBulk.typesParam);
                if (!singlePannaBulk.timing.equals("")) {
                    map.put("timing", singlePannaBulk.timing);
                }
                map.put("session", singlePannaBulk.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 21: {
                HashMap map = new HashMap();
                SpDpTp spDpTp = (SpDpTp) owner;
                // The selected tab decides which patti game is played.
                int i = spDpTp.gameIndex;
                // The mapping writes back into spDpTp.game: 0 gives singlepatti, 1 gives
                // doublepatti and 2 gives triplepatti. Any other index keeps the game the screen
                // already had; for example, the tab at index 1 sends doublepatti.
                if (i == 0) {
                    spDpTp.game = "singlepatti";
                } else if (i == 1) {
                    spDpTp.game = "doublepatti";
                } else if (i == 2) {
                    spDpTp.game = "triplepatti";
                }
                if (!spDpTp.timing.equals("")) {
                    // Here timing is added before the other fields, which makes no difference to
                    // the form.
                    map.put("timing", spDpTp.timing);
                }

                map.put("number", spDpTp.numbersParam);
                map.put("amount", spDpTp.amountsParam);
                map.put("bazar", spDpTp.market);
                map.put("total", "" + spDpTp.total);
                map.put("game", spDpTp.game);
                map.put("mobile", spDpTp.preferences.getString("mobile", null));
                map.put("types", spDpTp.typesParam);
                map.put("session", spDpTp.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 22: {
                HashMap map = new HashMap();
                SpMotor spMotor = (SpMotor) owner;
                map.put("number", spMotor.numbersParam);
                map.put("amount", spMotor.amountsParam);
                map.put("bazar", spMotor.market);
                map.put("total", "" + spMotor.total);
                map.put("game", spMotor.game);
                map.put("mobile", spMotor.preferences.getString("mobile", null));
                map.put("types", spMotor.typesParam);
                if (!spMotor.timing.equals("")) {
                    map.put("timing", spMotor.timing);
                }
                map.put("session", spMotor.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 23: {
                HashMap map = new HashMap();
                StarlineMarkets starlineMarkets = (StarlineMarkets) owner;
                map.put("mobile", starlineMarkets.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", starlineMarkets.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 24: {
                HashMap map = new HashMap();
                StarlineTimings starlineTimings = (StarlineTimings) owner;
                // This is like kind 23, plus a market value that is fixed rather than read from
                // the screen.
                map.put("mobile", starlineTimings.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", starlineTimings.getSharedPreferences("matka", 0).getString("session", null));
                map.put("market", "Star line");
                return map;
            }
            case 25: {
                HashMap map = new HashMap();
                TransactionHistory transactionHistory = (TransactionHistory) owner;
                map.put("mobile", transactionHistory.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", transactionHistory.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }
            case 26: {
                HashMap map = new HashMap();
                TransferCoin transferCoin = (TransferCoin) owner;
                // The stored mobile goes under user, while mobile carries the number typed on the
                // screen.
                map.put("user", transferCoin.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", transferCoin.getSharedPreferences("matka", 0).getString("session", null));
                ActivityHelpers.putText(transferCoin.amountInput, map, "amount");
                ActivityHelpers.putText(transferCoin.mobileInput, map, "mobile");
                ActivityHelpers.putText(transferCoin.passwordInput, map, "password");
                return map;
            }
            case 70: {
                HashMap map = new HashMap();
                Withdraw withdraw = (Withdraw) owner;
                map.put("mobile", withdraw.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", withdraw.getSharedPreferences("matka", 0).getString("session", null));
                // Only the typed amount is added to the usual mobile and session.
                ActivityHelpers.putText(withdraw.amountInput, map, "amount");
                return map;
            }
            case 80: {
                // NotificationActivity
                HashMap map = new HashMap();
                // No cast is made here, so this kind works with any owner and reads the same two
                // stored values through the AppCompatActivity reference.
                map.put("mobile", owner.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", owner.getSharedPreferences("matka", 0).getString("session", null));
                return map;
            }

            default: {
                HashMap map = new HashMap();
                // Any kind not listed above lands here, and the cast throws ClassCastException
                // unless owner is a WinningHistory.
                WinningHistory winningHistory = (WinningHistory) owner;
                map.put("mobile", winningHistory.getSharedPreferences("matka", 0).getString("mobile", null));
                map.put("session", winningHistory.getSharedPreferences("matka", 0).getString("session", null));

                return map;
            }
        }
    }

}
