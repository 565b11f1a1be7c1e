/*
 * Shows the user's notifications in a vertical RecyclerView on the activity_list layout, with the
 * back view bound to ButtonClickListener kind 7. It sends api_notifications as request kind 80
 * through DelhiJodiMarkets.send, and one RequestResponseListener of kind 81 takes the reply and
 * the error.
 */
package com.Ralrevik.matka.Activity.notification;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.RequestResponseListener;
import app.helpers.ActivityHelpers;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;
import com.Ralrevik.matka.Activity.DelhiJodiMarkets;
import com.Ralrevik.matka.R;

/**
 * The user's notifications.
 */
public class NotificationActivity extends AppCompatActivity {
    public RecyclerView list;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.screen_title)).setText("Notifications");
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(7, this));
        // The list and its layout manager are set up before the request goes out, so both exist
        // whenever the reply arrives.
        this.list = findViewById(R.id.list);
        ActivityHelpers.setLinearLayout(RecyclerView.VERTICAL, this.list);
        RequestResponseListener listener = new RequestResponseListener(81, this);
        DelhiJodiMarkets.send(this, R.string.api_notifications, listener, listener, 80);
    }
}
