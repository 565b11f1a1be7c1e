package com.Ralrevik.matka.Activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * The active starline markets.
 */
public class StarlineMarkets extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
