/*
 * A text view that sets its typeface to Lato-Regular from the app's assets. Each new view loads
 * the font file from the assets again.
 */
package com.Ralrevik.matka.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in Lato-Regular.
 */
public class latonormal extends AppCompatTextView {

    public latonormal(Context context) {
        this(context, null);
    }

    public latonormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Regular.ttf"));
    }
}
