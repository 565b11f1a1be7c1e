/*
 * Sign-in screen. onCreate binds the inputs, makes a fresh random session id, builds the login URL
 * from the same base DelhiJodiMarkets.send uses, and asks AppInitializer for a token through
 * LoginCallbacks given this screen. Help, sign up and submit share LoginClickListener, told apart
 * by index 0, 1 and 2, while forgot password uses ButtonClickListener code 34.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import app.util.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import java.util.UUID;

import app.listeners.ButtonClickListener;
import app.listeners.LoginCallbacks;
import app.listeners.LoginClickListener;
import app.locale.LocaleHelper;
import setup.AppInitializer;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.mobileInput = findViewById(R.id.mobile);
        this.passwordInput = findViewById(R.id.password);
        // A new UUID is made on every onCreate, so a recreated screen, as on rotation, gets a new
        // session id.
        this.session = UUID.randomUUID().toString();
        this.endpoint = "https://admin.lottery.example/adni/api/" + getString(R.string.api_login);
        // deviceToken starts null; the token is asked for here, before any button can be pressed.
        AppInitializer.getToken(new LoginCallbacks(this));
        findViewById(R.id.help).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.signup).setOnClickListener(new LoginClickListener(this, 1));
        findViewById(R.id.submit).setOnClickListener(new LoginClickListener(this, 2));
        findViewById(R.id.forgot).setOnClickListener(new ButtonClickListener(34, this));
    }
}
