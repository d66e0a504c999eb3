package com.bx.bx_news.util;

import android.content.Context;

import com.bx.bx_news.R;

/** Tells ad addresses apart by the hosts listed in the adBlockUrl array. */
public class ADFilterTool {

    public static boolean hasAd(Context context, String url) {
        for (String host : context.getResources().getStringArray(R.array.adBlockUrl)) {
            if (url.contains(host)) {
                return true;
            }
        }
        return false;
    }
}
