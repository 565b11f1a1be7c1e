package com.Ralrevik.matka.Activity;

/**
 * Bets on the red bracket jodis.
 */
public class RedBracket extends BetActivity {
    @Override
    public int kind() {
        // Kind 16 tells ParamsRequest to read this screen's bids.
        return 16;
    }
}
