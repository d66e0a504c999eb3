/*
 * Shows a web page in an in-app WebView, taking the page address and screen title from the intent
 * extras "url" and "title". initData sets up the WebView and loads the address. It installs a
 * client that decides per link whether to hand it to another app, keep it in the WebView, or hide
 * the WebView and show a text. The same client answers with an empty response for any request
 * whose lowercased URL ADFilterTool.hasAd flags. The inherited tvOk view walks back through the
 * page history before closing the screen. The view fields are set only once ButterKnife.bind has
 * run in onCreate.
 */
package com.bx.bx_news.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.util.ADFilterTool;

public class MyWebViewActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @Bind(R.id.message_text_tip)
    TextView mTvNodata;

    @Override
    public void setRootView() {
        super.setRootView();
        // This layout must hold webView, ll_nodata and message_text_tip, because the generated
        // binder requires all three.
        setContentView(R.layout.activity_webview);
    }

    @Override
    public void initData() {
        super.initData();

        // getStringExtra returns null when a caller leaves out either extra.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitle(title);
        mWebView.getSettings().setUseWideViewPort(false);
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setAppCacheEnabled(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // https 页面中只允许加载 http 的图片和视频，不允许加载 http 脚本
        }
        webSetting.setSupportMultipleWindows(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            // The intent field is shared by every call of this client, and each branch assigns a
            // new intent before using it.
            Intent intent;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://wap/pay?")) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        // If no app can take the payment link, the exception is only logged, and
                        // true is still returned, so the page does not navigate.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // parseScheme is tested before the http/https check, so even a web link that
                // contains platformapi/startApp leaves the WebView.
                if (parseScheme(url)) {
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setComponent(null);
                        // URI_INTENT_SCHEME parsing lets the link carry a full intent. Clearing
                        // the selector and adding CATEGORY_BROWSABLE limits resolution to
                        // activities that accept browsable links.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // 不允许网页指定要启动的组件
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        return false;
                    }

                    // 优酷资源受限不能播放
                    else if (url.startsWith("youku://play?")) {
                        // Nothing in this class makes the WebView visible again, so it stays
                        // hidden for the rest of this screen.
                        mWebView.setVisibility(View.GONE);
                        mTvNodata.setText("资源受限，无法播放。");
                    }
                    // 腾讯资源受限不能播放
                    else if (url.startsWith("tenvideo2://?")) {
                        mWebView.setVisibility(View.GONE);
                        mTvNodata.setText("资源受限，无法播放。");
                    }

                    // 其他链接交给 WebView 加载
                    else {
                        // Loading here and then returning true means the WebView does not start a
                        // second load of the same URL.
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(
                    WebView view, String url) {
                // This callback runs off the UI thread, so hasAd is called from a background
                // thread. The lowercased URL is both checked and passed on to super. A response
                // built from nulls gives the flagged resource no data instead of fetching it.
                String checkUrl = url.toLowerCase();
                if (ADFilterTool.hasAd(MyWebViewActivity.this, checkUrl)) {
                    return new WebResourceResponse(null, null, null);
                }

                return super.shouldInterceptRequest(view, checkUrl);
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button pops one page of WebView history per tap and closes the activity
                // only from the first page.
                if (mWebView.canGoBack()) {
                    mWebView.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 是否为 platformapi/startApp 形式、需交给外部应用打开的链接
     */
    public boolean parseScheme(String url) {
        if (url.contains("platformapi/startApp")) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (url.contains("platformapi") && url.contains("startApp"))) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, which runs after super.onCreate.
        ButterKnife.bind(this);
    }
}
