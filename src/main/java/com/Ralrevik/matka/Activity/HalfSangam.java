package com.Ralrevik.matka.Activity;

import android.os.Bundle;

import java.util.Arrays;

/**
 * Bets on a half sangam: a digit with a panna; the full sangam screen's fields and replies serve it.
 */
public class HalfSangam extends FullSangam {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces the panna choices of the first spinner. split("") gives ten one-digit
        // strings, "0" to "9".
        setChoices(firstSpinner, "Open Digit Line", Arrays.asList("0123456789".split("")));
    }
}
