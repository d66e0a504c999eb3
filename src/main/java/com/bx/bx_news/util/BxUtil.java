package com.bx.bx_news.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class BxUtil {

    /** The app's versionName, or "" when the package is unknown. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
