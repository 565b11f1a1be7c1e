/*
 * Shows the list screen titled Charts and requests the chart markets from the API with kind 0. One
 * RequestResponseListener, built with code 54 and this screen, takes both the reply and any error.
 * list holds the RecyclerView that listScreen returns.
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
 * The markets whose charts can be opened.
 */
public class ChartMenu extends AppCompatActivity {
    public RecyclerView list;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.list = DelhiJodiMarkets.listScreen(this, "Charts");
        RequestResponseListener listener = new RequestResponseListener(54, this);
        DelhiJodiMarkets.send(this, R.string.api_chart_markets, listener, listener, 0);
    }
}
