package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.widget.EditText;
import androidx.activity.result.ActivityResultLauncher;
import app.util.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * Resets the password of a mobile number after an OTP check.
 */
public class ForgotPassword extends AppCompatActivity {
    public EditText mobileInput;
    public EditText passwordInput;
    public boolean passwordStep;
    public LoadingDialog progressHelper;
    public ActivityResultLauncher otpLauncher;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
