/*
 * Displays a name and an id code passed in the starting intent above an empty detail list.
 * initData reads the two extras and shows them, while initWidget attaches a DetailAdapter and pull
 * listeners in both directions. The pull listeners only reset or increment the pages field, and no
 * request is made.
 */
package com.bx.bx_news.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.DetailAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RecordDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Callers put the extras under these keys; initData reads KEY_NAME and KEY_IDCODE.
     */
    public static final String KEY_LIST = "list";
    public static final String KEY_NAME = "name";
    public static final String KEY_IDCODE = "idcode";

    //变量声明

    @Bind(R.id.lvdetails)
    PullToRefreshListView lvDetail;
    private DetailAdapter mAdapter;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @Bind(R.id.message_text_tip)
    TextView mTvNodata;
    @Bind(R.id.tv_query_name)
    TextView mTvName;
    @Bind(R.id.tv_query_idcode)
    TextView mTvIdcode;

    private String name;
    private String idCode;

    private Dialog mWeiboDialog;//提示框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //init 初始化操作
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_detail);
    }

    @Override
    public void initData() {
        super.initData();
        // tvTitle and tvOk are inherited from the base activity, and the edit button is hidden
        // because this screen has no edit mode.
        tvTitle.setText("查询结果");
        tvOk.setVisibility(View.GONE);
        // getStringExtra returns null for a missing extra, and TextView.setText shows null as
        // empty text.
        name = getIntent().getStringExtra(KEY_NAME);
        idCode = getIntent().getStringExtra(KEY_IDCODE);
        mTvIdcode.setText(idCode);
        mTvName.setText(name);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        // The adapter is created in initWidget, so the list has an adapter before any pull gesture
        // can reach the listeners.
        mAdapter = new DetailAdapter(this);
        lvDetail.setAdapter(mAdapter);
        lvDetail.setMode(PullToRefreshBase.Mode.BOTH);
        lvDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down resets pages to 1.
                pages = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up advances pages by one.
                pages++;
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
        }
    }


    private int pages = 1;



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
