/*
 * Wires FilmFragment's two fields to their views. bind looks up the search label and the movie
 * name input by id, requiring both through findRequiredView, and casts each one to its field's
 * type. unbind sets both fields back to null.
 */
package com.bx.bx_news.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class FilmFragment$$ViewBinder<T extends FilmFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_movie_search, "field 'tvMovieSearch'");
    target.tvMovieSearch = finder.castView(view, R.id.tv_movie_search, "field 'tvMovieSearch'");
    view = finder.findRequiredView(source, R.id.et_movie, "field 'mEtMovie'");
    target.mEtMovie = finder.castView(view, R.id.et_movie, "field 'mEtMovie'");
  }

  @Override public void unbind(T target) {
    target.tvMovieSearch = null;
    target.mEtMovie = null;
  }
}
