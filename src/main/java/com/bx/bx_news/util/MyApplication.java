package com.bx.bx_news.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.entity.LoginStateEntity;
import com.bx.frame.parser.ServiceBaseEntity;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

/**
 * The app: starts Fresco, holds the login state, and keeps the open screens so that an expired
 * login can close them all.
 */
public class MyApplication extends Application {
    /** Reply status of an expired or unknown login. */
    private static final String LOGIN_EXPIRED = "3100002";
    private static final List<Activity> activities = new ArrayList<Activity>();

    private LoginStateEntity loginState;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }

    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    public static void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * On an expired login: forgets the auth code, closes the kept screens and opens the main
     * screen. Any other status changes nothing.
     */
    public static void loginState(Context context, ServiceBaseEntity service) {
        if (service == null || !LOGIN_EXPIRED.equals(service.getStatus())) {
            return;
        }
        get(context).getLoginState().setAuthCode("");
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public LoginStateEntity getLoginState() {
        if (loginState == null) {
            loginState = new LoginStateEntity(this);
        }
        return loginState;
    }
}
