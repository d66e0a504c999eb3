/*
 * Binder for FeedListActivity. super.bind fills the base title-bar fields first, then this looks
 * up the feedback pull-to-refresh list, the empty-data layout and its tip text. unbind clears the
 * base fields and then these three. The fields are package-private, so this binder must share the
 * activity's package.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class FeedListActivity$$ViewBinder<T extends FeedListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.service_listview, "field 'mListView'");
    // service_listview is cast to PullToRefreshListView, the type the activity uses to set the
    // refresh mode and listener.
    target.mListView = finder.castView(view, R.id.service_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
    target.mLlNodata = finder.castView(view, R.id.ll_nodata, "field 'mLlNodata'");
    view = finder.findRequiredView(source, R.id.message_text_tip, "field 'mTvNodata'");
    target.mTvNodata = finder.castView(view, R.id.message_text_tip, "field 'mTvNodata'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mListView = null;
    target.mLlNodata = null;
    target.mTvNodata = null;
  }
}
