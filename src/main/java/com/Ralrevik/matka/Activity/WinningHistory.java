/*
 * Shows the winning history through Wallet.list: a list screen titled "Winning history", then a
 * post to api_winnings as request kind 79, with VolleyErrorListener kind 72 taking the reply and
 * the error.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.locale.LocaleHelper;

/**
 * The winning bids.
 */
public class WinningHistory extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kind 79 has no case of its own: ParamsRequest's default, WinningHistory.
        Wallet.list(this, "Winning history", 72, R.string.api_winnings, 79);
    }
}
