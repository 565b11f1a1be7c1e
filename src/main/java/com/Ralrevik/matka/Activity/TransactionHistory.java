/*
 * Shows wallet transactions through Wallet.list: a list screen titled Transactions, then a post to
 * api_transactions as request kind 25, with VolleyErrorListener kind 71 taking the reply and the
 * error.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.locale.LocaleHelper;

/**
 * The wallet transactions.
 */
public class TransactionHistory extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.list(this, "Transactions", 71, R.string.api_transactions, 25);
    }
}
