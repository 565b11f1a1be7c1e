package com.Ralrevik.matka.Activity;

import android.os.Bundle;
import android.widget.Button;

import app.listeners.BetClickListener;

import java.util.ArrayList;

/**
 * Bets on the single pannas of a digit group.
 */
public class SinglePannaBulk extends BetActivity {
    @Override
    public int kind() {
        return 20;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Group d holds the single pannas whose digit sum ends in d.
        for (int d = 0; d < 10; d++) {
            // All ten groups must exist before the pannas below are filed into them by index.
            groups.add(new ArrayList<>());
            addChoice(new Button(this), "" + d, new BetClickListener(this, d, 0));
        }
        // Digit sum minus three '0' chars, mod 10. For "128", 1+2+8 = 11, so it goes to group 1.
        for (String panna : pannas(true)) groups.get((panna.chars().sum() - 3 * '0') % 10).add(panna);
    }
}
