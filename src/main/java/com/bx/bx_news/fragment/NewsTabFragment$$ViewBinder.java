/*
 * Binds the fragment's news list and ad image fields by looking up each required view id in the
 * source and casting it to the field's type. unbind sets both fields back to null.
 */
package com.bx.bx_news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class NewsTabFragment$$ViewBinder<T extends com.bx.bx_news.fragment.NewsTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRvNews = finder.castView((View) finder.findRequiredView(source, R.id.rv_news, "field 'mRvNews'"), R.id.rv_news, "field 'mRvNews'");
    target.mImgAdv = finder.castView((View) finder.findRequiredView(source, R.id.img_adv, "field 'mImgAdv'"), R.id.img_adv, "field 'mImgAdv'");
  }

  @Override public void unbind(T target) {
    target.mRvNews = null;
    target.mImgAdv = null;
  }
}
