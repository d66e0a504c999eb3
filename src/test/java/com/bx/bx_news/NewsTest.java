package com.bx.bx_news;

import static com.bx.bx_news.AppTestSupport.launchMain;
import static com.bx.bx_news.AppTestSupport.login;
import static com.bx.bx_news.AppTestSupport.server;
import static com.bx.bx_news.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.activity.MyWebViewActivity;
import com.bx.bx_news.adapter.NewsAdapter;
import com.bx.bx_news.entity.news.Data;
import com.bx.bx_news.fragment.NewsTabFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** News tabs and the news search. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private MainActivity activity;

    @Before
    public void launch() {
        server();
        activity = launchMain();
        waitFor("the 头条 news", () -> shownList().getAdapter().getItemCount() > 0);
    }

    @Test
    public void firstTabShowsTheTopNewsWithTheAdAtTheSixthRowAndOpensTappedRows() {
        RecyclerView list = shownList();
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("冬至将至 各地迎来降温天气", title(list, 0));
        list.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://news-api.example:8083/static/top/0.html", web.getStringExtra("url"));

        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        View ad = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("冬季家电节", ((TextView) ad.findViewById(R.id.tv_title)).getText().toString());
        ad.findViewById(R.id.img_news_02).performClick();
        assertEquals("http://news-api.example:8083/static/ad2.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void otherTabShowsItsTypeAndTheLastTabHidesTheMoreMark() {
        TabLayout tabs = activity.findViewById(R.id.tablayout_top_tab);
        tabs.getTabAt(1).select();
        waitFor("the 社会 news", () -> "社区志愿者温暖过冬".equals(title(shownList(), 0)));
        assertEquals(3, shownList().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_tab).getVisibility());

        tabs.getTabAt(9).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.img_tab).getVisibility());
    }

    @Test
    public void searchKeepsMatchingTitlesAndClearingBringsAllBack() {
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("地铁");
        waitFor("the filtered rows", () -> shownList().getAdapter().getItemCount() == 1);
        assertEquals("城市地铁新线路今日开通", title(shownList(), 0));
        shownList().getChildAt(0).performClick();
        assertEquals("http://news-api.example:8083/static/top/1.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        search.setText("");
        waitFor("all rows", () -> shownList().getAdapter().getItemCount() == 8);
    }

    @Test
    public void newsPageBuiltAgainAfterLoginShowsAndSearchesItsNews() {
        login(activity, "13500135000");
        activity.findViewById(R.id.rb_news).performClick();
        waitFor("the 头条 news again", () -> title(shownList(), 0) != null);
        assertEquals(8, shownList().getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.et_search)).setText("地铁");
        waitFor("the filtered rows", () -> shownList().getAdapter().getItemCount() == 1);
    }

    @Test
    public void searchWithoutTheAdImageSearchesTheNewsSetLast() {
        NewsAdapter adapter = new NewsAdapter(activity);
        adapter.setData(news("冬至将至", "城市地铁新线路"), null);
        assertEquals(1, filter(adapter, "地铁"));
        adapter.setData(news("地铁早高峰", "年度科技盘点", "地铁票价调整"), null);
        assertEquals(2, filter(adapter, "地铁"));
        assertEquals(3, filter(adapter, ""));
    }

    private static int filter(NewsAdapter adapter, String text) {
        int[] count = {-1};
        adapter.getFilter().filter(text, found -> count[0] = found);
        waitFor("the filter", () -> count[0] >= 0);
        return count[0];
    }

    private static List<Data> news(String... titles) {
        List<Data> list = new ArrayList<>();
        for (String title : titles) {
            Data data = new Data();
            data.setTitle(title);
            list.add(data);
        }
        return list;
    }

    private RecyclerView shownList() {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof NewsTabFragment && fragment.getUserVisibleHint() && fragment.getView() != null
                    && fragment.getView().isShown()) {
                return fragment.getView().findViewById(R.id.rv_news);
            }
            if (fragment != null && fragment.isAdded() && fragment.getChildFragmentManager().getFragments() != null) {
                fragments.addAll(fragment.getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no news tab shown");
    }

    private static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
