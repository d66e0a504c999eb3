/*
 * Checks film search and the web page screen against the backend that server() starts. Film tests
 * read FilmActivity's fields once the title arrives and tap rows in its three RecyclerViews, each
 * of which must start MyWebViewActivity with a title and URL. Web tests build MyWebViewActivity
 * from title and url extras, then call its WebViewClient directly to check which links the client
 * handles itself, which it leaves to the WebView and which requests it blocks.
 */
package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.lastToast;
import static com.bx.bx_news.AppTestSupport.launchMain;
import static com.bx.bx_news.AppTestSupport.seen;
import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.bx_news.activity.FilmActivity;
import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.activity.MyWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Film search and details, and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class FilmAndWebTest {

    @Before
    public void startServer() {
        // Each test talks to the backend, so it is started before any activity is built.
        server();
    }

    /**
     * An empty search shows a toast and starts nothing; a film name starts FilmActivity, whose
     * details and three row lists are checked.
     */
    @Test
    public void filmSearchFromTheMainScreenShowsDetailsAndEachRowOpensItsPage() {
        MainActivity main = launchMain();
        main.findViewById(R.id.rb_film).performClick();
        // Runs the work posted by the tab switch before the search views are used.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_movie_search).performClick();
        assertEquals("请输入您要搜索的电影", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.et_movie)).setText("流浪星球");
        main.findViewById(R.id.tv_movie_search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(FilmActivity.class.getName(), search.getComponent().getClassName());

        FilmActivity film = Robolectric.buildActivity(FilmActivity.class, search).setup().get();
        waitFor("the film", () -> "流浪星球".equals(text(film, R.id.tv_movie_title)));
        assertEquals("中国|王导", text(film, R.id.tv_movie_area));
        assertEquals("2025年上映", text(film, R.id.tv_movie_year));
        assertFalse(seen(film, R.id.img_nodata));
        // Arguments: list id, expected item count, position to tap, and the title and URL the
        // tapped row must pass on.
        assertOpens(film, R.id.rv_acts, 2, 1, "张华", "http://news-api.example:8083/static/film/zhanghua.html");
        assertOpens(film, R.id.rv_video_rec, 2, 0, "流浪星球2", "http://news-api.example:8083/static/film/lldq2.html");
        assertOpens(film, R.id.rv_playling, 3, 2, "优酷视频", "http://news-api.example:8083/static/film/youku/lldq");
    }

    /**
     * A film whose answer has no play links hides the whole play-link block.
     */
    @Test
    public void filmWithoutPlayLinksHidesThatRow() {
        FilmActivity film = Robolectric.buildActivity(FilmActivity.class,
                new Intent().putExtra(FilmActivity.KEY_NAME, "海边纪事")).setup().get();
        waitFor("the film", () -> "海边纪事".equals(text(film, R.id.tv_movie_title)));
        assertEquals(View.GONE, film.findViewById(R.id.ll_playlink).getVisibility());
    }

    /**
     * An unknown film shows the server's message, hides the details scroll view and shows the
     * no-data image.
     */
    @Test
    public void unknownFilmShowsTheServersReasonAndHidesTheDetails() {
        Intent intent = new Intent().putExtra(FilmActivity.KEY_NAME, "不存在的电影");
        FilmActivity film = Robolectric.buildActivity(FilmActivity.class, intent).setup().get();
        waitFor("the reason", () -> "暂无该影片的信息".equals(text(film, R.id.message_text_tip)));
        assertEquals(View.GONE, film.findViewById(R.id.sv_movie).getVisibility());
        assertTrue(seen(film, R.id.img_nodata));
    }

    @Test
    public void webPageShowsItsTitleLoadsTheUrlAndClosesFromTheTitleBar() {
        MyWebViewActivity web = startWeb("http://news-api.example:8083/static/special.html");
        assertEquals("年终特别报道", text(web, R.id.tv_title));
        assertEquals("http://news-api.example:8083/static/special.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The WebView is set to mixed-content compatibility mode, so http parts can load inside
        // https pages.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE,
                ((WebView) web.findViewById(R.id.webView)).getSettings().getMixedContentMode());
        assertFalse(seen(web, R.id.img_nodata));
        web.findViewById(R.id.tv_ok).performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * https stays in the WebView (false). A non-http scheme starts an ACTION_VIEW intent and is
     * handled (true) even when no activity can take it. about:blank is loaded by the client
     * itself. An unsupported scheme hides the WebView behind the no-data message. Requests to the
     * ad host get a non-null replacement response, while the app's own files load normally.
     */
    @Test
    public void webPageSchemeRulesAndAdFilter() {
        MyWebViewActivity web = startWeb("http://news-api.example:8083/static/special.html");
        WebView view = web.findViewById(R.id.webView);
        WebViewClient client = shadowOf(view).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(view, "https://news-api.example/next.html"));
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepay=1"));
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepay=1", pay.getDataString());
        // With checkActivities on, Robolectric throws when an intent has no activity; the client
        // must absorb that and still return true.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepay=2"));
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        assertTrue(client.shouldOverrideUrlLoading(view, "about:blank"));
        assertEquals("about:blank", shadowOf(view).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view.getVisibility());

        assertTrue(client.shouldOverrideUrlLoading(view, "youku://play?vid=1"));
        assertEquals(View.GONE, view.getVisibility());
        assertEquals("资源受限，无法播放。", text(web, R.id.message_text_tip));
        assertTrue(seen(web, R.id.img_nodata));

        assertNotNull(client.shouldInterceptRequest(view, "http://pos.baidu.com/s?id=1"));
        assertNull(client.shouldInterceptRequest(view, "http://news-api.example:8083/static/a.png"));
    }

    private static MyWebViewActivity startWeb(String url) {
        Intent intent = new Intent().putExtra("title", "年终特别报道").putExtra("url", url);
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    private static void assertOpens(FilmActivity film, int row, int count, int position, String title, String url) {
        // The list must already hold a view holder at the tapped position, which setup()'s layout
        // provides.
        RecyclerView list = film.findViewById(row);
        assertEquals(count, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent web = shadowOf(film).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
    }

    /**
     * Casts to TextView, so the id must name one.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
