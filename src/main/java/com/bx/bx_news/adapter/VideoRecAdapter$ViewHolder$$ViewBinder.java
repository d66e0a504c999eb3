/*
 * Binds VideoRecAdapter's ViewHolder: bind looks up img_act and tv_act_name and casts each to its
 * field's type, failing with the quoted field name if one is absent. unbind nulls both fields.
 */
package com.bx.bx_news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class VideoRecAdapter$ViewHolder$$ViewBinder<T extends com.bx.bx_news.adapter.VideoRecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_act, "field 'imgAct'");
    target.imgAct = finder.castView(view, R.id.img_act, "field 'imgAct'");
    view = finder.findRequiredView(source, R.id.tv_act_name, "field 'tvActName'");
    target.tvActName = finder.castView(view, R.id.tv_act_name, "field 'tvActName'");
  }

  @Override
  public void unbind(T target) {
    target.imgAct = null;
    target.tvActName = null;
  }
}
