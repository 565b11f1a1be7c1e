/*
 * Bet screen for a full sangam, with two spinners of pannas and one amount. onCreate reads market
 * and game from the intent, builds the bet URL from the same base DelhiJodiMarkets.send uses, and
 * fills both spinners with every panna after a placeholder entry. The submit button gets the
 * listener built with code 1. HalfSangam calls this onCreate first and then replaces the first
 * spinner's entries with digits.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import app.util.LoadingDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bets on a full sangam: an open panna with a close panna.
 */
public class FullSangam extends AppCompatActivity {
    public Spinner firstSpinner;
    public Spinner secondSpinner;
    public EditText amountInput;
    public String market;
    public String game;
    public String url;
    public SharedPreferences preferences;
    public LoadingDialog progressHelper;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sangam);
        this.market = getIntent().getStringExtra("market");
        this.game = getIntent().getStringExtra("game");
        this.preferences = getSharedPreferences("matka", 0);
        this.url = "https://admin.lottery.example/adni/api/" + getString(R.string.api_bet);
        ((TextView) findViewById(R.id.screen_title)).setText(market + " " + game);
        this.firstSpinner = findViewById(R.id.first);
        this.secondSpinner = findViewById(R.id.second);
        this.amountInput = findViewById(R.id.amount);
        // pannas(false) keeps repeated digits too, so each spinner holds 221 entries: the
        // placeholder, then 111, 112 and onward to 000.
        setChoices(firstSpinner, "Open Panna Line", BetActivity.pannas(false));
        setChoices(secondSpinner, "Close Panna Line", BetActivity.pannas(false));
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(1, this));
    }

    /** The spinner's entries: the placeholder (it contains "Line"), then the numbers. */
    public void setChoices(Spinner spinner, String placeholder, List<String> numbers) {
        // Copying first leaves the caller's list unchanged and allows the insert even when the
        // list comes from Arrays.asList, which cannot grow.
        ArrayList<String> entries = new ArrayList<>(numbers);
        // Position 0 is always the placeholder, so the number at position n is numbers.get(n - 1);
        // for pannas, position 1 is 111.
        entries.add(0, placeholder);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, entries));
    }
}
