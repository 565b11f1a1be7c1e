/*
 * Shows the active starline markets on a list screen titled Starline, built by
 * DelhiJodiMarkets.listScreen. It then requests the api_starline_markets endpoint as request kind
 * 23, and one RequestResponseListener of kind 51 serves as both the success and the error
 * listener.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

/**
 * The active starline markets.
 */
public class StarlineMarkets extends AppCompatActivity {
    public RecyclerView list;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.list = DelhiJodiMarkets.listScreen(this, "Starline");
        // The back view gets ButtonClickListener kind 5 after listScreen has set the layout that
        // holds it.
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(5, this));
        RequestResponseListener listener = new RequestResponseListener(51, this);
        DelhiJodiMarkets.send(this, R.string.api_starline_markets, listener, listener, 23);
    }
}
