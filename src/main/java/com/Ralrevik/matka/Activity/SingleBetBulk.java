package com.Ralrevik.matka.Activity;

/**
 * Bets on many single digits at once.
 */
public class SingleBetBulk extends BetActivity {
    @Override
    public int kind() {
        // Kind 19; the other bet screens shown here return 20 to 22.
        return 19;
    }
}
