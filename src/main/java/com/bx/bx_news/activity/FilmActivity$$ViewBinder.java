/*
 * Connects each view field of FilmActivity to the view with the matching layout id, after the
 * parent binder has bound the base activity's views, and sets those same fields back to null on
 * unbind. Because every lookup requires the view, bind has to run against a source that already
 * holds the film layout. Otherwise the first missing id stops the binding.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.widget.ExpandableTextView;
import com.bx.bx_news.widget.MyRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

public class FilmActivity$$ViewBinder<T extends FilmActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each pair looks up an id in source, then casts the view to the field's declared type. The
   * quoted field text is what the finder reports if the id is absent or the view has another type,
   * so a layout change shows up here rather than as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so the base activity's own fields are set before any of this class's
    // fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup. The pairs follow the order of the field declarations
    // in FilmActivity, which makes a missing or renamed field easy to match.
    View view;
    view = finder.findRequiredView(source, R.id.sv_movie, "field 'mSv'");
    target.mSv = finder.castView(view, R.id.sv_movie, "field 'mSv'");
    view = finder.findRequiredView(source, R.id.tv_movie_title, "field 'tvMovieTitle'");
    target.tvMovieTitle = finder.castView(view, R.id.tv_movie_title, "field 'tvMovieTitle'");
    view = finder.findRequiredView(source, R.id.tv_movie_tag, "field 'tvMovieTag'");
    target.tvMovieTag = finder.castView(view, R.id.tv_movie_tag, "field 'tvMovieTag'");
    view = finder.findRequiredView(source, R.id.tv_movie_area, "field 'tvMovieArea'");
    target.tvMovieArea = finder.castView(view, R.id.tv_movie_area, "field 'tvMovieArea'");
    view = finder.findRequiredView(source, R.id.tv_movie_year, "field 'tvMovieYear'");
    target.tvMovieYear = finder.castView(view, R.id.tv_movie_year, "field 'tvMovieYear'");
    view = finder.findRequiredView(source, R.id.img_cover, "field 'imgCover'");
    target.imgCover = finder.castView(view, R.id.img_cover, "field 'imgCover'");
    view = finder.findRequiredView(source, R.id.tv_movie_desc, "field 'tvMovieDesc'");
    target.tvMovieDesc = finder.castView(view, R.id.tv_movie_desc, "field 'tvMovieDesc'");
    view = finder.findRequiredView(source, R.id.rv_acts, "field 'rvActs'");
    target.rvActs = finder.castView(view, R.id.rv_acts, "field 'rvActs'");
    view = finder.findRequiredView(source, R.id.rv_video_rec, "field 'rvVideoRec'");
    target.rvVideoRec = finder.castView(view, R.id.rv_video_rec, "field 'rvVideoRec'");
    view = finder.findRequiredView(source, R.id.ll_acts, "field 'mLLActs'");
    target.mLLActs = finder.castView(view, R.id.ll_acts, "field 'mLLActs'");
    view = finder.findRequiredView(source, R.id.ll_video_rec, "field 'mLLVideoRec'");
    target.mLLVideoRec = finder.castView(view, R.id.ll_video_rec, "field 'mLLVideoRec'");
    view = finder.findRequiredView(source, R.id.ll_playlink, "field 'mLLPlayLinks'");
    target.mLLPlayLinks = finder.castView(view, R.id.ll_playlink, "field 'mLLPlayLinks'");
    // This field is looked up under the id rv_playling, so the layout must declare exactly that id
    // for binding to succeed.
    view = finder.findRequiredView(source, R.id.rv_playling, "field 'rvPlayLinks'");
    target.rvPlayLinks = finder.castView(view, R.id.rv_playling, "field 'rvPlayLinks'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
    target.mLlNodata = finder.castView(view, R.id.ll_nodata, "field 'mLlNodata'");
    view = finder.findRequiredView(source, R.id.message_text_tip, "field 'mTvNodata'");
    target.mTvNodata = finder.castView(view, R.id.message_text_tip, "field 'mTvNodata'");
  }

  /**
   * Clears every field that bind set, so the activity no longer refers to its views after
   * unbinding. The parent clears its own fields first, reversing nothing else.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSv = null;
    target.tvMovieTitle = null;
    target.tvMovieTag = null;
    target.tvMovieArea = null;
    target.tvMovieYear = null;
    target.imgCover = null;
    target.tvMovieDesc = null;
    target.rvActs = null;
    target.rvVideoRec = null;
    target.mLLActs = null;
    target.mLLVideoRec = null;
    target.mLLPlayLinks = null;
    target.rvPlayLinks = null;
    target.mLlNodata = null;
    target.mTvNodata = null;
  }
}
