package com.valrato.intake.water.reminder.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used by its layouts.
 */
public class CTextView extends AppCompatTextView {

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
