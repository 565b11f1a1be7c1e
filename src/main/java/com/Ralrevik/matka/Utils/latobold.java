/*
 * A text view that sets its typeface to Lato-Bold from the app's assets; the one-argument
 * constructor delegates with null attributes.
 */
package com.Ralrevik.matka.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in Lato-Bold.
 */
public class latobold extends AppCompatTextView {

    public latobold(Context context) {
        this(context, null);
    }

    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Bold.ttf"));
    }
}
