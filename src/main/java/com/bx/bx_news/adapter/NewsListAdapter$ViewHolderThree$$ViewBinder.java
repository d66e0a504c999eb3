/*
 * Fills a ViewHolderThree's title view and its three image views from ids found in the source, and
 * unbind sets the same four fields back to null.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsListAdapter$ViewHolderThree$$ViewBinder<T extends NewsListAdapter.ViewHolderThree> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The three image ids map in order to imgNews1, imgNews2 and imgNews3, so a mismatched id here
    // moves a view into the wrong field while binding still succeeds as long as the types match.
    view = finder.findRequiredView(source, R.id.img_news_01, "field 'imgNews1'");
    target.imgNews1 = finder.castView(view, R.id.img_news_01, "field 'imgNews1'");
    view = finder.findRequiredView(source, R.id.img_news_02, "field 'imgNews2'");
    target.imgNews2 = finder.castView(view, R.id.img_news_02, "field 'imgNews2'");
    view = finder.findRequiredView(source, R.id.img_news_03, "field 'imgNews3'");
    target.imgNews3 = finder.castView(view, R.id.img_news_03, "field 'imgNews3'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.imgNews1 = null;
    target.imgNews2 = null;
    target.imgNews3 = null;
  }
}
