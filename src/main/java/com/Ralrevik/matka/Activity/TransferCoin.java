/*
 * Collects an amount, a recipient mobile number and a password for a coin transfer on the
 * activity_transfer layout. The inputs are kept in public fields, and the submit button gets
 * ButtonClickListener kind 73 with this activity.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

/**
 * Moves coins to another user.
 */
public class TransferCoin extends AppCompatActivity {
    public EditText amountInput;
    public EditText mobileInput;
    public EditText passwordInput;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, because it sets the layout they search. The title is
        // the balance text, for example "Wallet: 0" when no balance is stored.
        Wallet.show(this, R.layout.activity_transfer, Wallet.balance(this));
        amountInput = findViewById(R.id.amount);
        mobileInput = findViewById(R.id.mobile);
        passwordInput = findViewById(R.id.password);
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(73, this));
    }
}
