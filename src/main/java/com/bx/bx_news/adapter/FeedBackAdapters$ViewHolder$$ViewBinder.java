/*
 * Looks up four required TextViews by id in a feedback row and assigns them to a
 * FeedBackAdapters.ViewHolder, then clears them in unbind. A missing or wrongly typed view raises
 * an error naming the quoted field.
 */
package com.bx.bx_news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class FeedBackAdapters$ViewHolder$$ViewBinder<T extends FeedBackAdapters.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_addtime, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_addtime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_replaycontent, "field 'mTvReplay'");
    target.mTvReplay = finder.castView(view, R.id.tv_replaycontent, "field 'mTvReplay'");
  }

  /**
   * Nulls all four fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvTime = null;
    target.mTvState = null;
    target.mTvContent = null;
    target.mTvReplay = null;
  }
}
