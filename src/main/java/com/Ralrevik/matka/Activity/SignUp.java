/*
 * Registration screen. The mobile field is filled from the intent's mobile extra, a random session
 * id is made, and a token is requested from AppInitializer. The submit button gets listener code
 * 32, and register posts the form with kind 17. The token request and register each get a new
 * RequestResponseListener with code 30.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import java.util.UUID;

import app.callbacks.RequestResponseListener;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;
import setup.AppInitializer;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        this.nameInput = findViewById(R.id.name);
        this.mobileInput = findViewById(R.id.mobile);
        this.passwordInput = findViewById(R.id.password);
        this.mobileInput.setText(getIntent().getStringExtra("mobile"));
        // A fresh id on each onCreate, as in Login.
        this.session = UUID.randomUUID().toString();
        AppInitializer.getToken(new RequestResponseListener(30, this));
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(32, this));
    }

    public void register() {
        RequestResponseListener listener = new RequestResponseListener(30, this);
        // The same object serves as both reply listener and error listener.
        DelhiJodiMarkets.send(this, R.string.api_register, listener, listener, 17);
    }
}
