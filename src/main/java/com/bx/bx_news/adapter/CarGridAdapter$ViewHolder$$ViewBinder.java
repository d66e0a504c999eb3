/*
 * Binds the single car-number TextView of a grid cell to CarGridAdapter.ViewHolder, failing if the
 * id is missing, and clears that reference again on unbind.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class CarGridAdapter$ViewHolder$$ViewBinder<T extends CarGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum'");
        target.tvCarNum = finder.castView(view, R.id.tv_car_num, "field 'tvCarNum'");
    }

    @Override public void unbind(T target) {
        target.tvCarNum = null;
    }
}
