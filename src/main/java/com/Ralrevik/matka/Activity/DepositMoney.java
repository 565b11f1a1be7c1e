package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Adds money to the wallet.
 */
public class DepositMoney extends AppCompatActivity {
    public EditText amountInput;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
