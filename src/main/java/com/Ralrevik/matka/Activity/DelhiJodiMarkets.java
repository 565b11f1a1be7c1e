package com.Ralrevik.matka.Activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * The markets, as cards.
 */
public class DelhiJodiMarkets extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
