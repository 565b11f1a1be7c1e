package com.Ralrevik.matka.Activity;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Bets on the pannas made from the typed digits: those of the "list" extra (StarlineGames' double
 * pattis), else the single pannas.
 */
public class SpMotor extends BetActivity {
    public ArrayList<String> list;

    @Override
    public int kind() {
        return 22;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast; the extra is expected to be a list of strings.
        this.list = (ArrayList<String>) getIntent().getSerializableExtra("list");
        if (list == null) list = pannas(true);
    }

    @Override
    public void add(String number, String amount) {
        // A panna qualifies when every digit is among the typed ones. For "125", "112" is added
        // but "113" is not.
        for (String panna : list) if (panna.replaceAll("[" + number + "]", "").isEmpty()) super.add(panna, amount);
    }
}
