/*
 * Shows the play history through Wallet.list, with date and type filters read from the intent.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import java.util.Objects;

import app.locale.LocaleHelper;

/**
 * The bids placed, filtered by date and type.
 */
public class PlayHistory extends AppCompatActivity {
    public String date;
    public String type;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filters from the opening screen; "" means none.
        date = Objects.toString(getIntent().getStringExtra("date"), "");
        type = Objects.toString(getIntent().getStringExtra("type"), "");
        if (!date.equals("")) {
            // Toast duration 0 is Toast.LENGTH_SHORT; the toast only confirms that a date filter
            // came in.
            Toast.makeText(this, "date added.", 0).show();
        }
        // date and type are set before this call, so they are already in place when the kind 15
        // request goes out.
        Wallet.list(this, "Play history", 72, R.string.api_play_history, 15);
    }
}
