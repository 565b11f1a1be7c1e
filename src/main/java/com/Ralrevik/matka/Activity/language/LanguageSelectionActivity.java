/*
 * Shows the first-run language layout. Every child of the languages group gets ButtonClickListener
 * kind 9, and the continue button gets kind 6. prefs holds the PreferencesHolder instance, and
 * selectedLanguage starts null and is not set here.
 */
package com.Ralrevik.matka.Activity.language;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;
import app.prefs.PreferencesHolder;

/**
 * The first-run language choice.
 */
public class LanguageSelectionActivity extends AppCompatActivity {
    public String selectedLanguage;
    public PreferencesHolder prefs;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        this.prefs = PreferencesHolder.getInstance(this);
        ViewGroup languages = findViewById(R.id.languages);
        // Every direct child of languages gets a listener, so views nested deeper inside a child
        // are not reached.
        for (int i = 0; i < languages.getChildCount(); i++) {
            languages.getChildAt(i).setOnClickListener(new ButtonClickListener(9, this));
        }
        findViewById(R.id.btn_continue).setOnClickListener(new ButtonClickListener(6, this));
    }
}
