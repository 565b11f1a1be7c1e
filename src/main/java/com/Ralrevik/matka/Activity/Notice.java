/*
 * Notice screen. It applies the saved language and makes links in the notice text tappable, then
 * shows a LoadingDialog and posts one ParamsRequest to the notice endpoint. The reply goes to
 * RequestResponseListener code 8 and failures to TaggedDelegate code 28, both holding this
 * activity. The menu image is wired to ActivityClickListener code 15.
 */
package com.Ralrevik.matka.Activity;

import app.util.LoadingDialog;
import app.util.TaggedDelegate;

import com.android.volley.DefaultRetryPolicy;

import clicks.ActivityClickListener;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.Ralrevik.matka.R;
import com.Ralrevik.matka.Utils.latonormal;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.RequestResponseListener;

import app.listeners.ParamsRequest;

import app.prefs.PreferencesHolder;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import app.locale.LocaleHelper;

public class Notice extends AppCompatActivity {

    public LoadingDialog paymentHelper;
    public String url;
    public latonormal linkTextView;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        this.linkTextView= findViewById(R.id.notice);
        // LinkMovementMethod makes link spans in the notice text respond to taps; without it links
        // render but cannot be clicked.
        this.linkTextView.setMovementMethod (LinkMovementMethod.getInstance());

        // Applied to the application context; this activity's own resources were already localised
        // in attachBaseContext.
        String language = PreferencesHolder.getInstance(getApplicationContext()).getLanguage();
        LocaleHelper.setLanguage(getApplicationContext(), language);
        this.url= "https://admin.lottery.example/adni/api/" + getString(R.string.api_notice);
        findViewById(R.id.img_menu).setOnClickListener(new ActivityClickListener(15, this));

        this.paymentHelper=new LoadingDialog(this);

        // Shown before the request is queued, so the dialog is up while the request is in flight.
        this.paymentHelper.show();

        RequestQueue instance = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        RequestResponseListener responseListener = new RequestResponseListener(8,this);
        StringRequest ParamsRequest = new ParamsRequest(this,this.url ,responseListener,new TaggedDelegate(28,this),12);
        // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        ParamsRequest.setRetryPolicy(defaultRetryPolicy);
        instance.add(ParamsRequest);
    }

}
