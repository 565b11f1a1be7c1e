package app.gamelist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Ralrevik.matka.Activity.BetActivity;

/**
 * Receives the position of a bid whose delete icon was tapped, and removes that bid from the bet screen.
 */
public final class NumberReceiver extends BroadcastReceiver {
    public final Context screen;

    public NumberReceiver(Context screen) {
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregisters before acting, so each registration handles exactly one delete.
        screen.unregisterReceiver(this);
        ((BetActivity) screen).removeBid(Integer.parseInt(intent.getStringExtra("number")));
    }
}
