/*
 * Routes the main screen's shortcut buttons. Each instance is bound to one activity and one action
 * number, and onClick turns that number into a screen launch or hands the click to a
 * MainMenuClickListener. Several numbers share a target: 0 and 10 both open Withdraw, 6 and 11
 * both open DelhiJodiMarkets, and 2 and 8 both toggle the drawer.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.Ralrevik.matka.Activity.ChartMenu;
import com.Ralrevik.matka.Activity.DelhiJodiMarkets;
import com.Ralrevik.matka.Activity.DepositMoney;
import com.Ralrevik.matka.Activity.GameResultsMain;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.Notice;
import com.Ralrevik.matka.Activity.TransactionHistory;
import com.Ralrevik.matka.Activity.UserOptions;
import com.Ralrevik.matka.Activity.Withdraw;

import app.helpers.ActivityHelpers;
import app.listeners.MainMenuClickListener;

/**
 * The main screen's shortcut buttons; `action` picks the screen to open.
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainActionClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // A number with no case here, such as 13 or -1, falls through the switch, so the click
        // does nothing.
        switch (action) {
            case 0:
            case 10:
                open(Withdraw.class);
                break;
            case 1:
                open(UserOptions.class);
                break;
            case 2:
            case 8:
                // Opens or closes the drawer, as the menu icon does.
                new MainMenuClickListener(activity, 24).onClick(view);
                break;
            case 3:
                open(Notice.class);
                break;
            case 4:
                open(GameResultsMain.class);
                break;
            case 5:
                open(ChartMenu.class);
                break;
            case 6:
            case 11:
                open(DelhiJodiMarkets.class);
                break;
            case 7:
                open(DepositMoney.class);
                break;
            case 9:
                open(TransactionHistory.class);
                break;
            case 12:
                // Shares the same text as the menu's share item.
                new MainMenuClickListener(activity, 22).onClick(view);
                break;
        }
    }

    /**
     * Every screen launch goes through this one helper call, so each target is started with the
     * same FLAG_ACTIVITY_NEW_TASK flag from the same activity.
     */
    public void open(Class screen) {
        ActivityHelpers.launch(activity, "this$0", activity, screen, Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
