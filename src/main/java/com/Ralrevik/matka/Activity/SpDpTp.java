package com.Ralrevik.matka.Activity;

/**
 * Bets on single, double or triple pannas.
 */
public class SpDpTp extends BetActivity {
    public int gameIndex;
}
