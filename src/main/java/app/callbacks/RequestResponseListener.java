/*
 * Routes Volley string replies, Volley errors, a device-token result and an activity result to one
 * of many screens, chosen by the int kind fixed at construction. Each callback casts target to
 * that screen's class, so kind and target must match or a ClassCastException is thrown. onResponse
 * parses the body as a JSON object and fills the screen: lists get adapters built from the reply's
 * arrays, sign-in stores the user and restarts MainActivity, and other replies set text or toast
 * the server's msg. onErrorResponse toasts for some kinds, and onActivityResult continues the OTP
 * flows.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.Ralrevik.matka.Activity.BetActivity;
import com.Ralrevik.matka.Activity.ChartMenu;
import com.Ralrevik.matka.Activity.DelhiJodiMarkets;
import com.Ralrevik.matka.Activity.ForgotPassword;
import com.Ralrevik.matka.Activity.FullSangam;
import com.Ralrevik.matka.Activity.GameRates;
import com.Ralrevik.matka.Activity.GameResultsMain;
import com.Ralrevik.matka.Activity.HowToPlay;
import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.Notice;
import com.Ralrevik.matka.Activity.OTPVerification;
import com.Ralrevik.matka.Activity.SignUp;
import com.Ralrevik.matka.Activity.StarlineMarkets;
import com.Ralrevik.matka.Activity.StarlineTimings;
import com.Ralrevik.matka.Activity.ThankYou;
import com.Ralrevik.matka.Activity.VerifyPhone;
import com.Ralrevik.matka.Activity.notification.NotificationActivity;

import app.gamelist.GameAdapter;
import app.gamelist.GameListAdapter;
import app.gamelist.AdminMessageSuccessListener;
import app.gamelist.MarketAdapter;
import app.gamelist.StarlineAdapter;

import org.json.JSONArray;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import tasks.TokenCallback;
import tasks.TokenResult;

/**
 * Reply and error handler shared by several screens; `kind` says which screen `target` is.
 */
