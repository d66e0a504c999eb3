/*
 * Pairs fragment pages with TypeEntity tabs, using each entity's name as that page's title.
 */
package com.bx.bx_news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bx.bx_news.entity.TypeEntity;

import java.util.List;

/**
 * The page count comes from the title list, so frList needs at least as many entries as mTitleList.
 */
public class MyTabPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> frList;
    private final List<TypeEntity> mTitleList;
    public MyTabPageAdapter(FragmentManager fm, List<Fragment> mFragmentList, List<TypeEntity> mTitleList) {
        super(fm);
        this.mTitleList = mTitleList;
        this.frList = mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is already held for the position,
        // so replacing entries in frList later does not change pages already created.
        return frList.get(position);
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position).getName();
    }
}
