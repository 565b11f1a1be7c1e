/*
 * Lists six languages as buttons on the shared button layout. Each button carries its language
 * code as its tag and gets ButtonClickListener kind 80.
 */
package com.Ralrevik.matka.Activity.language;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;
import com.Ralrevik.matka.Activity.Wallet;
import com.Ralrevik.matka.R;

/**
 * Changes the app's language.
 */
public class LanguageActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_buttons, "Choose your language");
        ViewGroup buttons = findViewById(R.id.buttons);
        // The first-run choice's languages, each tagged with its code.
        String[] names = {"Hindi", "Gujarati", "Kannada", "Marathi", "English", "Malayalam"}, codes = {"hi", "guj", "aa", "mh", "en", "kr"};
        // names and codes are matched by index, so the two arrays must keep the same length and
        // order; index 4, for example, pairs English with en.
        for (int i = 0; i < names.length; i++) {
            Button button = new Button(this);
            button.setText(names[i]);
            // The tag is the only data that differs between buttons, since every button gets the
            // same listener kind.
            button.setTag(codes[i]);
            button.setOnClickListener(new ButtonClickListener(80, this));
            buttons.addView(button);
        }
    }
}
