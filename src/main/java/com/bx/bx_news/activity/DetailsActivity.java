/*
 * Looks up credit records for the name, id code and phone passed in the intent and shows the
 * result. initData fills the summary text views and starts initQuery, which shows a loading dialog
 * and posts a GetCreditListClient carrying the login auth code. The HttpCallBack parses the reply
 * into a GetCreditListService and closes the dialog. It then either loads the records into the
 * DetailAdapter and shows the first record's order number, or hands the reply to
 * MyApplication.loginState and toasts its message. pages starts at 1 and nothing in this class
 * changes it, so each reply replaces the adapter data.
 */
package com.bx.bx_news.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.DetailAdapter;
import com.bx.bx_news.entity.black.BlackRecordInfo;
import com.bx.bx_news.entity.black.GetCreditListClient;
import com.bx.bx_news.entity.black.GetCreditListService;
import com.bx.bx_news.util.MyApplication;
import com.bx.bx_news.util.WeiboDialogUtils;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class DetailsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public final static String KEY_NAME = "name";
    public final static String KEY_IDCODE = "idcode";
    public final static String KEY_PHONE = "phone";
    @Bind(R.id.lvdetails)
     PullToRefreshListView lvDetail;
    @Bind(R.id.ll_nodata)
     LinearLayout mLlNodata;
    @Bind(R.id.img_nodata)
     ImageView mImgNodata;
    @Bind(R.id.message_text_tip)
     TextView mTvNodata;
    @Bind(R.id.tv_query_name)
     TextView mTvName;
    @Bind(R.id.tv_query_orderid)
     TextView mTvOrderId;
    @Bind(R.id.tv_query_phone)
     TextView mTvPhone;
    @Bind(R.id.tv_query_idcode)
     TextView mTvIdcode;
    @Bind(R.id.ll_orderid)
     LinearLayout mLlOrderId;
    @Bind(R.id.view_orderid)
     View mViewOrderId;

    private List<BlackRecordInfo> blackList;
    private DetailAdapter mAdapter;

    private String name;
    private String idCode;
    private String phone;
    /**
     * Chooses between setData and addData in the callback. It stays 1 here.
     */
    private int pages = 1;
    private Dialog mWeiboDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields of this class and of BaseActivity. The request callback later uses the
        // bound views.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_detail);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("查询结果");
        tvOk.setVisibility(View.GONE);
        name = getIntent().getStringExtra(KEY_NAME);
        idCode = getIntent().getStringExtra(KEY_IDCODE);
        phone = getIntent().getStringExtra(KEY_PHONE);
        mTvIdcode.setText(idCode);
        mTvName.setText(name);
        mTvPhone.setText(phone);
        // The query runs only once, from initData, using the three values just read. Any of them
        // may be null if the intent lacks that extra.
        initQuery();
    }



    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        mAdapter = new DetailAdapter(this);
        // The adapter stays empty until the query callback calls setData.
        lvDetail.setAdapter(mAdapter);
    }



    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                this.finish();
                break;
        }
    }

    /**
     * Empty, and no item click listener is registered in this class, so this is never reached from
     * lvDetail here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void initQuery() {
        // The dialog is kept in a field so either callback can close it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "查询中...");
        GetCreditListClient client = new GetCreditListClient();
        // The auth code is read from the login state of the application object set in
        // BaseActivity.onCreate.
        client.setAuthCode(app.getLoginState().getAuthCode());
        client.setName(name);
        client.setIdCard(idCode);
        client.setMobile(phone);
        MyBxHttp.getBXhttp().post( "http://service.example:8083/black_service/advertiseAction/service.do",
                client.getHttpParams(), new HttpCallBack() {

                    @Override
                    public void onSuccess(String strResult) {
                        super.onSuccess(strResult);
                        GetCreditListService mService = Parser.getSingleton()
                                .getParserServiceEntity(
                                        GetCreditListService.class,
                                        strResult);
                        // The dialog is closed before the null check, so it also goes away when
                        // parsing yields null. That early return also skips onRefreshComplete.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);

                        if (null == mService) {
                            return;
                        }

                        // Status "2003001" takes the results path. Any other status goes to
                        // MyApplication.loginState and a toast of the server message.
                        if (mService.getStatus().equals("2003001")) {
                            blackList = mService.getResults();
                            if (pages == 1) {
                                mAdapter.setData(blackList);
                            } else {
                                mAdapter.addData(blackList);
                            }
                            // With records, the order-number row shows record 0's order number;
                            // for example, three records show the first one's. With a null or
                            // empty list, the good-credit tip becomes the list's empty view and
                            // the row is hidden.
                            if (blackList != null && blackList.size() != 0) {
                                mViewOrderId.setVisibility(View.VISIBLE);
                                mLlOrderId.setVisibility(View.VISIBLE);
                                mTvOrderId.setText(blackList.get(0).getOrderNo());
                            } else {
                                mTvNodata.setText("信用良好，无不良记录");
                                lvDetail.setEmptyView(mLlNodata);
                                mViewOrderId.setVisibility(View.GONE);
                                mLlOrderId.setVisibility(View.GONE);
                            }
                        } else {
                            MyApplication.loginState(DetailsActivity.this,mService);
                            showMessage(mService.getMessage());
                        }
                        // This check runs regardless of the branch above. For "5003002" the
                        // message is both toasted by the else branch and shown as the empty-view
                        // tip.
                        if (mService.getStatus().equals("5003002")) {
                            mTvNodata.setText(mService.getMessage());
                            lvDetail.setEmptyView(mLlNodata);
                        }
                        // Ends any pull-to-refresh indicator. It is skipped when the binder's
                        // unbind has already cleared lvDetail.
                        if(lvDetail != null) {
                            lvDetail.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // On failure the dialog closes and strMsg is toasted. The list and summary
                        // are left unchanged.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showMessage(strMsg);
                        if(lvDetail != null) {
                            lvDetail.onRefreshComplete();
                        }
                    }
                });
    }


}
