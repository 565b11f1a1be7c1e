/*
 * Opens a chart page. onCreate sets the layout, gives the back button the listener built with code
 * 0 and this screen, and loads the intent's href extra into the WebView.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.Ralrevik.matka.R;

import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;

/**
 * A chart page.
 */
public class Charts extends AppCompatActivity {
    public WebView webView;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        findViewById(R.id.back).setOnClickListener(new ButtonClickListener(0, this));
        this.webView = findViewById(R.id.chart);
        // The page shown is whatever URL the caller put in the href extra.
        this.webView.loadUrl(getIntent().getStringExtra("href"));
    }
}
