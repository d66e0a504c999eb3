/*
 * Fills the title and three image fields of the ad row holder from its row layout, and clears them
 * again. bind looks up each id and casts it to the field's type. unbind nulls the same four
 * fields.
 */
package com.bx.bx_news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsAdapter$ViewHolderThree$$ViewBinder<T extends NewsAdapter.ViewHolderThree> implements ButterKnife.ViewBinder<T> {
	/**
	 * The three image ids are the same ones the three-image news row uses, so both layouts must
	 * define them.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.img_news_01, "field 'imgNews1'");
		target.imgNews1 = finder.castView(view, R.id.img_news_01, "field 'imgNews1'");
		view = finder.findRequiredView(source, R.id.img_news_02, "field 'imgNews2'");
		target.imgNews2 = finder.castView(view, R.id.img_news_02, "field 'imgNews2'");
		view = finder.findRequiredView(source, R.id.img_news_03, "field 'imgNews3'");
		target.imgNews3 = finder.castView(view, R.id.img_news_03, "field 'imgNews3'");
	}

	@Override public void unbind(T target) {
		target.tvTitle = null;
		target.imgNews1 = null;
		target.imgNews2 = null;
		target.imgNews3 = null;
	}
}
