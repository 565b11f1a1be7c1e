package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.widget.EditText;
import app.util.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Signs a user in with mobile and password.
 */
public class Login extends AppCompatActivity {
    public EditText mobileInput;
    public EditText passwordInput;
    public String session;
    public String deviceToken;
    public String endpoint;
    public LoadingDialog loadingDialog;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
