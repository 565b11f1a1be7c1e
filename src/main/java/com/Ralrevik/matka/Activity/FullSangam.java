package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;
import app.util.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Bets on a full sangam: an open panna with a close panna.
 */
public class FullSangam extends AppCompatActivity {
    public Spinner firstSpinner;
    public Spinner secondSpinner;
    public EditText amountInput;
    public String market;
    public String game;
    public String url;
    public SharedPreferences preferences;
    public LoadingDialog loadingDialog;
    public LoadingDialog progressHelper;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
