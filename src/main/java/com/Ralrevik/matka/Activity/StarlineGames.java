/*
 * Lists five games for one starline market and timing. The market and timing come from the
 * "market" and "timing" intent extras, and the screen title joins the two. DelhiGames.addGame adds
 * each game as a view. prepareLaunch builds the double patti list separately, and onCreate does
 * not call it.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

/**
 * The games of one starline timing.
 */
public class StarlineGames extends AppCompatActivity {
    public String market;
    public String timing;
    /**
     * Raw list that holds String pannas once prepareLaunch has run; it stays null until then.
     */
    public ArrayList list;


    /** Makes the list of pannas that the double patti game is played on. */
    public void prepareLaunch() {
        // Replaced on each call, so repeated calls never pile up duplicates. The loops give 90
        // pannas, one per pair of repeated and single digits: a=1, b=10, c=10 passes because a≠b
        // and b=c, and adds "100"; 1,1,1 and 1,2,3 both fail the test.
        list = new ArrayList();
        // Panna digits rise with 0 counted as 10 (100, 110, 112 ... 990); a double patti has exactly two alike.
        for (int a = 1; a <= 10; a++)
            for (int b = a; b <= 10; b++)
                for (int c = b; c <= 10; c++)
                    if ((a == b) != (b == c)) list.add("" + a % 10 + b % 10 + c % 10);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.market = getIntent().getStringExtra("market");
        this.timing = getIntent().getStringExtra("timing");
        Wallet.show(this, R.layout.activity_buttons, market + " " + timing);
        DelhiGames.addGame(this, "Single Digit", SingleBet.class, "single", market, timing);
        DelhiGames.addGame(this, "Single Panna Bulk", SinglePannaBulk.class, "singlepatti", market, timing);
        DelhiGames.addGame(this, "SP DP TP", SpDpTp.class, "singlepatti", market, timing);
        DelhiGames.addGame(this, "SP Motor", SpMotor.class, "singlepatti", market, timing);
        // addGame returns the game's view, and whatever listener it had is replaced here by
        // ButtonClickListener kind 4, for DP Motor only.
        DelhiGames.addGame(this, "DP Motor", SpMotor.class, "doublepatti", market, timing).setOnClickListener(new ButtonClickListener(4, this));
    }
}
