/*
 * Shows the how-to-play text in the notice layout. A LoadingDialog is shown before the kind 8
 * request to the notice endpoint is sent. The reply goes to a RequestResponseListener with code
 * 80, and errors go to a TaggedDelegate with code 27.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import app.util.LoadingDialog;
import app.util.TaggedDelegate;
import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.RequestResponseListener;
import app.locale.LocaleHelper;
import clicks.ActivityClickListener;
import com.Ralrevik.matka.R;
import com.Ralrevik.matka.Utils.latonormal;

/**
 * How to play.
 */
public class HowToPlay extends AppCompatActivity {
    public LoadingDialog progressHelper;
    public latonormal contentText;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown as Notice shows its text.
        setContentView(R.layout.activity_notice);
        this.contentText = findViewById(R.id.notice);
        // LinkMovementMethod lets links inside the text be tapped and followed.
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.img_menu).setOnClickListener(new ActivityClickListener(15, this));
        // The dialog is held in a field rather than a local, so it stays reachable after onCreate
        // returns.
        this.progressHelper = new LoadingDialog(this);
        this.progressHelper.show();
        DelhiJodiMarkets.send(this, R.string.api_notice, new RequestResponseListener(80, this), new TaggedDelegate(27, this), 8);
    }
}
