package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language code the user chose; codes are used as given ("" is the default locale).
 */
public final class LocaleHelper {

    public static String getSavedLanguage(Context context) {
        // Returns "" when no language was chosen.
        return context.getSharedPreferences("matka", 0).getString("language", "");
    }

    /** Returns a context whose resources are in `language`. */
    public static Context applyLanguage(Context context, String language) {
        // Works on a copy, so the context's own configuration is untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        // Only the returned context uses the language; the one passed in keeps its own.
        return context.createConfigurationContext(configuration);
    }

    /** Switches the default locale and the context's resources to `language`. */
    public static void setLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default, not just this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Updates these resources in place, so everything sharing them switches too.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
