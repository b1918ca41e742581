package com.milaren.vidstory.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's TextView in the medium weight of the system sans-serif font.
 */
public class MediumTextView extends TextView {
    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super() so it overrides any typeface the layout attributes give.
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
