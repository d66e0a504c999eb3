/*
 * Fills the five view fields of a RecordDetailActivity and clears them again. bind runs the parent
 * binder, then finds each required id in source, casts the view to the field's type and stores it
 * on target. unbind lets the parent clear its fields and then sets each of these five fields to
 * null.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * ButterKnife Helper class for com.bx.bx_news.activity.RecordDetailActivity.
 * @see butterknife.ButterKnife
 */
public class RecordDetailActivity$$ViewBinder<T extends com.bx.bx_news.activity.RecordDetailActivity> extends BaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The parent binder fills the fields the base activity declares before these are bound.
		super.bind(finder, target, source);
		View view;
		// findRequiredView fails with the quoted description if the id is absent, so the detail
		// layout must contain all five ids.
		view = finder.findRequiredView(source, R.id.lvdetails, "field 'lvDetail'");
		// lvdetails must be a PullToRefreshListView, because castView converts the view to the
		// field's type.
		target.lvDetail = finder.castView(view, R.id.lvdetails, "field 'lvDetail'");
		view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
		target.mLlNodata = finder.castView(view, R.id.ll_nodata, "field 'mLlNodata'");
		view = finder.findRequiredView(source, R.id.message_text_tip, "field 'mTvNodata'");
		target.mTvNodata = finder.castView(view, R.id.message_text_tip, "field 'mTvNodata'");
		view = finder.findRequiredView(source, R.id.tv_query_name, "field 'mTvName'");
		target.mTvName = finder.castView(view, R.id.tv_query_name, "field 'mTvName'");
		view = finder.findRequiredView(source, R.id.tv_query_idcode, "field 'mTvIdcode'");
		target.mTvIdcode = finder.castView(view, R.id.tv_query_idcode, "field 'mTvIdcode'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Only the fields assigned in bind are cleared here.
		target.lvDetail = null;
		target.mLlNodata = null;
		target.mTvNodata = null;
		target.mTvName = null;
		target.mTvIdcode = null;
	}
}
