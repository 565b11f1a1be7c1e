package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Creates an account for a verified mobile number.
 */
public class SignUp extends AppCompatActivity {
    public EditText mobileInput;
    public EditText nameInput;
    public EditText passwordInput;
    public String deviceToken;
    public String session;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
