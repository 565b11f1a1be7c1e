package com.Ralrevik.matka.Activity;

/**
 * Bets on single digits.
 */
public class SingleBet extends BetActivity {
    @Override
    public int kind() {
        // Kind 18 tells ParamsRequest to read this screen's bids.
        return 18;
    }
}
