package com.Ralrevik.matka.Activity;

/**
 * Bets on the red bracket jodis.
 */
public class RedBracket extends BetActivity {
}
