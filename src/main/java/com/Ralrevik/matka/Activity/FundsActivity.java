/*
 * Shows the funds menu: the shared buttons layout titled Funds, then five options, each starting
 * its own screen with a plain intent and no extras.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.locale.LocaleHelper;

/**
 * The funds actions.
 */
public class FundsActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_buttons, "Funds");
        Wallet.option(this, "Deposit money", new Intent(this, DepositMoney.class));
        Wallet.option(this, "Withdraw", new Intent(this, Withdraw.class));
        Wallet.option(this, "Bank details", new Intent(this, WithdrawDetails.class));
        Wallet.option(this, "Transfer coins", new Intent(this, TransferCoin.class));
        // Opens PaymentMethodForm, the screen that lists the four payment methods with their
        // icons.
        Wallet.option(this, "Payment methods", new Intent(this, PaymentMethodForm.class));
    }
}
