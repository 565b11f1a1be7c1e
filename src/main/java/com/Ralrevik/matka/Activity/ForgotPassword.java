/*
 * Runs the password reset for a mobile number. The submit button gets listener code 33. send shows
 * a fresh LoadingDialog and then posts with kind 3, and a TaggedDelegate with code 23 receives
 * both the reply and any error. The OTP screen's result returns through otpLauncher to a
 * RequestResponseListener built with code 32.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.util.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;
import app.util.TaggedDelegate;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        this.mobileInput = findViewById(R.id.mobile);
        this.passwordInput = findViewById(R.id.password);
        // registerForActivityResult must run before the activity is started, or it throws; that is
        // why it sits in onCreate.
        this.otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RequestResponseListener(32, this));
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(33, this));
    }

    /** Step 1 sends the mobile number; after the OTP check step 2 also sends the new password. */
    public void send() {
        // Each call makes a new dialog and overwrites the reference, so progressHelper holds only
        // the latest one.
        this.progressHelper = new LoadingDialog(this);
        this.progressHelper.show();
        TaggedDelegate delegate = new TaggedDelegate(23, this);
        DelhiJodiMarkets.send(this, R.string.api_forgot, delegate, delegate, 3);
    }
}
