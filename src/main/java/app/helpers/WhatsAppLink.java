package app.helpers;

import android.content.Context;

/**
 * The WhatsApp chat link of the stored "whatsapp" number.
 */
public final class WhatsAppLink {
    public static String chatLink(Context context) {
        // With no stored number the link has an empty path.
        return "https://wa.me/" + context.getSharedPreferences("matka", 0).getString("whatsapp", "");
    }
}
