package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.net.Uri;

import app.helpers.WhatsAppLink;

import com.Ralrevik.matka.Adapter.AdminMessage;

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
            // Any kind not listed does nothing.
            case 15:
                activity.finish();
                break;
            case 60:
                // ThankYou's way back after a placed bet: the main screen, anew, with its congrats confetti.
                activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("congrats", true));
                break;
            // ContactUs: 80 the WhatsApp chat, 81 the Telegram link, 82 the messages with the admin.
            case 80:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WhatsAppLink.chatLink(activity))));
                break;
            case 81:
                // An empty stored value gives an empty Uri.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getSharedPreferences("matka", 0).getString("telegram_details", ""))));
                break;
            case 82:
                activity.startActivity(new Intent(activity, AdminMessage.class));
                break;
        }
    }
}
