package com.Ralrevik.matka.Activity;

/**
 * Bets on many jodis at once.
 */
public class JodiBulk extends BetActivity {
    @Override
    public int kind() {
        // Kind 9 tells ParamsRequest to read this screen's bids.
        return 9;
    }
}
