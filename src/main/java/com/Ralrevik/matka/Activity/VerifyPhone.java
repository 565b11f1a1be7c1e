package com.Ralrevik.matka.Activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Takes the mobile number of a new user and verifies it by OTP before sign-up.
 */
public class VerifyPhone extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
