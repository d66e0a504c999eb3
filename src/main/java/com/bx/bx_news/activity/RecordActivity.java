/*
 * Shows a paged list of query records fetched from a server and lets the user select and delete
 * them. initData loads page 1 and creates the adapter, and the pull-to-refresh listeners reset or
 * advance the shared pages counter before calling recordData again. A successful response replaces
 * the adapter's rows on page 1 and appends them on later pages. The top-right button toggles an
 * edit mode that shows per-row views and a bottom bar with select-all, cancel and delete.
 * deleteData removes checked rows from the adapter and then posts their ids.
 */
package com.bx.bx_news.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.RecordAdapter;
import com.bx.bx_news.entity.black.BlackRecordInfo;
import com.bx.bx_news.entity.black.FindCreditListClient;
import com.bx.bx_news.entity.black.FindCreditListService;
import com.bx.bx_news.entity.del.DelCreditInfoClient;
import com.bx.bx_news.entity.del.DelCreditInfoService;
import com.bx.bx_news.util.MyApplication;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity listens to the select-all checkbox itself, so onCheckedChanged applies select-all
 * to the adapter.
 */
public class RecordActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    //变量声明
    @Bind(R.id.lvrecord)
    PullToRefreshListView mLvRecord;
    @Bind(R.id.message_text_tip)
    TextView mTvNodata;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    private RecordAdapter mAdapter;
    /**
     * Holds only the most recent page returned by the server; it is replaced on each successful
     * response.
     */
    private List<BlackRecordInfo> recordList;
    /**
     * bianjiStr and okStr are the two labels of tvOk, and widgetClick compares the current label
     * with bianjiStr to decide which mode to enter.
     */
    private String bianjiStr;
    private String okStr;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.ll_bianji_message)
    LinearLayout llBianjiMessage;
    @Bind(R.id.tv_cancel_message)
    TextView tvCancelMessage;
    @Bind(R.id.tv_delete_message)
    TextView tvDeleteMessage;
    @Bind(R.id.ll_checkAll_message)
    LinearLayout llCheckAllMessage;
    @Bind(R.id.cb_checkAll_message)
    CheckBox cbCheckAllMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //init 初始化操作
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_record);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("查询记录");
        bianjiStr = "编辑";
        okStr = "完成";
        tvOk.setText(bianjiStr);
        // Requests the page held in pages, which is 1 on first start.
        recordData();
        mAdapter = new RecordAdapter(this);
        mLvRecord.setAdapter(mAdapter);
        // The edit bar and edit button start hidden, and recordData's callback shows tvOk once
        // records exist.
        llBianjiMessage.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        cbCheckAllMessage.setOnCheckedChangeListener(this);
        tvDeleteMessage.setOnClickListener(this);
        tvCancelMessage.setOnClickListener(this);
        // BOTH enables pull-down for reloading and pull-up for the next page.
        mLvRecord.setMode(PullToRefreshBase.Mode.BOTH);
        mLvRecord.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the callback replace the adapter data instead of appending.
                pages = 1;
                recordData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after two pull-ups pages is 3 and the response rows are appended
                // through addData.
                pages++;
                recordData();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
                // When the label reads the edit text, the code enters edit mode: it shows the bar,
                // switches the label to the done text and asks the adapter to show its per-row
                // views.
                if (bianjiStr.equals(tvOk.getText().toString())) {
                    llBianjiMessage.setVisibility(View.VISIBLE);
                    tvOk.setText(okStr);
                    tvOk.setTextColor(Color.WHITE);
                    mAdapter.setViewVisibility(true);
                } else {
                    // Leaving edit mode clears every row's selection and unchecks select-all; if
                    // that box was checked, onCheckedChanged fires and calls setDataAll(false) a
                    // second time.
                    llBianjiMessage.setVisibility(View.GONE);
                    tvOk.setText(bianjiStr);
                    tvOk.setTextColor(Color.WHITE);
                    mAdapter.setDataAll(false);
                    mAdapter.setViewVisibility(false);
                    cbCheckAllMessage.setChecked(false);
                }
                break;
            // Cancel resets the screen to the same state as leaving edit mode through tvOk.
            case R.id.tv_cancel_message:
                llBianjiMessage.setVisibility(View.GONE);
                tvOk.setText(bianjiStr);
                tvOk.setTextColor(Color.WHITE);
                mAdapter.setDataAll(false);
                mAdapter.setViewVisibility(false);
                cbCheckAllMessage.setChecked(false);
                break;
            case R.id.tv_delete_message:
                deleteData();
                break;
        }
    }

    /**
     * Current page number, shared by both refresh listeners and recordData; it starts at 1.
     */
    private int pages = 1;

    //接口请求
    private void recordData() {
        final FindCreditListClient client = new FindCreditListClient();

        // The request carries the logged-in auth code and the page to fetch.
        client.setAuthCode(app.getLoginState().getAuthCode());
        client.setPages(pages);
        MyBxHttp.getBXhttp().post("http://api.example:8083/black_service/advertiseAction/service.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                FindCreditListService recordService = Parser.getSingleton().getParserServiceEntity(FindCreditListService.class, responseInfo);
                if (recordService != null) {
                    // Only status "2003002" is handled as a list result; any other status is
                    // passed with the response to MyApplication.loginState.
                    if (recordService.getStatus().equals("2003002")) {

                        recordList = recordService.getResults();
                        // A missing result list becomes an empty list so the size checks below
                        // work.
                        if (recordList == null) {
                            recordList = new ArrayList<BlackRecordInfo>();
                        }
                        // The edit button shows if this page has rows, or if a later page came
                        // back empty while earlier rows are already listed; for example, pages 3
                        // with 0 rows and 20 rows in the adapter keeps it visible.
                        if (recordList.size() > 0 || (pages > 1 && mAdapter.getCount() > 0)) {
                            tvOk.setVisibility(View.VISIBLE);
                        } else {
                            tvOk.setVisibility(View.GONE);
                        }
                        if (pages == 1) {
                            mAdapter.setData(recordList);
                        } else {
                            mAdapter.addData(recordList);
                        }
                        Log.v("getQuaListService", "getQuaListService" + recordList.size());
                        // mLlNodata becomes the list's empty view, which the list displays only
                        // while the adapter has no rows.
                        if ((recordList == null) || (recordList.size() == 0)) {
                            mTvNodata.setText("暂无数据");
                            mLvRecord.setEmptyView(mLlNodata);
                        }
                    } else {
                        MyApplication.loginState(RecordActivity.this, recordService);
                    }
                }
                // The pull indicator is stopped on every success path, including an unparsable
                // response.
                if (mLvRecord != null) {
                    mLvRecord.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                // A failed request shows the error text and also ends the refresh so the list does
                // not stay in its loading state.
                super.onFailure(error, msg);
                showMessage(msg);
                if (mLvRecord != null) {
                    mLvRecord.onRefreshComplete();
                }

            }
        });


    }

    private void deleteData() {
        final DelCreditInfoClient client = new DelCreditInfoClient();
        List<BlackRecordInfo> list = mAdapter.getData();
        client.setAuthCode(app.getLoginState().getAuthCode());
        List<String> idList = new ArrayList<String>();
        // The loop runs from the end so that removing index i does not shift rows that have not
        // been checked yet; with 3 rows where rows 0 and 1 are selected, it removes index 1 and
        // then index 0.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getClickFlag()) {
                idList.add(list.get(i).getBlackid());
                list.remove(i);
            }
        }
        // With nothing selected the method returns before changing the adapter or sending a
        // request.
        if (idList.size() < 1) {
            return;
        }
        // The adapter receives the reduced list before the request is sent.
        mAdapter.setData(list);
        client.setCreditid(idList);

        MyBxHttp.getBXhttp().post("http://api.example:8083/black_service/advertiseAction/service.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                DelCreditInfoService delService = Parser.getSingleton().getParserServiceEntity(DelCreditInfoService.class, responseInfo);
                if (delService != null) {
                    Log.v("delService", "====delService==" + delService.getStatus());
                    // The server's message is shown for any parsed response, whatever its status.
                    showMessage(delService.getMessage());

                }
            }

            @Override
            public void onFailure(int error, String msg) {
                super.onFailure(error, msg);
                showMessage(msg);

            }
        });

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all sets or clears the selection of every row through the adapter.
        mAdapter.setDataAll(isChecked);
    }
}
