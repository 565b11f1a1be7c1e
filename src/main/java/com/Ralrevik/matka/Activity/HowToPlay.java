package com.Ralrevik.matka.Activity;

import android.content.Context;
import app.util.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * How to play.
 */
public class HowToPlay extends AppCompatActivity {
    public LoadingDialog progressHelper;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
