package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.activity.MyWebViewActivity;
import com.bx.bx_news.widget.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void startServer() {
        server();
    }

    @Test
    public void launcherOpensMainScreenWithBannersFromTheBackend() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.bx.bx_news", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        BannerView banner = activity.findViewById(R.id.vp_banner);
        waitFor("banners", () -> banner.getAdapter().getCount() == 3);

        assertEquals("今日头闻", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("影视", ((TextView) activity.findViewById(R.id.rb_film)).getText().toString());

        banner.setCurrentItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        banner.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("年终特别报道", web.getStringExtra("title"));
    }
}
