/*
 * Binder for DetailsActivity, layered on the base title-bar binding. It looks up the result list,
 * the empty-data layout with its image and tip text, the four query-summary text views, and the
 * order-number row with its separator. Every lookup is required, so the source must contain all
 * ten ids as well as the five base ones. unbind nulls the fields in the same order, after the base
 * fields.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DetailsActivity$$ViewBinder<T extends DetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lvdetails, "field 'lvDetail'");
    target.lvDetail = finder.castView(view, R.id.lvdetails, "field 'lvDetail'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
    target.mLlNodata = finder.castView(view, R.id.ll_nodata, "field 'mLlNodata'");
    view = finder.findRequiredView(source, R.id.img_nodata, "field 'mImgNodata'");
    target.mImgNodata = finder.castView(view, R.id.img_nodata, "field 'mImgNodata'");
    view = finder.findRequiredView(source, R.id.message_text_tip, "field 'mTvNodata'");
    target.mTvNodata = finder.castView(view, R.id.message_text_tip, "field 'mTvNodata'");
    // Summary text views for name, order id, phone and id code. DetailsActivity fills name, phone
    // and id code from the intent, and sets the order id only after a successful query.
    view = finder.findRequiredView(source, R.id.tv_query_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_query_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_query_orderid, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_query_orderid, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_query_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_query_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_query_idcode, "field 'mTvIdcode'");
    target.mTvIdcode = finder.castView(view, R.id.tv_query_idcode, "field 'mTvIdcode'");
    // ll_orderid is cast to LinearLayout because the activity shows or hides this row depending on
    // whether records came back.
    view = finder.findRequiredView(source, R.id.ll_orderid, "field 'mLlOrderId'");
    target.mLlOrderId = finder.castView(view, R.id.ll_orderid, "field 'mLlOrderId'");
    // view_orderid is kept as a plain View with no cast, matching its View field type. The
    // activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.view_orderid, "field 'mViewOrderId'");
    target.mViewOrderId = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing these makes the activity's null checks on lvDetail take effect in callbacks that
    // arrive after unbind.
    target.lvDetail = null;
    target.mLlNodata = null;
    target.mImgNodata = null;
    target.mTvNodata = null;
    target.mTvName = null;
    target.mTvOrderId = null;
    target.mTvPhone = null;
    target.mTvIdcode = null;
    target.mLlOrderId = null;
    target.mViewOrderId = null;
  }
}
