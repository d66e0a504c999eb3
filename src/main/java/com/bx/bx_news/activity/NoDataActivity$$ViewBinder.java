/*
 * Binds NoDataActivity's message container and tip text after the base binder's views, and nulls
 * both on unbind, calling the superclass first each time.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class NoDataActivity$$ViewBinder<T extends NoDataActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Both ids must be in activity_nodata, because findRequiredView throws and names the field
        // when a view is missing.
        View viewLlNodata = (View) finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
        target.mLlNodata = (LinearLayout) finder.castView(viewLlNodata, R.id.ll_nodata, "field 'mLlNodata'");
        View viewTvNodata = (View) finder.findRequiredView(source, R.id.message_text_tip, "field 'mTvNodata'");
        target.mTvNodata = (TextView) finder.castView(viewTvNodata, R.id.message_text_tip, "field 'mTvNodata'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mLlNodata = null;
        target.mTvNodata = null;
    }
}
