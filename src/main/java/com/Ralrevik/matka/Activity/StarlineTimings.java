/*
 * Shows the timings of the market named by the "market" extra, on a list screen titled with that
 * name. It requests api_starline_timings as request kind 24, with one RequestResponseListener of
 * kind 52 taking both the reply and the error.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.locale.LocaleHelper;

/**
 * The timings of one starline market.
 */
public class StarlineTimings extends AppCompatActivity {
    public String market;
    public RecyclerView list;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before listScreen, which takes it as the screen title.
        this.market = getIntent().getStringExtra("market");
        this.list = DelhiJodiMarkets.listScreen(this, market);
        RequestResponseListener listener = new RequestResponseListener(52, this);
        DelhiJodiMarkets.send(this, R.string.api_starline_timings, listener, listener, 24);
    }
}
