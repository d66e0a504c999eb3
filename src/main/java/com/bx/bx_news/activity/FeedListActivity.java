/*
 * Lists the user's feedback records page by page, with pull-to-refresh at both ends. page tracks
 * the current page: onResume and pull-down reset it to 1 and reload, and pull-up increments it and
 * fetches again. getFeedListData posts a FeedbackListClient with the auth code and page. The reply
 * either replaces the adapter data (page 1) or appends to it, hands a "3100002" status to
 * MyApplication.loginState, or toasts the server message. It shows a no-data tip as the empty view
 * when nothing came back. The title-bar button labelled 反馈 finishes the activity.
 */
package com.bx.bx_news.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.FeedBackAdapters;
import com.bx.bx_news.entity.feedback.FeedbackListClient;
import com.bx.bx_news.entity.feedback.FeedbackListService;
import com.bx.bx_news.entity.feedback.RecordInfo;
import com.bx.bx_news.fragment.FeedBackFragment;
import com.bx.bx_news.util.MyApplication;
import com.bx.bx_news.util.WeiboDialogUtils;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 客服页面
 *
 */
public class FeedListActivity extends BaseActivity {
    @Bind(R.id.service_listview)
    PullToRefreshListView mListView;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @Bind(R.id.message_text_tip)
    TextView mTvNodata;

    private FeedBackAdapters mAdapter;
    private Dialog mWeiboDialog;
    private List<RecordInfo> resultRecord;
    /**
     * One-based page number sent with each request. It also decides whether replies replace or
     * append.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_feedkefu);
    }

    @Override
    public void initData() {
        super.initData();

        tvTitle.setText("我的反馈");

        // Unlike the other screens, tvOk stays visible here. Its click is handled in widgetClick.
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("反馈");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so returning to this screen reloads page 1 and replaces whatever
        // the adapter held.
        page = 1;
        getFeedListData();
    }

    @Override
    public void initWidget() {

        super.initWidget();

        tvOk.setOnClickListener(this);
        imgBack.setOnClickListener(this);


        mAdapter = new FeedBackAdapters(this);
        mListView.setAdapter(mAdapter);

        // Mode.BOTH enables pull-down and pull-up. OnRefreshListener2 splits them into the two
        // callbacks below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                getFeedListData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request, and neither callback decrements it. A failed
                // pull-up for page 3 therefore leaves the next pull-up asking for page 4.
                page++;
                getFeedListData();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // tv_ok finishes the activity. img_back is already handled by BaseActivity.widgetClick
            // through super.
            case R.id.tv_ok:
                finish();
                break;
        }
    }

    /**
     * 网络请求
     */
    private void getFeedListData() {
        // Each request creates a new dialog and overwrites the field. The callbacks close
        // whichever dialog the field holds when they run, so overlapping requests, such as one
        // from onResume and one from a pull, close only the latest.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        FeedbackListClient client = new FeedbackListClient();
        client.setAuthCode(app.getLoginState().getAuthCode());
        client.setPages(page);

        MyBxHttp.getBXhttp().post( "http://service.example:8083/black_service/userAction/service.do",
                client.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        FeedbackListService mService = Parser
                                .getSingleton()
                                .getParserServiceEntity(
                                        FeedbackListService.class,
                                        strResult);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if (null != mService) {
                            if (mService.getStatus().equals("2001006")) {
                                // resultRecord changes only on this status. For any other status,
                                // the empty check below still sees the list from the last
                                // successful reply.
                                resultRecord =mService.getResults();
                                if(page == 1) {
                                    mAdapter.setData(resultRecord);
                                } else {
                                    mAdapter.addData(resultRecord);
                                }
                            } else if (mService.getStatus().equals("3100002")) {
                                MyApplication.loginState(FeedListActivity.this,mService);
                            }else {
                                showMessage(mService.getMessage());
                            }
                            // The tip is set when the kept list is null or empty, or when the
                            // server message is exactly 暂无数据. For example, an empty page 3 on
                            // pull-up triggers it even though pages 1 and 2 are still in the
                            // adapter.
                            if(resultRecord == null || resultRecord.size() == 0 || mService.getMessage().equals("暂无数据")) {
                                mTvNodata.setText("暂无数据");
                                mListView.setEmptyView(mLlNodata);
                            }
                        }

                        // The refresh indicator is ended even when parsing returned null. The null
                        // check covers a list already cleared by unbind.
                        if (mListView != null) {
                            mListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // Failure closes the dialog and ends the refresh but shows no message, and
                        // page keeps any increment from pull-up.
                        super.onFailure(errorNo, strMsg);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        if (mListView != null) {
                            mListView.onRefreshComplete();
                        }
                    }
                });
    }
}
