/*
 * Base class for the bet screens, which collect bids one at a time and then send them all in one
 * request. onCreate reads the market, game and timing extras and wires the open, close, add and
 * submit buttons. addBid checks the inputs and appends the bid through add, and showBids redraws
 * the list and recomputes the total after each change. submit joins the lists into comma strings
 * and posts them with the subclass's kind(). The three lists are shared state: index i in numbers,
 * amounts and types is one bid.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.R;

import app.callbacks.RequestResponseListener;
import app.gamelist.ResultAdapter;
import app.helpers.ActivityHelpers;
import app.listeners.ButtonClickListener;
import app.listeners.ParamsRequest;
import app.locale.LocaleHelper;

import java.util.ArrayList;

/**
 * Shared fields and behaviour of the bet screens: bids are added to the parallel lists, shown, removed
 * (through NumberReceiver) and sent together as the screen's request kind.
 */
public abstract class BetActivity extends AppCompatActivity {
    public String numbersParam;
    public String amountsParam;
    public String typesParam;
    public String market;
    public String game;
    /**
     * Sum of all amounts, rebuilt from scratch by each showBids call rather than adjusted on add
     * or remove.
     */
    public int total;
    /**
     * Starts empty and is replaced only when the intent carries a timing extra, so a missing extra
     * leaves it empty rather than null.
     */
    public String timing = "";
    public SharedPreferences preferences;
    public EditText amountInput;
    public EditText numberInput;
    /**
     * Parallel lists: add and removeBid each change all three at the same index, which keeps their
     * sizes equal.
     */
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public final ArrayList<ArrayList<String>> groups = new ArrayList<>();
    /**
     * 0 makes add record OPEN and any other value records CLOSE; the default 0 makes bids OPEN
     * until something changes it.
     */
    public int openCloseIndex;
    public RecyclerView recyclerView;
    public View bidsContainer;
    public TextView totalText;
    public TextView bidCountText;
    public TextView pointsText;

    /** The ParamsRequest kind that reads this screen's fields. */
    public abstract int kind();

    @Override
    public void attachBaseContext(Context newBase) {
        // The saved language is applied to the base context before the activity uses it, so
        // resources load in that language.
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet);
        this.market = getIntent().getStringExtra("market");
        this.game = getIntent().getStringExtra("game");
        if (getIntent().getStringExtra("timing") != null) this.timing = getIntent().getStringExtra("timing");
        // Mode 0 is MODE_PRIVATE.
        this.preferences = getSharedPreferences("matka", 0);
        ((TextView) findViewById(R.id.screen_title)).setText(market + " " + game);
        this.numberInput = findViewById(R.id.number);
        this.amountInput = findViewById(R.id.amount);
        this.recyclerView = findViewById(R.id.list);
        this.bidsContainer = findViewById(R.id.bids);
        this.totalText = findViewById(R.id.total);
        this.bidCountText = findViewById(R.id.bid_count);
        this.pointsText = findViewById(R.id.points);
        // Jodi games have no open or close side.
        if (game.equals("jodi")) findViewById(R.id.sides).setVisibility(View.GONE);
        // Open and close share one listener code; only the clicked view differs.
        findViewById(R.id.open).setOnClickListener(new ButtonClickListener(62, this));
        findViewById(R.id.close).setOnClickListener(new ButtonClickListener(62, this));
        findViewById(R.id.add).setOnClickListener(new ButtonClickListener(60, this));
        findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(61, this));
    }

    /** Adds a choice (a group button, a tab) to the row above the inputs. */
    public void addChoice(TextView choice, String label, View.OnClickListener listener) {
        choice.setText(label);
        choice.setOnClickListener(listener);
        ((ViewGroup) findViewById(R.id.buttons)).addView(choice, new RadioGroup.LayoutParams(0, -2, 1));
    }

    /** Every panna: three rising digits, 0 counted as 10 (100, 110, 112 ... 000); `single` keeps those of three different digits. */
    public static ArrayList<String> pannas(boolean single) {
        ArrayList<String> list = new ArrayList<>();
        // a, b and c run from 1 to 10 with a <= b <= c, and % 10 turns 10 into 0, so 0 sorts after
        // 9: the list starts 111, 112, ... 119, 110, 122. That gives 220 pannas, or 120 when
        // single demands a < b < c.
        for (int a = 1; a <= 10; a++)
            for (int b = a; b <= 10; b++)
                for (int c = b; c <= 10; c++)
                    if (!single || a < b && b < c) list.add("" + a % 10 + b % 10 + c % 10);
        return list;
    }

    /** The typed number and amount as one bid; the amount is checked as BetClickListener 0 checks it. */
    public void addBid() {
        String number = numberInput.getText().toString().trim();
        String amount = amountInput.getText().toString().trim();
        if (number.isEmpty()) {
            numberInput.setError("Enter number");
        } else if (amount.isEmpty() || Integer.parseInt(amount) < 10 || Integer.parseInt(amount) > 10000) {
            amountInput.setError("Enter amount between 10 - 10000");
        } else {
            add(number, amount);
            // Only the number is cleared, so the same amount stays ready for the next bid.
            numberInput.setText("");
            showBids();
        }
    }

    public void add(String number, String amount) {
        numbers.add(number);
        amounts.add(amount);
        // Jodi bids carry an empty type because the jodi screen has no open or close side.
        types.add(game.equals("jodi") ? "" : openCloseIndex == 0 ? "OPEN" : "CLOSE");
    }

    public void removeBid(int position) {
        // position must be a valid index. Removing that index from all three lists keeps each
        // remaining bid's number, amount and type together.
        numbers.remove(position);
        amounts.remove(position);
        types.remove(position);
        showBids();
    }

    /** Shows the bids with their total, bid count and points, as BetClickListener 0 does. */
    public void showBids() {
        ActivityHelpers.setLinearLayout(1, recyclerView);
        recyclerView.setAdapter(new ResultAdapter(this, numbers, amounts, types));
        // Visibility follows the bid count, so removing the last bid hides the container.
        bidsContainer.setVisibility(types.size() > 0 ? View.VISIBLE : View.GONE);
        total = 0;
        // Example: amounts 10 and 250 give a total of 260, shown as 260, "Bid\n2" and
        // "points\n260".
        for (String amount : amounts) total += Integer.parseInt(amount);
        totalText.setText(String.valueOf(total));
        bidCountText.setText("Bid\n" + amounts.size());
        pointsText.setText("points\n" + total);
    }

    public void submit() {
        // Join order matches list order, so the i-th item of each string belongs to one bid: bids
        // 5/100/OPEN and 7/50/CLOSE give "5,7", "100,50" and "OPEN,CLOSE". Two jodi bids give a
        // types string of just ",".
        numbersParam = String.join(",", numbers);
        amountsParam = String.join(",", amounts);
        typesParam = String.join(",", types);
        RequestResponseListener listener = new RequestResponseListener(60, this);
        DelhiJodiMarkets.send(this, R.string.api_bet, listener, listener, kind());
    }
}