public final class RequestResponseListener implements Response.Listener<String>, Response.ErrorListener, TokenCallback,
        ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in every callback and so decides which class target is cast to.
     */
    public final int kind;
    public final Object target;

    public RequestResponseListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The body is parsed before the switch, so a reply that is not a JSON object reaches no branch
     * and only the stack trace is printed; a missing key inside a branch is caught the same way,
     * after that branch's earlier steps have run.
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            switch (kind) {
                // No break: kind 7 dismisses Login's loading dialog, then runs the same sign-in
                // handling as kind 30.
                case 7:
                    ((Login) target).loadingDialog.dismiss();
                case 30: { // 7 Login, 30 SignUp
                    Activity screen = (Activity) target;
                    // Only "1" counts as success; getString turns a numeric 1 into "1" too, while
                    // a missing key throws.
                    if (json.getString("success").equals("1")) {
                        // Saved before MainActivity starts; apply updates the in-memory
                        // preferences at once, so the new screen can read them.
                        storeUser(screen.getSharedPreferences("matka", 0), json);
                        // NEW_TASK with CLEAR_TASK drops the sign-in screens from the back stack,
                        // so Back from MainActivity cannot return to them.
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
                    // Any reply that parses as a JSON object is taken as the OTP having been sent.
                    Toast.makeText(otp, "OTP sent to " + otp.mobile, Toast.LENGTH_SHORT).show();
                    break;
                }
                case 50: {
                    DelhiJodiMarkets screen = (DelhiJodiMarkets) target;
                    JSONArray markets = json.getJSONArray("markets");
                    // Five lists built from the same array, so index i in each belongs to market
                    // i.
                    screen.list.setAdapter(new GameAdapter(screen, values(markets, "name"), values(markets, "status"), values(markets, "timing"), values(markets, "title"), values(markets, "result"), 0));
                    break;
                }
                case 51: {
                    StarlineMarkets screen = (StarlineMarkets) target;
                    // A null key makes values read "markets" as an array of plain strings, one row
                    // per name.
                    screen.list.setAdapter(new MarketAdapter(screen, values(json.getJSONArray("markets"), null)));
                    break;
                }
                case 52: {
                    StarlineTimings screen = (StarlineTimings) target;
                    // The market name comes from the screen, not the reply; only the timings come
                    // from the "timings" objects.
                    screen.list.setAdapter(new StarlineAdapter(screen, screen.market, values(json.getJSONArray("timings"), "timing")));
                    break;
                }
                case 53: {
                    // A row a result; a tap opens that market's chart.
                    GameResultsMain screen = (GameResultsMain) target;
                    JSONArray results = json.getJSONArray("results");
                    ArrayList rows = new ArrayList(), links = new ArrayList();
                    for (int i = 0; i < results.length(); i++) {
                        JSONObject result = results.getJSONObject(i);
                        rows.add(result.getString("name") + "\n" + result.getString("timing") + "\n" + result.getString("result"));
                        // Uri.encode escapes the name for the query, so "Main Day" becomes
                        // "Main%20Day"; rows and links stay index-aligned.
                        links.add("https://admin.markets.example/adni/api/chart2/getChart.php?market=" + Uri.encode(result.getString("name")));
                    }
                    screen.list.setAdapter(new GameListAdapter(screen, rows, links));
                    break;
                }
                case 54: {
                    ChartMenu screen = (ChartMenu) target;
                    GameListAdapter adapter = new GameListAdapter();
                    adapter.data = screen;
                    // Both fields refer to the same list of plain strings, so each row's name and
                    // subtitle are the same text.
                    adapter.names = adapter.subtitles = values(json.getJSONArray("markets"), null);
                    screen.list.setAdapter(adapter);
                    break;
                }
                case 55: {
                    GameRates screen = (GameRates) target;
                    JSONArray rates = json.getJSONArray("rates");
                    // Each rate becomes a new TextView such as "Single: 9.5"; rows are appended,
                    // so views already in the container stay.
                    for (int i = 0; i < rates.length(); i++) {
                        TextView row = new TextView(screen);
                        row.setText(rates.getJSONObject(i).getString("game") + ": " + rates.getJSONObject(i).getString("rate"));
                        screen.rates.addView(row);
                    }
                    break;
                }
                case 60: {
                    // A bet screen's reply: placed bets open ThankYou; "nosession" or a refusal shows its msg.
                    BetActivity bet = (BetActivity) target;
                    // A bet counts as placed only when success is "1" and the reply has no
                    // "nosession" key; a reply carrying both still falls to the toast.
                    if (json.getString("success").equals("1") && !json.has("nosession")) {
                        bet.startActivity(new Intent(bet, ThankYou.class));
                        bet.finish();
                    } else {
                        Toast.makeText(bet, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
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
        // Every getString runs before apply, so a reply missing any of the four keys throws and
        // nothing is written.
        preferences.edit().putString("mobile", json.getString("mobile")).putString("name", json.getString("name"))
                .putString("session", json.getString("session")).putString("wallet", json.getString("wallet")).apply();
    }

    /** The array's strings, or with a key each object's value under it. */
    public static ArrayList values(JSONArray array, String key) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // With key null, ["A","B"] gives [A, B]; with key "name", [{"name":"A"}] gives [A]; a
            // missing key or non-object throws JSONException to the caller.
            list.add(key == null ? array.getString(i) : array.getJSONObject(i).getString(key));
        }
        return list;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the kinds listed below tell the user; others, such as 7 or 80, only print the stack
        // trace.
        error.printStackTrace();
        switch (kind) {
            case 3: {
                FullSangam fullSangam = (FullSangam) target;
                // Kind 3 also dismisses FullSangam's progress dialog before the toast.
                fullSangam.progressHelper.dismiss();
                Toast.makeText(fullSangam, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            }
            case 30:
            case 50:
            case 51:
            case 52:
            case 54:
            case 55:
            case 60:
            case 70:
            case 81:
                // These kinds need target only to be a Context.
                Toast.makeText((Context) target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /** Kind 30: SignUp's device token from the Firebase stand-in. */
    @Override
    public void onComplete(TokenResult task) {
        // On failure deviceToken keeps its previous value; target is cast to SignUp whatever the
        // kind.
        if (task.isSuccessful()) ((SignUp) target).deviceToken = (String) task.getResult();
    }

    /** The OTP check's result: 31 VerifyPhone goes on to sign-up, 32 ForgotPassword asks for the new password. */
    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other code, such as RESULT_CANCELED when the user backs out, leaves the screen as it
        // is.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        if (kind == 31) {
            VerifyPhone verifyPhone = (VerifyPhone) target;
            // The verified number travels to SignUp in the result's "mobile" extra, so getData
            // must be non-null here.
            verifyPhone.startActivity(new Intent(verifyPhone, SignUp.class).putExtra("mobile", result.getData().getStringExtra("mobile")));
        } else {
            // Every kind other than 31 is handled as ForgotPassword.
            ForgotPassword forgotPassword = (ForgotPassword) target;
            forgotPassword.passwordStep = true;
            forgotPassword.passwordInput.setVisibility(View.VISIBLE);
        }
    }
}
