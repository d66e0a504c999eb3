package com.bx.frame.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Gives every text of a view tree the app's font. */
public class FontUtils {

    public static void logingViewFont(View root) {
        if (root instanceof TextView) {
            ((TextView) root).setTypeface(Typeface.DEFAULT);
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                logingViewFont(group.getChildAt(i));
            }
        }
    }
}
