/*
 * Binds a PlayLinksAdapter.ViewHolder's image from img_play and its title from tv_play_title, and
 * unbind clears both fields.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PlayLinksAdapter$ViewHolder$$ViewBinder<T extends PlayLinksAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the ids (imgAct for img_play, tvActName for tv_play_title), and the
    // quoted description uses the field name.
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgAct'");
    target.imgAct = finder.castView(view, R.id.img_play, "field 'imgAct'");
    view = finder.findRequiredView(source, R.id.tv_play_title, "field 'tvActName'");
    target.tvActName = finder.castView(view, R.id.tv_play_title, "field 'tvActName'");
  }

  @Override public void unbind(T target) {
    target.imgAct = null;
    target.tvActName = null;
  }
}
