package com.Ralrevik.matka.Activity;

/**
 * Bets on the odd or the even digits.
 */
public class OddEven extends BetActivity {
    @Override
    public int kind() {
        // Kind 14 tells ParamsRequest to read this screen's bids.
        return 14;
    }
}
