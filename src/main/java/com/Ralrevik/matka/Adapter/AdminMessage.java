package com.Ralrevik.matka.Adapter;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;
import app.util.LoadingDialog;

/**
 * The messages between the user and the admin.
 */
public class AdminMessage extends AppCompatActivity {
    public EditText messageInput;
    public String url;
    public LoadingDialog loadingDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
