/*
 * Looks up ten required views in a DetailAdapter row layout and assigns them to the five TextView
 * fields and five LinearLayout fields of a DetailAdapter.ViewHolder, then clears those fields in
 * unbind. Every field must be bound before the holder's views are read. Each lookup pairs
 * findRequiredView and castView on the same id, and the quoted field name is the description used
 * in the error raised for a missing or wrongly typed view.
 */
package com.bx.bx_news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class DetailAdapter$ViewHolder$$ViewBinder<T extends DetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error instead of returning null, so a layout without this id
    // stops binding here and no later field is set.
    view = finder.findRequiredView(source, R.id.tv_blackA, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_blackA, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.tv_blackB, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_blackB, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.tv_blackC, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_blackC, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_blackD, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_blackD, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_blackE, "field 'tvE'");
    target.tvE = finder.castView(view, R.id.tv_blackE, "field 'tvE'");
    view = finder.findRequiredView(source, R.id.ll_blackA, "field 'llA'");
    target.llA = finder.castView(view, R.id.ll_blackA, "field 'llA'");
    view = finder.findRequiredView(source, R.id.ll_blackB, "field 'llB'");
    target.llB = finder.castView(view, R.id.ll_blackB, "field 'llB'");
    view = finder.findRequiredView(source, R.id.ll_blackC, "field 'llC'");
    target.llC = finder.castView(view, R.id.ll_blackC, "field 'llC'");
    view = finder.findRequiredView(source, R.id.ll_blackD, "field 'llD'");
    target.llD = finder.castView(view, R.id.ll_blackD, "field 'llD'");
    view = finder.findRequiredView(source, R.id.ll_blackE, "field 'llE'");
    target.llE = finder.castView(view, R.id.ll_blackE, "field 'llE'");
  }

  @Override public void unbind(T target) {
    // Clearing every reference lets the holder outlive its views without keeping them reachable;
    // reading a field after this yields null.
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.tvE = null;
    target.llA = null;
    target.llB = null;
    target.llC = null;
    target.llD = null;
    target.llE = null;
  }
}
