package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * The bank account that withdrawals are paid to.
 */
public class WithdrawDetails extends AppCompatActivity {
    public SharedPreferences preferences;
    public EditText ifscInput;
    public EditText nameInput;
    public EditText accountNumberInput;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
