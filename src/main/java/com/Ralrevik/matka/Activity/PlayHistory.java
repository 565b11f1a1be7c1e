package com.Ralrevik.matka.Activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * The bids placed, filtered by date and type.
 */
public class PlayHistory extends AppCompatActivity {
    public String date;
    public String type;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
