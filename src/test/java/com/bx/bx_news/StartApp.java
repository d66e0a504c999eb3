package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.widget.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): the stand-in backend, then MainActivity from the launcher
 * intent under Robolectric; prints what the screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bx.bx_news");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        BannerView banner = activity.findViewById(R.id.vp_banner);
        waitFor("the banners", () -> banner.getAdapter().getCount() > 0);
        waitFor("the news", () -> ((ViewGroup) activity.findViewById(R.id.rv_news)).getChildCount() > 0);

        System.out.println("== main screen ==");
        System.out.println("banners: " + banner.getAdapter().getCount());
        printTexts(activity.getWindow().getDecorView(), "");
        Dialog update = ShadowDialog.getLatestDialog();
        if (update != null && update.isShowing()) {
            System.out.println("== dialog ==");
            printTexts(update.getWindow().getDecorView(), "");
        }
        Bitmap bitmap = AppTestSupport.drawn(activity.getWindow().getDecorView());
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/main-screen.png");
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
