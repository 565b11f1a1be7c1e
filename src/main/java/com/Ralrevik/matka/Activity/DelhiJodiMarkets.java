/*
 * Shows the market list and holds two helpers that other screens reuse: listScreen sets the shared
 * list layout and returns its RecyclerView, and send posts a ParamsRequest to the API. onCreate
 * uses both, with kind 1 and a listener built with code 50 for both reply and error.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.R;
import com.android.volley.Response;

import app.callbacks.RequestResponseListener;
import app.helpers.ActivityHelpers;
import app.listeners.ParamsRequest;
import app.locale.LocaleHelper;

/**
 * The markets, as cards.
 */
public class DelhiJodiMarkets extends AppCompatActivity {
    public RecyclerView list;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.list = listScreen(this, "Markets");
        RequestResponseListener listener = new RequestResponseListener(50, this);
        send(this, R.string.api_markets, listener, listener, 1);
    }

    /** Shows the shared list layout under the title, its back closing the screen; returns its list. */
    public static RecyclerView listScreen(AppCompatActivity screen, String title) {
        Wallet.show(screen, R.layout.activity_list, title);
        RecyclerView list = screen.findViewById(R.id.list);
        // The layout manager is set here, so callers can attach an adapter straight away.
        ActivityHelpers.setLinearLayout(1, list);
        return list;
    }

    /** Posts the screen's ParamsRequest of this kind to the API endpoint. */
    public static void send(AppCompatActivity screen, int endpoint, Response.Listener listener, Response.ErrorListener errorListener, int kind) {
        // The URL is the literal base followed by the endpoint resource text; FullSangam and Login
        // build the same base by hand. The kind passed on picks which screen fields the request
        // carries.
        Wallet.send(screen, new ParamsRequest(screen, "https://admin.lottery.example/adni/api/" + screen.getString(endpoint), listener, errorListener, kind));
    }
}
