package clicks;

import android.app.Activity;
import android.view.View;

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
        }
    }
}
