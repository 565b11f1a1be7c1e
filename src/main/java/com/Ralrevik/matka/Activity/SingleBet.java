package com.Ralrevik.matka.Activity;

/**
 * Bets on single digits.
 */
public class SingleBet extends BetActivity {
}
