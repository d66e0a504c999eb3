/*
 * Connects MineFragment's view fields to views in its inflated layout by id. bind looks up each
 * required view in source and casts it to the field's type. unbind sets the same seven fields back
 * to null.
 */
package com.bx.bx_news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class MineFragment$$ViewBinder<T extends com.bx.bx_news.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the layout has no view with
    // that id, so a missing view shows up at bind time rather than as a later null.
    target.imgHead = finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
    target.mTvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phoneNumber, "field 'mTvPhone'"), R.id.tv_phoneNumber, "field 'mTvPhone'");
    target.mTvCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    target.mTvAllCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_all_count, "field 'mTvAllCount'"), R.id.tv_all_count, "field 'mTvAllCount'");
    target.mLlQuery = finder.castView((View) finder.findRequiredView(source, R.id.ll_query, "field 'mLlQuery'"), R.id.ll_query, "field 'mLlQuery'");
    target.mLlSetting = finder.castView((View) finder.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting'"), R.id.ll_setting, "field 'mLlSetting'");
    target.mLlHead = finder.castView((View) finder.findRequiredView(source, R.id.ll_head, "field 'mLlHead'"), R.id.ll_head, "field 'mLlHead'");
  }

  @Override public void unbind(T target) {
    // After this runs, code in the fragment that outlives its view finds these fields null;
    // MineFragment's upload callback checks imgHead for that reason.
    target.imgHead = null;
    target.mTvPhone = null;
    target.mTvCount = null;
    target.mTvAllCount = null;
    target.mLlQuery = null;
    target.mLlSetting = null;
    target.mLlHead = null;
  }
}
