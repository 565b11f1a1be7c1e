package com.bumptech.glide;

import android.content.Context;

/**
 * The WhatsApp chat link of the stored "whatsapp" number.
 */
public final class e_2 {
    public static String j(Context context) {
        return "https://wa.me/" + context.getSharedPreferences("matka", 0).getString("whatsapp", "");
    }
}
