/*
 * Looks up each view of a ViewHolderOne row by its resource id within the source and stores it in
 * the holder's matching field, and unbind clears those same five fields so the holder no longer
 * keeps the row's views.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsListAdapter$ViewHolderOne$$ViewBinder<T extends NewsListAdapter.ViewHolderOne> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not found in the source, and
    // the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_authon, "field 'tvAuthon'");
    target.tvAuthon = finder.castView(view, R.id.tv_authon, "field 'tvAuthon'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.img_news, "field 'imgNews'");
    target.imgNews = finder.castView(view, R.id.img_news, "field 'imgNews'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvState = null;
    target.tvAuthon = null;
    target.tvCount = null;
    target.imgNews = null;
  }
}
