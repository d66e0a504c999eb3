/*
 * Fills the view fields of a RecordActivity from its layout, then clears them again. bind runs the
 * parent binder first and then, for each of eleven ids, finds the required view in source, casts
 * it to the field's type and stores it on target. unbind reverses this by letting the parent clear
 * its fields and then setting each field bound here to null.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * ButterKnife Helper class for com.bx.bx_news.activity.RecordActivity.
 * @see butterknife.ButterKnife
 */
public class RecordActivity$$ViewBinder<T extends com.bx.bx_news.activity.RecordActivity> extends BaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The parent binder fills the fields that the base activity declares before this class
		// binds its own.
		super.bind(finder, target, source);
		View view;
		// findRequiredView fails with the quoted field description if the id is missing from
		// source, so every id below must exist in the inflated layout.
		view = finder.findRequiredView(source, R.id.cb_checkAll_message, "field 'cbCheckAllMessage'");
		// castView converts the found view to the type of the receiving field, here the select-all
		// CheckBox.
		target.cbCheckAllMessage = finder.castView(view, R.id.cb_checkAll_message, "field 'cbCheckAllMessage'");
		view = finder.findRequiredView(source, R.id.ll_checkAll_message, "field 'llCheckAllMessage'");
		target.llCheckAllMessage = finder.castView(view, R.id.ll_checkAll_message, "field 'llCheckAllMessage'");
		view = finder.findRequiredView(source, R.id.tv_delete_message, "field 'tvDeleteMessage'");
		target.tvDeleteMessage = finder.castView(view, R.id.tv_delete_message, "field 'tvDeleteMessage'");
		view = finder.findRequiredView(source, R.id.tv_cancel_message, "field 'tvCancelMessage'");
		target.tvCancelMessage = finder.castView(view, R.id.tv_cancel_message, "field 'tvCancelMessage'");
		view = finder.findRequiredView(source, R.id.ll_bianji_message, "field 'llBianjiMessage'");
		target.llBianjiMessage = finder.castView(view, R.id.ll_bianji_message, "field 'llBianjiMessage'");
		view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
		target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
		target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
		// The list is bound as a PullToRefreshListView, so the layout must use that widget under
		// this id.
		view = finder.findRequiredView(source, R.id.lvrecord, "field 'mLvRecord'");
		target.mLvRecord = finder.castView(view, R.id.lvrecord, "field 'mLvRecord'");
		view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
		target.mLlNodata = finder.castView(view, R.id.ll_nodata, "field 'mLlNodata'");
		view = finder.findRequiredView(source, R.id.message_text_tip, "field 'mTvNodata'");
		target.mTvNodata = finder.castView(view, R.id.message_text_tip, "field 'mTvNodata'");
	}

	/**
	 * Releases the references that bind stored so the activity no longer holds its views.
	 */
	@Override
	public void unbind(T target) {
		super.unbind(target);

		// Only fields that bind assigned are cleared; the parent handles its own fields through
		// super.unbind.
		target.cbCheckAllMessage = null;
		target.llCheckAllMessage = null;
		target.tvDeleteMessage = null;
		target.tvCancelMessage = null;
		target.llBianjiMessage = null;
		target.tvOk = null;
		target.tvTitle = null;
		target.imgBack = null;
		target.mLvRecord = null;
		target.mLlNodata = null;
		target.mTvNodata = null;
	}
}
