/*
 * Binds the two views of one actor row to the fields of ActsRecycleAdapter.ViewHolder. bind looks
 * up each id in the row view, fails if the id is missing, and casts the view to the field's type.
 * unbind clears both references, so the holder stops holding those views.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActsRecycleAdapter$ViewHolder$$ViewBinder<T extends ActsRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_act, "field 'imgAct'");
        target.imgAct = finder.castView(view, R.id.img_act, "field 'imgAct'");
        view = finder.findRequiredView(source, R.id.tv_act_name, "field 'tvActName'");
        target.tvActName = finder.castView(view, R.id.tv_act_name, "field 'tvActName'");
    }

    @Override public void unbind(T target) {
        target.imgAct = null;
        target.tvActName = null;
    }
}
