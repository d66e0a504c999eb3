package com.bx.bx_news;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
