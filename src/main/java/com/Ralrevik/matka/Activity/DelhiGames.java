/*
 * Lists the bet games of one market as buttons, each opening that game's screen. The market and
 * timing from the intent are passed on unchanged, together with a game value that the bet screens
 * read. Several screens share one value: Single Digit, Single Digit Bulk and Odd Even all send
 * "single", and Red Bracket sends "jodi", which BetActivity uses to hide the open and close side.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.locale.LocaleHelper;

/**
 * The games of one market.
 */
public class DelhiGames extends AppCompatActivity {
    public String market;
    public String timing;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.market = getIntent().getStringExtra("market");
        // May be null when the extra is absent; BetActivity then keeps its empty default timing.
        this.timing = getIntent().getStringExtra("timing");
        Wallet.show(this, R.layout.activity_buttons, market);
        addGame(this, "Single Digit", SingleBet.class, "single", market, timing);
        addGame(this, "Single Digit Bulk", SingleBetBulk.class, "single", market, timing);
        addGame(this, "Jodi Bulk", JodiBulk.class, "jodi", market, timing);
        addGame(this, "Single Panna Bulk", SinglePannaBulk.class, "singlepatti", market, timing);
        addGame(this, "Odd Even", OddEven.class, "single", market, timing);
        addGame(this, "Red Bracket", RedBracket.class, "jodi", market, timing);
        addGame(this, "SP DP TP", SpDpTp.class, "singlepatti", market, timing);
        addGame(this, "SP Motor", SpMotor.class, "singlepatti", market, timing);
        addGame(this, "Half Sangam", HalfSangam.class, "halfsangam", market, timing);
        addGame(this, "Full Sangam", FullSangam.class, "fullsangam", market, timing);
    }

    /** Shows the shared buttons layout under the title, its back closing the screen. */
    /** Adds a button that opens the game's bet screen with the market, game and timing. */
    public static Button addGame(AppCompatActivity screen, String label, Class bet, String game, String market, String timing) {
        // The bet class is the screen the intent starts. The Button from Wallet.option is
        // returned, but onCreate ignores it.
        return Wallet.option(screen, label, new Intent(screen, bet).putExtra("market", market).putExtra("game", game).putExtra("timing", timing));
    }
}
