/*
 * Binds the seventeen views of one record row to the fields of BorrowListAdapter.ViewHolder. bind
 * fetches each id from the row view with findRequiredView, which fails if the id is absent and
 * names the quoted field in its error. unbind sets every field back to null.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class BorrowListAdapter$ViewHolder$$ViewBinder<T extends BorrowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view that the holder's constructor passes to ButterKnife.bind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The six text fields come first, and castView converts each found view to TextView, the
        // declared type of those fields.
        view = finder.findRequiredView(source, R.id.tv_blackFactsType, "field 'tvFactsType'");
        target.tvFactsType = finder.castView(view, R.id.tv_blackFactsType, "field 'tvFactsType'");
        view = finder.findRequiredView(source, R.id.tv_blackFacts, "field 'tvFacts'");
        target.tvFacts = finder.castView(view, R.id.tv_blackFacts, "field 'tvFacts'");
        view = finder.findRequiredView(source, R.id.tv_blackAmt, "field 'tvAmt'");
        target.tvAmt = finder.castView(view, R.id.tv_blackAmt, "field 'tvAmt'");
        view = finder.findRequiredView(source, R.id.tv_blackHappenDate, "field 'tvHappenDate'");
        target.tvHappenDate = finder.castView(view, R.id.tv_blackHappenDate, "field 'tvHappenDate'");
        view = finder.findRequiredView(source, R.id.tv_blackDurationTime, "field 'tvDurationTime'");
        target.tvDurationTime = finder.castView(view, R.id.tv_blackDurationTime, "field 'tvDurationTime'");
        view = finder.findRequiredView(source, R.id.tv_blackPublishSource, "field 'tvSource'");
        target.tvSource = finder.castView(view, R.id.tv_blackPublishSource, "field 'tvSource'");
        // The six LinearLayout containers are the blocks the adapter shows or hides as whole
        // units, depending on whether the matching value is the empty string.
        view = finder.findRequiredView(source, R.id.ll_blackFactsType, "field 'llFactsType'");
        target.llFactsType = finder.castView(view, R.id.ll_blackFactsType, "field 'llFactsType'");
        view = finder.findRequiredView(source, R.id.ll_blackFacts, "field 'llFacts'");
        target.llFacts = finder.castView(view, R.id.ll_blackFacts, "field 'llFacts'");
        view = finder.findRequiredView(source, R.id.ll_blackAmt, "field 'llAmt'");
        target.llAmt = finder.castView(view, R.id.ll_blackAmt, "field 'llAmt'");
        view = finder.findRequiredView(source, R.id.ll_blackHappenDate, "field 'llHappenDate'");
        target.llHappenDate = finder.castView(view, R.id.ll_blackHappenDate, "field 'llHappenDate'");
        view = finder.findRequiredView(source, R.id.ll_blackDurationTime, "field 'llDurationTime'");
        target.llDurationTime = finder.castView(view, R.id.ll_blackDurationTime, "field 'llDurationTime'");
        view = finder.findRequiredView(source, R.id.ll_blackPublishSource, "field 'llSource'");
        target.llSource = finder.castView(view, R.id.ll_blackPublishSource, "field 'llSource'");
        // view1 to view5 are declared as plain View, so each found view is assigned directly
        // without a cast. The adapter toggles them together with the last five blocks, and the
        // facts-type block has no such partner.
        view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.view2 = view;
        view = finder.findRequiredView(source, R.id.view_3, "field 'view3'");
        target.view3 = view;
        view = finder.findRequiredView(source, R.id.view_4, "field 'view4'");
        target.view4 = view;
        view = finder.findRequiredView(source, R.id.view_5, "field 'view5'");
        target.view5 = view;
    }

    /**
     * Clearing every field means the holder keeps no reference to the row's views once unbound,
     * and the order of these assignments does not matter.
     */
    @Override public void unbind(T target) {
        target.tvFactsType = null;
        target.tvFacts = null;
        target.tvAmt = null;
        target.tvHappenDate = null;
        target.tvDurationTime = null;
        target.tvSource = null;
        target.llFactsType = null;
        target.llFacts = null;
        target.llAmt = null;
        target.llHappenDate = null;
        target.llDurationTime = null;
        target.llSource = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.view5 = null;
    }
}
