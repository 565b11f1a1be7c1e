package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.Ralrevik.matka.Activity.MainActivity;

/**
 * Click handler for a screen's own controls; `kind` picks the action (15: close the Notice screen).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
            case 50: // back on the market, game, result and chart screens
                activity.finish();
                break;
            case 60:
                // ThankYou's way back: the main screen, anew.
                activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }
}
