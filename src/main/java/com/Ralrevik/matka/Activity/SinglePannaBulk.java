package com.Ralrevik.matka.Activity;

/**
 * Bets on the single pannas of a digit group.
 */
public class SinglePannaBulk extends BetActivity {
}
