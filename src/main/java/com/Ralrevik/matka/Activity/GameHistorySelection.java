/*
 * Offers three history choices: all play history, today's play and winning history. The first two
 * both open PlayHistory, and only the second adds a date extra. PlayHistory turns a missing extra
 * into an empty string. Today's date is formatted in the device's default time zone.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.locale.LocaleHelper;

/**
 * Chooses the play or the winning history.
 */
public class GameHistorySelection extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_buttons, "Game history");
        // No date extra is added here, so PlayHistory's date ends up empty.
        Wallet.option(this, "Play history", new Intent(this, PlayHistory.class));
        // The date filter in the server's form, dd/MM/yyyy.
        Wallet.option(this, "Today's play", new Intent(this, PlayHistory.class).putExtra("date", new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
        Wallet.option(this, "Winning history", new Intent(this, WinningHistory.class));
    }
}
