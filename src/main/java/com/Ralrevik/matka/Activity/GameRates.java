/*
 * Shows the game rates. It uses the shared buttons layout titled Game Rates and keeps the
 * container in rates. It sends a kind 5 request to the rates endpoint, and the listener built with
 * code 55 gets both the reply and any error.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

/**
 * The game rates.
 */
public class GameRates extends AppCompatActivity {
    public LinearLayout rates;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_buttons, "Game Rates");
        // Setting a click listener again replaces any back handler that Wallet.show set earlier,
        // so back uses code 2 on this screen.
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(2, this));
        this.rates = findViewById(R.id.buttons);
        RequestResponseListener listener = new RequestResponseListener(55, this);
        DelhiJodiMarkets.send(this, R.string.api_rates, listener, listener, 5);
    }
}
