package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's "matka" preferences file.
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(Context context) {
        // Mode 0 is private to the app.
        this.preferences = context.getSharedPreferences("matka", 0);
    }

    public static PreferencesHolder getInstance(Context context) {
        // Builds a new holder on every call; nothing is cached.
        return new PreferencesHolder(context);
    }

    /** The saved language code, "" when none was chosen. */
    public String getLanguage() {
        return preferences.getString("language", "");
    }
}
