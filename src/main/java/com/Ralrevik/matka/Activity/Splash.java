package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.Activity.language.LanguageSelectionActivity;

import app.locale.LocaleHelper;

/**
 * The launcher: a signed-in user goes to the main screen, anyone else picks a language.
 */
public class Splash extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language before any resource is read.
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = getSharedPreferences("matka", 0);
        // Signed in means both "mobile" and "session" are stored.
        boolean signedIn = preferences.getString("mobile", null) != null && preferences.getString("session", null) != null;
        // Having one of the two values without the other counts as signed out.
        startActivity(new Intent(this, signedIn ? MainActivity.class : LanguageSelectionActivity.class));
        // finish drops the splash from the back stack, so Back on the next screen leaves the app.
        finish();
    }
}
