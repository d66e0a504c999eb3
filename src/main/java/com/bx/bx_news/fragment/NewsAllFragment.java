/*
 * Builds a news screen with ten category tabs, each backed by a NewsTabFragment for one type key,
 * paged by a ViewPager and labelled by a TabLayout. Text typed in the search box filters whichever
 * NewsAdapter was last handed over, either through the doSomething listener callback or an
 * EventBus event. Both paths overwrite the same newsAdapter field. The EventBus subscription
 * starts in lazyInitData and ends in onDestroy.
 */
package com.bx.bx_news.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.MyTabPageAdapter;
import com.bx.bx_news.adapter.NewsAdapter;
import com.bx.bx_news.entity.TypeEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsAllFragment extends BaseFragment implements View.OnClickListener, TextWatcher, NewsTabFragment.OnSystemListener {
    @Bind(R.id.tablayout_top_tab)
    TabLayout tabLayout;
    @Bind(R.id.vp_homepage_tab_content)
    ViewPager mViewpager;
    @Bind(R.id.img_tab)
    ImageView imgTab;


    private ArrayList<Fragment> mFragmentList;
    private NewsAdapter newsAdapter;
    private List<TypeEntity> typeList;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_all, null);
    }

    /**
     * Registration here lets onShowMessageEvent receive NewsAdapter events.
     */
    @Override
    protected void lazyInitData() {
        EventBus.getDefault().register(this);
    }

    /**
     * Tab fragments hand their adapter over through this callback; the search box filters
     * whichever adapter arrived last.
     */
    @Override
    public void doSomething(NewsAdapter adapter) {
        this.newsAdapter = adapter;

    }

    /**
     * Runs on the main thread, so the adapter swap never races with onTextChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsAdapter adapter) {
        this.newsAdapter = adapter;
        Log.v("newsAdapter", "newsAdapter====" + adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // List order fixes the tab order: index 0 is 头条 and index 9 is 时尚. Each entry holds a
        // label and the type key passed to its tab fragment.
        typeList = new ArrayList<>();
        TypeEntity top = new TypeEntity("头条", "top");
        TypeEntity shehui = new TypeEntity("社会", "shehui");
        TypeEntity guonei = new TypeEntity("国内", "guonei");
        TypeEntity guoji = new TypeEntity("国际", "guoji");
        TypeEntity yule = new TypeEntity("娱乐", "yule");
        TypeEntity tiyu = new TypeEntity("体育", "tiyu");
        TypeEntity junshi = new TypeEntity("军事", "junshi");
        TypeEntity keji = new TypeEntity("科技", "keji");
        TypeEntity caijing = new TypeEntity("财经", "caijing");
        TypeEntity shishang = new TypeEntity("时尚", "shishang");

        typeList.add(top);
        typeList.add(shehui);
        typeList.add(guonei);
        typeList.add(guoji);
        typeList.add(yule);
        typeList.add(tiyu);
        typeList.add(junshi);
        typeList.add(keji);
        typeList.add(caijing);
        typeList.add(shishang);

        mFragmentList = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {

            mFragmentList.add(NewsTabFragment.newInstance(typeList.get(i).getType()));
        }
        // The adapter receives both lists, so fragments and typeList stay index-aligned;
        // setupWithViewPager then builds the tabs from the pager.
        mViewpager.setAdapter(new MyTabPageAdapter(getChildFragmentManager(), mFragmentList, typeList));
        tabLayout.setupWithViewPager(mViewpager);

    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        ((EditText) root.findViewById(R.id.et_search)).addTextChangedListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 9 is the tenth and last entry, 时尚, and imgTab is hidden only while that
                // tab is selected.
                if (tab.getPosition() == 9) {
                    imgTab.setVisibility(View.GONE);
                } else {
                    imgTab.setVisibility(View.VISIBLE);
                }
                Log.v("TAG", "===" + tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Before any adapter has been handed over, typing filters nothing.
        if (newsAdapter != null) {
            newsAdapter.getFilter().filter(s);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus subscription started in lazyInitData.
        EventBus.getDefault().unregister(this);
    }
}
