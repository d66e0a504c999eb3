/*
 * Butter Knife view binder for BaseActivity. bind looks up five title-bar views in the given
 * source and assigns them to the target's public fields, casting each one except R.id.view to its
 * field type. unbind nulls the same fields so the activity stops holding the views. Subclass
 * binders call super.bind and super.unbind before handling their own fields.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // source, so every layout bound through this binder must contain all five ids.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.img_info, "field 'imgInfo'");
    target.imgInfo = finder.castView(view, R.id.img_info, "field 'imgInfo'");
  }

  @Override public void unbind(T target) {
    // These are the same five fields bind filled, so after this call the title-bar fields are null
    // until bind runs again.
    target.view = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.imgInfo = null;
  }
}
