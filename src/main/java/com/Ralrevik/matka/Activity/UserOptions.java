/*
 * Shows the stored name and mobile number of the signed-in user as one text on the notice layout.
 * The menu image gets ActivityClickListener kind 15, the same kind Wallet.show puts on back views.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.locale.LocaleHelper;
import clicks.ActivityClickListener;
import com.Ralrevik.matka.R;

/**
 * The signed-in user.
 */
public class UserOptions extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Mode 0 is private mode. A missing "name" or "mobile" key reads as an empty string, so a
        // user with only a mobile number stored sees "Name: " with nothing after it.
        SharedPreferences preferences = getSharedPreferences("matka", 0);
        ((TextView) findViewById(R.id.notice)).setText("Name: " + preferences.getString("name", "") + "\nMobile: " + preferences.getString("mobile", ""));
        findViewById(R.id.img_menu).setOnClickListener(new ActivityClickListener(15, this));
    }
}
