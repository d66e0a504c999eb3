package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.launchMain;
import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.activity.MyWebViewActivity;
import com.bx.bx_news.widget.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The main screen, a banner tap and the version update. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private BannerView banner;

    @Before
    public void launch() {
        server();
        activity = launchMain();
        banner = activity.findViewById(R.id.vp_banner);
        waitFor("the banners", () -> banner.getAdapter().getCount() > 0);
    }

    @Test
    public void launcherShowsTitleTabsAndTheBackendsBanners() {
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals("今日头闻", text(R.id.tv_title));
        assertEquals("新闻", text(R.id.rb_news));
        assertEquals("影视", text(R.id.rb_film));
        assertEquals("反馈", text(R.id.rb_feed));
        assertEquals("我的", text(R.id.rb_mine));
    }

    @Test
    public void bannerTapOpensItsPageAndAnEmptyLinkDoesNothing() {
        banner.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
            Intent web = shadowOf(activity).getNextStartedActivity();
            if (web != null) {
                assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
                opened.add(web.getStringExtra("title") + " " + web.getStringExtra("url"));
            }
        }
        Collections.sort(opened);
        assertEquals(Arrays.asList("年终特别报道 http://news-api.example:8083/static/special.html",
                "影视周刊 http://news-api.example:8083/static/films.html"), opened);
    }

    @Test
    public void updateDialogCancelClosesAndOkInstallsTheDownloadedPackage() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("版本更新(1.1)", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.show();
        dialog.findViewById(R.id.tv_ok).performClick();
        Intent[] install = new Intent[1];
        waitFor("the installer", () -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/update.apk").toPath()),
                Files.readAllBytes(new File(activity.getFilesDir(), "update.apk").toPath()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
