package com.Ralrevik.matka.Activity;

/**
 * Bets on the pannas made from the typed digits.
 */
public class SpMotor extends BetActivity {
}
