/*
 * Feeds a list of fragments to a pager, optionally with a title list read by index. The
 * state-saving base class lets off-screen pages be destroyed and restored.
 */
package com.bx.bx_news.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    /**
     * Leaves mTitleList unset. Use this form only where getPageTitle is never called.
     */
    public MyPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm);
        this.mFragmentList = mFragmentList;

    }
    public MyPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList,List<String> mTitleList) {
        super(fm);
        this.mFragmentList = mFragmentList;
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Each page index needs a matching title, so the title list must be at least as long as
        // mFragmentList.
        return mTitleList.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages, so
        // changes to mFragmentList take effect at the cost of recreating each fragment.
        return POSITION_NONE;
    }
}
