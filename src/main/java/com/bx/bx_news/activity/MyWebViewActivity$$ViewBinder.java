/*
 * Binds MyWebViewActivity's three views after the base binder has bound its own, and clears them
 * again on unbind, calling the superclass first in both methods. findRequiredView throws when an
 * id is missing from the content view, and castView throws when the view has the wrong type. The
 * quoted field name appears in that error message.
 */
package com.bx.bx_news.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class MyWebViewActivity$$ViewBinder<T extends MyWebViewActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View viewWebView = (View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = (WebView) finder.castView(viewWebView, R.id.webView, "field 'mWebView'");
        View viewLlNodata = (View) finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNodata'");
        target.mLlNodata = (LinearLayout) finder.castView(viewLlNodata, R.id.ll_nodata, "field 'mLlNodata'");
        View viewTvNodata = (View) finder.findRequiredView(source, R.id.message_text_tip, "field 'mTvNodata'");
        target.mTvNodata = (TextView) finder.castView(viewTvNodata, R.id.message_text_tip, "field 'mTvNodata'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling every field bound above drops the activity's view references after unbind, so a
        // new binding needs a matching line here.
        target.mWebView = null;
        target.mLlNodata = null;
        target.mTvNodata = null;
    }
}
