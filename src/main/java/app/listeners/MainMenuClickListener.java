/*
 * Maps an int action code, fixed per listener, to one main-menu or drawer action. Actions include
 * starting in-app screens, building dial, chat, link, share and store intents from stored
 * preference values, logging out, and toggling the drawer. Each click reads the activity's fields
 * and preferences at that moment, so data such as the starline market list must be loaded before
 * the tap. Several codes share a destination: 3, 27 and every unknown code open the deposit
 * screen, 9 and 10 open the same chat link, and 25 and 26 open the same telegram link, with only
 * 25 guarding against failure.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.Ralrevik.matka.Activity.ContactUs;
import com.Ralrevik.matka.Activity.DelhiJodiMarkets;
import com.Ralrevik.matka.Activity.DepositMoney;
import com.Ralrevik.matka.Activity.FundsActivity;
import com.Ralrevik.matka.Activity.GameHistorySelection;
import com.Ralrevik.matka.Activity.GameRates;
import com.Ralrevik.matka.Activity.HowToPlay;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.Splash;
import com.Ralrevik.matka.Activity.StarlineMarkets;
import com.Ralrevik.matka.Activity.StarlineTimings;
import com.Ralrevik.matka.Activity.TransactionHistory;
import com.Ralrevik.matka.Activity.TransferCoin;
import com.Ralrevik.matka.Activity.UserOptions;
import com.Ralrevik.matka.Activity.Wallet;
import com.Ralrevik.matka.Activity.Withdraw;
import com.Ralrevik.matka.Activity.WithdrawDetails;
import com.Ralrevik.matka.Activity.language.LanguageActivity;
import com.Ralrevik.matka.Activity.notification.NotificationActivity;
import com.Ralrevik.matka.R;

import app.helpers.ActivityHelpers;
import app.helpers.WhatsAppLink;

import java.util.ArrayList;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;

        switch (action) {
            case 0: {
                int zero = MainActivity.zero;
                Intent intent = new Intent(mainActivity, LanguageActivity.class);
                mainActivity.startActivity(intent);
                break;
            }
            case 1: {
                int zero = MainActivity.zero;
                // A raw list of market names kept on the activity; an entry is cast to String only
                // when it is used.
                ArrayList markets = mainActivity.starlineMarkets;
                // One active market skips the chooser: for ["X"], timings open with extra
                // market="X". An empty list only shows a toast, and two or more markets open the
                // market list.
                if (markets.size() == 1) {
                    mainActivity.startActivity(new Intent(mainActivity, StarlineTimings.class)
                            .putExtra("market", (String) markets.get(0)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (markets.size() == 0) {
                    // The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(mainActivity, "No starline Market is active currently", 0).show();
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, StarlineMarkets.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            }
            case 2: {
                int zero = MainActivity.zero;
                // FLAG_ACTIVITY_NEW_TASK is needed when starting from a non-activity
                // context.
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, GameRates.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 3: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, DepositMoney.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 4: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, DelhiJodiMarkets.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 5: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, Withdraw.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 6: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, GameHistorySelection.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 7: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, Wallet.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 8: {
                int zero = MainActivity.zero;
                // The number stored under "whatsapp" is reused as the dial target.
                String number = mainActivity.getSharedPreferences("matka", 0).getString("whatsapp", null);
                // ACTION_DIAL only pre-fills the dialer, so no call is placed without the user
                // pressing call.
                mainActivity.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null)));
                break;
            }
            case 9: {
                int zero = MainActivity.zero;
                Uri uri = Uri.parse(WhatsAppLink.chatLink(mainActivity.getApplicationContext()));
                Intent intent18 = new Intent("android.intent.action.VIEW", uri);
                mainActivity.startActivity(intent18);
                break;
            }
            case 10: {
                int zero = MainActivity.zero;
                Uri uri = Uri.parse(WhatsAppLink.chatLink(mainActivity.getApplicationContext()));
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            }
            case 11: {
                int zero = MainActivity.zero;
                // The target is whatever URL was last saved under "click_url".
                mainActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(mainActivity.getSharedPreferences("matka", 0).getString("click_url", ""))));
                break;
            }
            case 12: {
                int zero = MainActivity.zero;
                // Same screen as code 7, but started directly without NEW_TASK, so it opens in the
                // current task.
                mainActivity.startActivity(new Intent(mainActivity, Wallet.class));
                break;
            }
            case 13: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, UserOptions.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 14: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, TransactionHistory.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 15: {
                int zero = MainActivity.zero;
                // Code 15 starts another copy of the main activity on top of the current one.
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 16: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, FundsActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 17: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, WithdrawDetails.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 18: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, HowToPlay.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 19: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, ContactUs.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 20: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, TransferCoin.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 21: {
                int zero = MainActivity.zero;
                String prefix;
                // Open the Play Store app if it is installed, otherwise the web store
                try {
                    // getPackageInfo throws NameNotFoundException when the store package is
                    // absent, and that exception is what selects the web prefix.
                    mainActivity.getPackageManager().getPackageInfo("com.android.vending", 0);
                    prefix = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    prefix = "https://play.google.com/store/apps/details?id=";
                }
                mainActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(prefix + mainActivity.getPackageName())));
                break;
            }
            case 22: {
                int zero = MainActivity.zero;
                Intent intent = new Intent();
                // With ACTION_SEND and a text/plain type, any app that accepts shared text can
                // receive the message, which embeds the app_name string resource.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        "Download " + mainActivity.getString(R.string.app_name)
                        + " and earn coins at home, Download link - https://api.gameportal.example/adni/api/");
                intent.setType("text/plain");
                mainActivity.startActivity(intent);
                break;
            }
            case 23: {
                int zero = MainActivity.zero;
                SharedPreferences preferences = mainActivity.preferences;
                // Logout clears every entry in the activity's preferences object before leaving
                // the screen.
                preferences.edit().clear().apply();
                Intent intent = new Intent(mainActivity.getApplicationContext(), Splash.class);
                // CLEAR_TOP removes any activities above an existing splash instance, and finish()
                // drops the main screen so Back cannot return to it after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent);
                mainActivity.finish();
                break;
            }
            case 24: {
                int zero = MainActivity.zero;
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                // Acts as a toggle: an open start drawer is closed, a closed one is opened.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    mainActivity.drawerLayout.closeDrawers();
                } else {
                    DrawerLayout layout = mainActivity.drawerLayout;
                    // Opening requires a start drawer; without one this throws "No drawer view
                    // found with gravity LEFT" instead of doing nothing.
                    layout.openDrawer(Gravity.START);
                }
                break;
            }
            case 25: {
                int zero = MainActivity.zero;
                try {
                    // Any exception from parsing the stored telegram value or starting the intent
                    // is caught and its message toasted. For example, when no app handles the
                    // link, the menu keeps running.
                    Uri uri = Uri.parse(mainActivity.getSharedPreferences("matka", 0).getString("telegram_details", ""));
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    Toast.makeText(mainActivity, "" + e.getMessage(), 0).show();
                    e.printStackTrace();
                }
                break;
            }
            case 26: {
                int zero = MainActivity.zero;
                // Same action as code 25 but with no try block, so a failure here propagates out
                // of onClick.
                Uri uri = Uri.parse(mainActivity.getSharedPreferences("matka", 0).getString("telegram_details", ""));
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            }
            case 27: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, DepositMoney.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            case 28: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, NotificationActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
            // Every code outside 0–28 ends here and opens the deposit screen, the same as codes 3
            // and 27.
            default: {
                int zero = MainActivity.zero;
                ActivityHelpers.launch(mainActivity, "this$0", mainActivity, DepositMoney.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            }
        }
    }
}
