/*
 * Asks for a withdrawal amount on the activity_amount layout, titled with the stored balance. The
 * submit button gets ButtonClickListener kind 72 with this activity, and amountInput stays in a
 * public field.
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
 * Asks to withdraw money from the wallet.
 */
public class Withdraw extends AppCompatActivity {
    public EditText amountInput;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_amount, Wallet.balance(this));
        // Looked up only after Wallet.show has set the layout; any earlier, the lookup would
        // return null.
        amountInput = findViewById(R.id.amount);
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(72, this));
    }
}
