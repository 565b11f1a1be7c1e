/*
 * Shows the latest market results in the shared list screen titled Results, requested with kind 6.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.locale.LocaleHelper;
import app.util.TaggedDelegate;

/**
 * The latest results of the markets.
 */
public class GameResultsMain extends AppCompatActivity {
    public SharedPreferences preferences;
    public RecyclerView list;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is MODE_PRIVATE, the same "matka" file that BetActivity opens.
        this.preferences = getSharedPreferences("matka", 0);
        this.list = DelhiJodiMarkets.listScreen(this, "Results");
        // Unlike ChartMenu or GameRates, reply and error go to separate objects: a
        // RequestResponseListener with code 53 for the reply and a TaggedDelegate with code 25 for
        // errors.
        DelhiJodiMarkets.send(this, R.string.api_results, new RequestResponseListener(53, this), new TaggedDelegate(25, this), 6);
    }
}
