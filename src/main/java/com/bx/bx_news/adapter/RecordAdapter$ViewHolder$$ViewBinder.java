/*
 * Wires the row views of a record-list item onto the fields of RecordAdapter's ViewHolder, and
 * clears them again. ButterKnife.bind in the holder's constructor calls bind, which finds each
 * view by resource id inside source and casts it to the type of its field. unbind nulls the same
 * fourteen fields. bind must run before any holder field is read.
 */
package com.bx.bx_news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class RecordAdapter$ViewHolder$$ViewBinder<T extends com.bx.bx_news.adapter.RecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup and cast pair reuses view. findRequiredView fails, naming the quoted field, when
    // the id is missing from the inflated layout. castView fails the same way when the view is not
    // of the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_record_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_record_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_record_idcode, "field 'tvIdcode'");
    target.tvIdcode = finder.castView(view, R.id.tv_record_idcode, "field 'tvIdcode'");
    view = finder.findRequiredView(source, R.id.tv_record_orderid, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_record_orderid, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.img_bianji, "field 'imgBianji'");
    target.imgBianji = finder.castView(view, R.id.img_bianji, "field 'imgBianji'");
    // The tv_record_black ids are the five per-category count labels, A to E. The ll_record_black
    // ids below are the LinearLayouts that RecordAdapter attaches the category click handlers to.
    // Both groups use the same letter order.
    view = finder.findRequiredView(source, R.id.tv_record_blackA, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_record_blackA, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.tv_record_blackB, "field 'tvB'");
    target.tvB = finder.castView(view, R.id.tv_record_blackB, "field 'tvB'");
    view = finder.findRequiredView(source, R.id.tv_record_blackC, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_record_blackC, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_record_blackD, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_record_blackD, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_record_blackE, "field 'tvE'");
    target.tvE = finder.castView(view, R.id.tv_record_blackE, "field 'tvE'");
    view = finder.findRequiredView(source, R.id.ll_record_blackA, "field 'llA'");
    target.llA = finder.castView(view, R.id.ll_record_blackA, "field 'llA'");
    view = finder.findRequiredView(source, R.id.ll_record_blackB, "field 'llB'");
    target.llB = finder.castView(view, R.id.ll_record_blackB, "field 'llB'");
    view = finder.findRequiredView(source, R.id.ll_record_blackC, "field 'llC'");
    target.llC = finder.castView(view, R.id.ll_record_blackC, "field 'llC'");
    view = finder.findRequiredView(source, R.id.ll_record_blackD, "field 'llD'");
    target.llD = finder.castView(view, R.id.ll_record_blackD, "field 'llD'");
    view = finder.findRequiredView(source, R.id.ll_record_blackE, "field 'llE'");
    target.llE = finder.castView(view, R.id.ll_record_blackE, "field 'llE'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, in the same order, so the holder no longer references the
    // row's views; the views themselves are left unchanged.
    target.tvName = null;
    target.tvIdcode = null;
    target.tvOrderId = null;
    target.imgBianji = null;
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
