/*
 * Lists the payment methods as text rows inside the shared buttons layout titled Payment methods,
 * each with its icon. The rows get no click listeners.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

/**
 * The payment methods.
 */
public class PaymentMethodForm extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_buttons, "Payment methods");
        // Replaces any back listener set by Wallet.show with the one built with code 3.
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(3, this));
        String[] names = {"Paytm", "Phonepe", "GPay", "Bank"};
        // icons must match names index for index and be at least as long, or rows get the wrong
        // icon or the loop throws.
        int[] icons = {R.drawable.ic_paytm, R.drawable.ic_phonepe, R.drawable.ic_gpay, R.drawable.ic_bank};
        for (int i = 0; i < names.length; i++) {
            TextView method = new TextView(this);
            method.setText(names[i]);
            // The icon goes in the left slot only; the zeros leave top, right and bottom empty.
            method.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
            ((ViewGroup) findViewById(R.id.buttons)).addView(method);
        }
    }
}
