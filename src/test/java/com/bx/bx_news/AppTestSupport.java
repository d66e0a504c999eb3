package com.bx.bx_news;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;
import android.widget.Toast;

import com.bx.bx_news.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Starts the stand-in backend and waits, with the main looper running, for the app's replies. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static BackendServer server() {
        try {
            return BackendServer.start(new File("stubs/data"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MainActivity from the launcher intent, with the permissions it asks for already granted. */
    public static MainActivity launchMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.bx.bx_news");
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** The text of the last toast shown through BaseActivity/BaseFragment.showMessage. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txtToastContent)).getText().toString();
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
