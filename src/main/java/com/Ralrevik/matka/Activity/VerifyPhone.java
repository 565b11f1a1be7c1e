/*
 * Takes a mobile number: the submit button gets ButtonClickListener kind 30, and the login view
 * gets kind 31. The result of the launched screen goes to RequestResponseListener kind 31.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

/**
 * Takes the mobile number of a new user and verifies it by OTP before sign-up.
 */
public class VerifyPhone extends AppCompatActivity {
    public EditText mobileInput;
    public ActivityResultLauncher otpLauncher;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        this.mobileInput = findViewById(R.id.mobile);
        // Registered during creation, because the Activity Result API throws an
        // IllegalStateException if registration happens after the activity has started.
        this.otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RequestResponseListener(31, this));
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(30, this));
        findViewById(R.id.login).setOnClickListener(new ButtonClickListener(31, this));
    }
}
