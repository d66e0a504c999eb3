/*
 * Supplies fragment pages and their titles from two lists, with each title taken from the same
 * index as its page. The page count comes from the fragment list, so the title list must be at
 * least as long.
 */
package com.bx.bx_news.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> frList;

    private List<String> mTitleList;
    public MyFragmentAdapter(FragmentManager fm, List<Fragment> mFragmentList,List<String> mTitleList) {
        super(fm);
        this.frList = mFragmentList;
        this.mTitleList = mTitleList;
    }


    @Override
    public int getCount() {
        return frList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return frList.get(position);
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages,
        // so replaced entries in frList actually show up.
        return POSITION_NONE;
    }
}
