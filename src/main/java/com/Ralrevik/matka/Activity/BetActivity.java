package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.LocaleHelper;

import java.util.ArrayList;

/**
 * Shared fields and behaviour of the bet screens.
 */
public abstract class BetActivity extends AppCompatActivity {
    public String numbersParam;
    public String amountsParam;
    public String typesParam;
    public String market;
    public String game;
    public int total;
    public String timing = "";
    public SharedPreferences preferences;
    public EditText amountInput;
    public EditText numberInput;
    public final ArrayList<String> numbers = new ArrayList<>();
    public final ArrayList<String> amounts = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public final ArrayList<ArrayList<String>> groups = new ArrayList<>();
    public int openCloseIndex;
    public RecyclerView recyclerView;
    public View bidsContainer;
    public TextView totalText;
    public TextView bidCountText;
    public TextView pointsText;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
