/*
 * Binds the eight views of a ViewHoldertwo row into the holder's fields by id: four text views,
 * three image views and the ll_msg layout. unbind nulls all eight.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsListAdapter$ViewHoldertwo$$ViewBinder<T extends NewsListAdapter.ViewHoldertwo> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by id, failing if it is absent, then casts it to the field's
    // declared type; the quoted string only labels the field in error messages.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_authon, "field 'tvAuthon'");
    target.tvAuthon = finder.castView(view, R.id.tv_authon, "field 'tvAuthon'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.img_news_01, "field 'imgNews1'");
    target.imgNews1 = finder.castView(view, R.id.img_news_01, "field 'imgNews1'");
    view = finder.findRequiredView(source, R.id.img_news_02, "field 'imgNews2'");
    target.imgNews2 = finder.castView(view, R.id.img_news_02, "field 'imgNews2'");
    view = finder.findRequiredView(source, R.id.img_news_03, "field 'imgNews3'");
    target.imgNews3 = finder.castView(view, R.id.img_news_03, "field 'imgNews3'");
    // llMsg is the only view here that is neither text nor image, and it is bound as a
    // LinearLayout container.
    view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg'");
    target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
  }

  /**
   * Clearing order has no effect; what matters is that every field bound above is released here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvState = null;
    target.tvAuthon = null;
    target.tvCount = null;
    target.imgNews1 = null;
    target.imgNews2 = null;
    target.imgNews3 = null;
    target.llMsg = null;
  }
}
