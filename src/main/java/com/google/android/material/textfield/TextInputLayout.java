package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Material's text field frame: holds an edit and shows its hint above it. */
public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHint(CharSequence hint) {
        setContentDescription(hint);
    }
}
