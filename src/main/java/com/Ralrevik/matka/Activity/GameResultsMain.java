package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * The latest results of the markets.
 */
public class GameResultsMain extends AppCompatActivity {
    public SharedPreferences preferences;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
