/*
 * Edits the bank account used for withdrawals: IFSC, account name and account number inputs on the
 * activity_withdraw_details layout, with the submit button bound to ButtonClickListener kind 74.
 * On creation it also sends a WithdrawModeRequest through Wallet.send, with a ResponseListener and
 * a VolleyErrorListener, both of kind 70, for the reply and the error.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.listeners.ButtonClickListener;
import app.listeners.ResponseListener;
import app.listeners.VolleyErrorListener;
import app.listeners.WithdrawModeRequest;
import app.locale.LocaleHelper;

/**
 * The bank account that withdrawals are paid to.
 */
public class WithdrawDetails extends AppCompatActivity {
    /**
     * The same "matka" preferences file that the other screens read the wallet, mobile and session
     * values from.
     */
    public SharedPreferences preferences;
    public EditText ifscInput;
    public EditText nameInput;
    public EditText accountNumberInput;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_withdraw_details, "Bank details");
        preferences = getSharedPreferences("matka", 0);
        ifscInput = findViewById(R.id.ifsc);
        nameInput = findViewById(R.id.name);
        accountNumberInput = findViewById(R.id.account_number);
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(74, this));
        // Sent last, after the inputs and preferences are assigned. Volley delivers the reply
        // later on the main thread, so by then these fields are set.
        Wallet.send(this, new WithdrawModeRequest(this, new ResponseListener(70, this), new VolleyErrorListener(70, this)));
    }
}
