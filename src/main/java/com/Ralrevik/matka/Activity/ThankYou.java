/*
 * Confirms a placed bet on the shared button layout. The title becomes a thank-you line, and the
 * back view is relabelled Home and given ActivityClickListener kind 60.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.locale.LocaleHelper;
import clicks.ActivityClickListener;

/**
 * Shown after a bet is placed.
 */
public class ThankYou extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set directly rather than through Wallet.show, so the back view gets only
        // the kind 60 listener below.
        setContentView(R.layout.activity_buttons);
        ((TextView) findViewById(R.id.screen_title)).setText("Thank you! Your bet is placed.");
        ((TextView) findViewById(R.id.back)).setText("Home");
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(60, this));
    }
}
