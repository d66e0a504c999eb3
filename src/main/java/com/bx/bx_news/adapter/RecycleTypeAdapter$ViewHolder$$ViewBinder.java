/*
 * Binds the single tv_type TextView of RecycleTypeAdapter's ViewHolder: bind finds and casts it,
 * failing with the quoted field name if absent, and unbind nulls it.
 */
package com.bx.bx_news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class RecycleTypeAdapter$ViewHolder$$ViewBinder<T extends com.bx.bx_news.adapter.RecycleTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
  }
}
