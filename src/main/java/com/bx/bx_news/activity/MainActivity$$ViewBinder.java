/*
 * Binds the views of MainActivity's layout onto the activity's annotated fields after the
 * superclass has bound its own, and clears those same fields again on unbind.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.widget.BannerView;
import com.bx.bx_news.widget.NoScrollViewPager;

public class MainActivity$$ViewBinder<T extends com.bx.bx_news.activity.MainActivity> extends com.bx.bx_news.activity.BaseActivity$$ViewBinder<T> {
  /**
   * Each view is looked up in source by id and then cast to the field's type; the quoted field
   * name is passed along so that a missing or mistyped view can be reported by name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first fills the fields that BaseActivity declares before this class fills its
    // own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRg'");
    target.mRg = finder.castView(view, R.id.radiogroup, "field 'mRg'");
    view = finder.findRequiredView(source, R.id.rb_news, "field 'mRbNews'");
    target.mRbNews = finder.castView(view, R.id.rb_news, "field 'mRbNews'");
    view = finder.findRequiredView(source, R.id.rb_feed, "field 'mRbFeed'");
    target.mRbFeed = finder.castView(view, R.id.rb_feed, "field 'mRbFeed'");
    view = finder.findRequiredView(source, R.id.rb_film, "field 'mRbFilm'");
    target.mRbFilm = finder.castView(view, R.id.rb_film, "field 'mRbFilm'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
    target.mRlTop = finder.castView(view, R.id.rl_top, "field 'mRlTop'");
    view = finder.findRequiredView(source, R.id.vp_banner, "field 'vpBanner'");
    target.vpBanner = finder.castView(view, R.id.vp_banner, "field 'vpBanner'");
  }

  /**
   * Nulls exactly the seven fields that bind set, after the superclass releases its own, so the
   * target no longer holds these views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.vpContent = null;
    target.mRg = null;
    target.mRbNews = null;
    target.mRbFeed = null;
    target.mRbFilm = null;
    target.mRlTop = null;
    target.vpBanner = null;
  }
}
