/*
 * Wires FeedBackFragment's two fields to their views. bind looks up the submit button and the
 * feedback input by id in the given source, requiring both through findRequiredView, and casts
 * each one to its field's type. unbind sets both fields back to null.
 */
package com.bx.bx_news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit'");
    target.mBtSubmit = finder.castView(view, R.id.bt_submit, "field 'mBtSubmit'");
    view = finder.findRequiredView(source, R.id.etFeedBack, "field 'mEtFeedBack'");
    target.mEtFeedBack = finder.castView(view, R.id.etFeedBack, "field 'mEtFeedBack'");
  }

  @Override public void unbind(T target) {
    target.mBtSubmit = null;
    target.mEtFeedBack = null;
  }
}
