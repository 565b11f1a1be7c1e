package com.Ralrevik.matka.Activity;

import android.content.Context;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleHelper;

/**
 * The games of one starline timing.
 */
public class StarlineGames extends AppCompatActivity {
    public String market;
    public String timing;
    public ArrayList list;


    /** Makes the list of pannas that the double patti game is played on. */
    public void prepareLaunch() {
        list = new ArrayList();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }
}
