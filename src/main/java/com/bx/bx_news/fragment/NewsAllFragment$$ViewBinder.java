/*
 * Connects NewsAllFragment's tab strip, pager and tab image to layout views by id. unbind sets
 * those three fields back to null.
 */
package com.bx.bx_news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class NewsAllFragment$$ViewBinder<T extends com.bx.bx_news.fragment.NewsAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with the quoted field description if the layout lacks the id.
    target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tablayout_top_tab, "field 'tabLayout'"), R.id.tablayout_top_tab, "field 'tabLayout'");
    target.mViewpager = finder.castView((View) finder.findRequiredView(source, R.id.vp_homepage_tab_content, "field 'mViewpager'"), R.id.vp_homepage_tab_content, "field 'mViewpager'");
    target.imgTab = finder.castView((View) finder.findRequiredView(source, R.id.img_tab, "field 'imgTab'"), R.id.img_tab, "field 'imgTab'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.mViewpager = null;
    target.imgTab = null;
  }
}
