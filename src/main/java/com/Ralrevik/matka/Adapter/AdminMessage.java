/*
 * Shows the messages between the user and the admin in a vertical list, with a message input and a
 * send button bound to ButtonClickListener kind 89. onCreate builds url once from a fixed base and
 * the api_admin_messages string. It then sends an AdminMessageRequest to that url through
 * Wallet.send; the request and both of its listeners are each passed 1. loadingDialog is left null
 * here.
 */
package com.Ralrevik.matka.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.gamelist.AdminMessageErrorListener;
import app.gamelist.AdminMessageRequest;
import app.gamelist.AdminMessageSuccessListener;
import app.helpers.ActivityHelpers;
import app.listeners.ButtonClickListener;
import app.locale.LocaleHelper;
import app.util.LoadingDialog;
import clicks.ActivityClickListener;
import com.Ralrevik.matka.Activity.Wallet;
import com.Ralrevik.matka.R;

/**
 * The messages between the user and the admin.
 */
public class AdminMessage extends AppCompatActivity {
    public EditText messageInput;
    public String url;
    public LoadingDialog loadingDialog;
    public RecyclerView list;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_message);
        this.messageInput = findViewById(R.id.message);
        this.list = findViewById(R.id.list);
        ActivityHelpers.setLinearLayout(RecyclerView.VERTICAL, this.list);
        // Kept in a field so it outlives onCreate; it must be set before the request below is
        // built from it.
        this.url = "https://admin.lottery.example/adni/api/" + getString(R.string.api_admin_messages);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(15, this));
        // 89: ButtonClickListener's default, the send.
        findViewById(R.id.send).setOnClickListener(new ButtonClickListener(89, this));
        // The success and error listeners get this activity, and Volley delivers their calls on
        // the main thread after onCreate has finished.
        AdminMessageRequest request = new AdminMessageRequest(this, this.url, new AdminMessageSuccessListener(this, 1), new AdminMessageErrorListener(this, 1), 1);
        Wallet.send(this, request);
    }
}
