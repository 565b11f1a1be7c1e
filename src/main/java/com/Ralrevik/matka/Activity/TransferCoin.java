package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Moves coins to another user.
 */
public class TransferCoin extends AppCompatActivity {
    public EditText amountInput;
    public EditText mobileInput;
    public EditText passwordInput;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
