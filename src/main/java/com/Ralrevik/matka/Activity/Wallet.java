/*
 * Holds the wallet screen and the static helpers that other screens share. show sets a layout,
 * wires its back view and sets its title. option adds a button that starts an intent. list and
 * post build a list screen and send a request through DelhiJodiMarkets.send. send queues a
 * prepared Volley request. The wallet screen offers deposit, withdraw and history buttons and
 * refreshes its balance title on every resume.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.listeners.ButtonClickListener;
import app.listeners.ParamsRequest;
import app.listeners.VolleyErrorListener;
import app.locale.LocaleHelper;
import clicks.ActivityClickListener;

/**
 * The wallet balance and its actions.
 */
public class Wallet extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title starts empty; onResume runs after onCreate and fills in the balance.
        show(this, R.layout.activity_buttons, "");
        option(this, "Deposit money", new Intent(this, DepositMoney.class));
        option(this, "Withdraw", new Intent(this, Withdraw.class));
        option(this, "Transaction history", new Intent(this, TransactionHistory.class));
    }

    /**
     * Runs each time the screen comes back to the front, so the title shows whatever balance is
     * stored at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.screen_title)).setText(balance(this));
    }

    /** The stored balance, as the wallet screens show it. */
    public static String balance(Context context) {
        // Reads the "wallet" string from the private "matka" preferences; when it is missing the
        // text is "Wallet: 0".
        return "Wallet: " + context.getSharedPreferences("matka", 0).getString("wallet", "0");
    }

    /** Sets the wallet screens' layout: the back link closes the screen, the title shows `title`. */
    public static void show(AppCompatActivity screen, int layout, String title) {
        // The layout must contain back and screen_title views, otherwise findViewById returns null
        // and the next calls throw.
        screen.setContentView(layout);
        screen.findViewById(R.id.back).setOnClickListener(new ActivityClickListener(15, screen));
        ((TextView) screen.findViewById(R.id.screen_title)).setText(title);
    }

    /** Adds a button that starts `intent`. */
    public static Button option(AppCompatActivity screen, String text, Intent intent) {
        // Needs a ViewGroup with id buttons in the current layout; buttons appear in the order
        // option is called.
        Button button = new Button(screen);
        button.setText(text);
        // Kind 70 is given the intent itself, not the screen.
        button.setOnClickListener(new ButtonClickListener(70, intent));
        ((ViewGroup) screen.findViewById(R.id.buttons)).addView(button);
        return button;
    }

    /** Sets a list screen and asks for its rows. */
    public static void list(AppCompatActivity screen, String title, int kind, int endpoint, int requestKind) {
        DelhiJodiMarkets.listScreen(screen, title);
        // The request goes out after listScreen has set up the layout, so the reply always finds
        // the list screen in place.
        post(screen, kind, endpoint, requestKind);
    }

    /** Sends ParamsRequest `requestKind` to the endpoint; VolleyErrorListener `kind` takes the reply and the error. */
    public static void post(AppCompatActivity screen, int kind, int endpoint, int requestKind) {
        // The same listener object is passed as both the success and the error listener.
        VolleyErrorListener listener = new VolleyErrorListener(kind, screen);
        DelhiJodiMarkets.send(screen, endpoint, listener, listener, requestKind);
    }

    public static void send(Context context, Request request) {
        // The initial timeout is 0 ms, while the retry count and backoff multiplier keep Volley's
        // defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call builds a new queue from the application context, so the queue does not keep a
        // reference to the calling activity.
        Volley.newRequestQueue(context.getApplicationContext()).add(request);
    }
}
