package com.Ralrevik.matka.Activity;

/**
 * Bets on a half sangam: a digit with a panna; the full sangam screen's fields and replies serve it.
 */
public class HalfSangam extends FullSangam {
}
