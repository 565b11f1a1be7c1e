/*
 * Builds one button per contact option inside the shared buttons layout titled Contact us, each
 * with its own ActivityClickListener code.
 */
package com.Ralrevik.matka.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.app.AppCompatActivity;
import app.locale.LocaleHelper;
import clicks.ActivityClickListener;
import com.Ralrevik.matka.R;

/**
 * Ways to reach the admin.
 */
public class ContactUs extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wallet.show(this, R.layout.activity_buttons, "Contact us");
        ViewGroup buttons = findViewById(R.id.buttons);
        // The first label appends the number stored under "whatsapp"; when nothing is stored, only
        // the word and a trailing space show.
        String[] names = {"WhatsApp " + getSharedPreferences("matka", 0).getString("whatsapp", ""), "Telegram", "Message the admin"};
        for (int i = 0; i < names.length; i++) {
            Button button = new Button(this);
            button.setText(names[i]);
            // Codes follow the array order: 80, 81 and 82 for the first, second and third labels.
            // Reordering names therefore changes which action each button gets.
            button.setOnClickListener(new ActivityClickListener(80 + i, this));
            buttons.addView(button);
        }
    }
}
