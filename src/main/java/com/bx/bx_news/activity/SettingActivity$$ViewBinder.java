/*
 * Fills the five view fields of a SettingActivity and clears them again. bind runs the parent
 * binder, then finds each required id in source, casts the view to the field's type and stores it
 * on target. unbind lets the parent clear its fields and then sets these five fields to null.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ButterKnife Helper class for com.bx.bx_news.activity.SettingActivity.
 * @see butterknife.ButterKnife
 */
public class SettingActivity$$ViewBinder<T extends com.bx.bx_news.activity.SettingActivity> extends BaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The parent binder fills the base activity's own fields first.
		super.bind(finder, target, source);
		View view;
		// iv_logo must be a SimpleDraweeView, because castView converts the found view to the
		// field's type.
		view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
		target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
		view = finder.findRequiredView(source, R.id.tv_exit, "field 'mTvExit'");
		target.mTvExit = finder.castView(view, R.id.tv_exit, "field 'mTvExit'");
		view = finder.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'mTvYongHuXieYi'");
		target.mTvYongHuXieYi = finder.castView(view, R.id.tv_yonghuxieyi, "field 'mTvYongHuXieYi'");
		view = finder.findRequiredView(source, R.id.tv_yinsishengming, "field 'mTvYinSiShengMing'");
		target.mTvYinSiShengMing = finder.castView(view, R.id.tv_yinsishengming, "field 'mTvYinSiShengMing'");
		// findRequiredView fails with the quoted description if tv_setting_version is missing from
		// the layout.
		view = finder.findRequiredView(source, R.id.tv_setting_version, "field 'mTvVersion'");
		target.mTvVersion = finder.castView(view, R.id.tv_setting_version, "field 'mTvVersion'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Only the fields assigned in bind are cleared here.
		target.mIvLogo = null;
		target.mTvExit = null;
		target.mTvYongHuXieYi = null;
		target.mTvYinSiShengMing = null;
		target.mTvVersion = null;
	}
}
