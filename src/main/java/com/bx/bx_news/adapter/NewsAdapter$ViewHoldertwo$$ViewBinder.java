/*
 * Fills the eight view fields of the three-image news row holder from its row layout, and clears
 * them again. The fields are four texts, three images and a linear layout. bind looks up each id
 * with findRequiredView and casts the view to the field's declared type. unbind nulls every field
 * that bind set, in the same order.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsAdapter$ViewHoldertwo$$ViewBinder<T extends NewsAdapter.ViewHoldertwo> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup stops with an error naming the quoted field when its id is missing, so the row
	 * layout needs all eight ids before a holder can be built.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
		target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
		view = finder.findRequiredView(source, R.id.tv_authon, "field 'tvAuthon'");
		target.tvAuthon = finder.castView(view, R.id.tv_authon, "field 'tvAuthon'");
		view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
		target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
		view = finder.findRequiredView(source, R.id.img_news_01, "field 'imgNews1'");
		target.imgNews1 = finder.castView(view, R.id.img_news_01, "field 'imgNews1'");
		view = finder.findRequiredView(source, R.id.img_news_02, "field 'imgNews2'");
		target.imgNews2 = finder.castView(view, R.id.img_news_02, "field 'imgNews2'");
		view = finder.findRequiredView(source, R.id.img_news_03, "field 'imgNews3'");
		target.imgNews3 = finder.castView(view, R.id.img_news_03, "field 'imgNews3'");
		view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg'");
		target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
	}

	/**
	 * Any field added to bind should also be cleared here, or the holder keeps a reference to that
	 * row view.
	 */
	@Override public void unbind(T target) {
		target.tvTitle = null;
		target.tvState = null;
		target.tvAuthon = null;
		target.tvCount = null;
		target.imgNews1 = null;
		target.imgNews2 = null;
		target.imgNews3 = null;
		target.llMsg = null;
	}
}
