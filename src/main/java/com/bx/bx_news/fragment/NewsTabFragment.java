/*
 * Shows one news category in a list whose adapter also drives the ad image. newInstance stores the
 * category in the arguments, initData reads it and creates the adapter, and initWidget attaches
 * the adapter and opens clicked news or ad images in MyWebViewActivity. lazyInitData posts the
 * adapter on EventBus and starts getNews. A successful news reply chains getAdv, and only when the
 * ad request finishes does the adapter receive the news list together with the ads.
 */
package com.bx.bx_news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.bx.bx_news.R;
import com.bx.bx_news.activity.MyWebViewActivity;
import com.bx.bx_news.adapter.NewsAdapter;
import com.bx.bx_news.entity.adv.AdvertiseInfo;
import com.bx.bx_news.entity.adv.AdvertiseListClient;
import com.bx.bx_news.entity.adv.AdvertiseListService;
import com.bx.bx_news.entity.news.Data;
import com.bx.bx_news.entity.news.GetNewService;
import com.bx.bx_news.entity.news.GetNewsClient;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One news category: its news with the ad row, loaded when the tab is first shown. The shown
 * tab's adapter goes to NewsAllFragment, whose search box filters it.
 */
public class NewsTabFragment extends BaseFragment {
    private static final String KEY_TYPE = "type";

    @Bind(R.id.rv_news)
    RecyclerView mRvNews;
    @Bind(R.id.img_adv)
    SimpleDraweeView mImgAdv;

    private NewsAdapter newsAdapter;
    /**
     * Starts empty and is replaced, not appended to, by each successful news response.
     */
    private List<Data> newsList = new ArrayList<>();
    /**
     * Null until an ad response is accepted; the ad click handlers read its first entry.
     */
    private List<AdvertiseInfo> advList;
    private String type;

    public interface OnSystemListener {
        void doSomething(NewsAdapter adapter);
    }

    public static NewsTabFragment newInstance(String type) {
        NewsTabFragment fragment = new NewsTabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_tab, null);
    }

    @Override
    protected void initData() {
        super.initData();
        // Arguments exist only when the fragment was made through newInstance; otherwise
        // getArguments returns null here.
        type = getArguments().getString(KEY_TYPE);
        newsAdapter = new NewsAdapter(getActivity());
        newsAdapter.setAdv(mImgAdv);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Data news = newsAdapter.getItem(position);
                openWeb(news.getTitle(), news.getUrl());
            }

            @Override
            public void onImg01(int position) {
                // All three ad images use the first ad in advList, whatever the clicked position;
                // only the image URL differs.
                openWeb(advList.get(0).getTitle(), advList.get(0).getImg1url());
            }

            @Override
            public void onImg02(int position) {
                openWeb(advList.get(0).getTitle(), advList.get(0).getImg2url());
            }

            @Override
            public void onImg03(int position) {
                openWeb(advList.get(0).getTitle(), advList.get(0).getImg3url());
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before initData has created the adapter, so the adapter
        // is posted only once it exists.
        if (isVisibleToUser && newsAdapter != null) {
            EventBus.getDefault().post(newsAdapter);
        }
    }

    @Override
    protected void lazyInitData() {
        // Posting here as well covers the case where the tab first became visible before the
        // adapter existed.
        EventBus.getDefault().post(newsAdapter);
        getNews();
    }

    private void openWeb(String title, String url) {
        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 该分类的新闻
     */
    private void getNews() {
        GetNewsClient client = new GetNewsClient();
        client.setKey("YOUR_JUHE_APP_KEY");
        client.setType(type);
        // key and type are put as plain parameters on top of whatever getHttpParams built.
        HttpParams params = client.getHttpParams();
        params.put("key", client.getKey());
        params.put("type", type);
        MyBxHttp.getBXhttp().post("http://v.juhe.cn/toutiao/index", params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetNewService service = Parser.getSingleton().getParserServiceEntity(GetNewService.class, t);
                if (service != null) {
                    // Status "0" is success. Other statuses show the server message, and a null
                    // service does nothing.
                    if (service.getStatus().equals("0")) {
                        newsList = service.getResult().getData();
                        // Ads are fetched only after news arrive, so a failed news request never
                        // reaches setData.
                        getAdv();
                    } else {
                        showMessage(service.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 广告, 显示在新闻的第6行
     */
    private void getAdv() {
        AdvertiseListClient client = new AdvertiseListClient();
        MyBxHttp.getBXhttp().post("http://news-api.example:8083/news_service/advertiseAction/service.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                AdvertiseListService service = Parser.getSingleton().getParserServiceEntity(AdvertiseListService.class, t);
                // An ad reply is accepted only with this status and a non-empty list. Otherwise
                // advList keeps its earlier value, which is null on the first load.
                if (service != null && service.getStatus().equals("2004001") && service.getResults().size() > 0) {
                    advList = service.getResults();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Handing the data over in onFinish rather than onSuccess lets a rejected ad reply
                // still show the news, with advList null or the earlier list.
                newsAdapter.setData(newsList, advList);
            }
        });
    }
}
