/*
 * Shows a read-only list of risk records passed in through the intent under KEY_LIST instead of
 * fetching them. initData sets the title, hides tvOk and reads the serialized list, and initWidget
 * gives that list to a BorrowListAdapter on the pull-to-refresh list. No refresh listener or empty
 * view is set in this class.
 */
package com.bx.bx_news.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.BorrowListAdapter;
import com.bx.bx_news.entity.black.RecordInfo;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class BorrowListActivity extends BaseActivity {
    public final static String KEY_LIST = "list";

    @Bind(R.id.plv_borrow)
    PullToRefreshListView pLvBorrow;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @Bind(R.id.message_text_tip)
    TextView mTvNodata;

    private List<RecordInfo> blackList;
    private BorrowListAdapter mAdapter;
    private Dialog mWeiboDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds both this class's fields and BaseActivity's title-bar fields through
        // BorrowListActivity$$ViewBinder, after the parent's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_borrow);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("风险记录");
        tvOk.setVisibility(View.GONE);
        // Unchecked cast of the serialized extra. It yields null when the intent has no KEY_LIST
        // extra.
        blackList = (List<RecordInfo>) getIntent().getSerializableExtra(KEY_LIST);


    }



    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        mAdapter = new BorrowListAdapter(this);
        // The adapter receives whatever blackList holds at this point, including null.
        mAdapter.setData(blackList);
        pLvBorrow.setAdapter(mAdapter);
    }



    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            // Handles the same id as BaseActivity.widgetClick, which runs first through super.
            case R.id.img_back:
                this.finish();
                break;
        }
    }



}
