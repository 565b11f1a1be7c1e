/*
 * Extends the shared bet screen with bet kind 21 and adds three radio tabs through addChoice, each
 * with its own ButtonClickListener of kind 63.
 */
package com.Ralrevik.matka.Activity;

import android.os.Bundle;
import android.widget.RadioButton;

import app.listeners.ButtonClickListener;

/**
 * Bets on single, double or triple pannas.
 */
public class SpDpTp extends BetActivity {
    public int gameIndex;

    @Override
    public int kind() {
        return 21;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (String name : new String[] {"SP", "DP", "TP"}) {
            RadioButton tab = new RadioButton(this);
            // Only the SP tab starts checked.
            tab.setChecked(name.equals("SP"));
            addChoice(tab, name, new ButtonClickListener(63, this));
        }
    }
}
