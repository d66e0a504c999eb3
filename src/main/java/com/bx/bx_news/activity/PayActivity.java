/*
 * Lets the user pick one of three recharge tiers and pay for it through the Alipay SDK. initData
 * fills each tier's count, price and index from app.getLoginState(), and row clicks record the
 * chosen tier and its price in paymoney. The recharge button posts paymoney and the auth code to
 * the payment service. When the reply's status is "2002001", its results string becomes orderInfo
 * and payRunnable runs PayTask.payV2 on a new thread. The result map comes back to the main thread
 * through mHandler, which closes the screen on status "9000". paymoney and orderInfo are fields
 * shared by the click handlers, the HTTP callback and the worker thread.
 */
package com.bx.bx_news.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.bx.bx_news.R;
import com.bx.bx_news.entity.pay.AlipayClientEntity;
import com.bx.bx_news.entity.pay.AlipayServiceEntity;
import com.bx.bx_news.wxapi.PayResult;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;

import java.util.Map;

public class PayActivity extends BaseActivity {


    @Bind(R.id.tv_putong_anniu)
    TextView tvPutonganniu;
    @Bind(R.id.tv_qiye_anniu)
    TextView tvqiyeanniu;
    @Bind(R.id.tv_zhuanye_anniu)
    TextView tvzhuanyeanniu;
    @Bind(R.id.tvRequire)
    TextView mTvRequire;
    @Bind(R.id.zhifubao_tubiao)
    TextView mZhifubaoTubiao;

    @Bind(R.id.tv_zhifubao_anniu)
    TextView mTvZhifubaoAnniu;
    @Bind(R.id.rl_zhifubao)
    RelativeLayout mRlZhifubao;
    @Bind(R.id.rl_putong)
    RelativeLayout mRlputong;
    @Bind(R.id.rl_qiye)
    RelativeLayout mRlqiye;
    @Bind(R.id.rl_zhuanye)
    RelativeLayout mRlZhuanye;
    @Bind(R.id.btn_chongzhi)
    Button mBtnChongzhi;
    @Bind(R.id.oc)
    TextView mTvoc;
    @Bind(R.id.of)
    TextView mTvof;
    @Bind(R.id.cc)
    TextView mTvcc;
    @Bind(R.id.cf)
    TextView mTvcf;
    @Bind(R.id.mf)
    TextView mTvmf;
    @Bind(R.id.mc)
    TextView mTvmc;
    @Bind(R.id.oindex)
    TextView mTvOindex;
    @Bind(R.id.cindex)
    TextView mTvCindex;
    @Bind(R.id.mindex)
    TextView mTvMindex;
    private int payT = 0;
    /**
     * Tag starts at 2, which matches pay_zhifubao's fallback to the getOriginalfree price when no
     * tier row has been tapped.
     */
    private int Tag = 2;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_pay);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("充值服务");
        // Counts and prices are joined into text, so a count of 5 shows as "可查询5次" and a price of
        // 30 as "30元".
        mTvoc.setText("可查询" + app.getLoginState().getOriginalcount() + "次");
        mTvof.setText(app.getLoginState().getOriginalfree() + "元");
        mTvOindex.setText(app.getLoginState().getOriginalindex());
        mTvcc.setText("可查询" + app.getLoginState().getCompancount() + "次");
        mTvcf.setText(app.getLoginState().getCompanyfree() + "元");
        mTvCindex.setText(app.getLoginState().getCompanindex());
        mTvmc.setText("可查询" + app.getLoginState().getMajorcount() + "次");
        mTvmf.setText(app.getLoginState().getMajorfree() + "元");
        mTvMindex.setText(app.getLoginState().getMajorindex());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRlZhifubao.setOnClickListener(this);
        mRlputong.setOnClickListener(this);
        mRlqiye.setOnClickListener(this);
        mRlZhuanye.setOnClickListener(this);
        mBtnChongzhi.setOnClickListener(this);
        mTvRequire.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Each tier row stores its number in Tag before clears restyles the rows, and the payment
        // row stores 0 in payT.
        switch (v.getId()) {
            case R.id.rl_zhifubao:
                payT = 0;
                clear(payT);
                break;
            case R.id.rl_putong:
                Tag = 2;
                clears(Tag);
                break;
            case R.id.rl_qiye:
                Tag = 3;
                clears(Tag);
                break;
            case R.id.rl_zhuanye:
                Tag = 4;
                clears(Tag);
                break;
            case R.id.btn_chongzhi:
                pay_zhifubao();
                break;
            case R.id.tvRequire:
                Intent intent = new Intent(this, MyWebViewActivity.class);
                // These extra keys must match the ones MyWebViewActivity.initData reads.
                intent.putExtra("url", app.getLoginState().getStatement());
                intent.putExtra("title", "用户须知");
                startActivity(intent);
                break;
        }
    }

    //修改按钮状态
    private void clears(int Tag) {
        // All three markers are reset before one is highlighted. A Tag outside 2 to 4 would leave
        // every marker unselected and paymoney unchanged.
        tvPutonganniu.setBackgroundResource(R.mipmap.xuanze03);
        tvqiyeanniu.setBackgroundResource(R.mipmap.xuanze03);
        tvzhuanyeanniu.setBackgroundResource(R.mipmap.xuanze03);
        if (Tag == 2) {
            tvPutonganniu.setBackgroundResource(R.mipmap.xuanze04);
            // paymoney takes the selected tier's price, and pay_zhifubao sends it.
            paymoney = app.getLoginState().getOriginalfree();
        } else if (Tag == 3) {
            tvqiyeanniu.setBackgroundResource(R.mipmap.xuanze04);
            paymoney = app.getLoginState().getCompanyfree();
        } else if (Tag == 4) {
            tvzhuanyeanniu.setBackgroundResource(R.mipmap.xuanze04);
            paymoney = app.getLoginState().getMajorfree();
        }
    }

    private void clear(int payTag) {
        // There is only one payment method, so payTag 0 always ends with this marker highlighted.
        mTvZhifubaoAnniu.setBackgroundResource(R.mipmap.xuanze03);
        if (payTag == 0)
            mTvZhifubaoAnniu.setBackgroundResource(R.mipmap.xuanze04);
    }

    /**
     * This value marks the payment result message so that mHandler can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝支付
     */
    private String orderInfo = "";
    /**
     * An empty paymoney means no tier row has been tapped yet.
     */
    private String paymoney = "";

    /**
     * payV2 blocks until the payment flow returns, so it runs on a worker thread and posts its
     * result to mHandler rather than touching views.
     */
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(PayActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // The result map rides in obj, and handleMessage casts it back to Map<String, String>.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    private void pay_zhifubao() {

        // If the user taps recharge without choosing a tier, the tier-2 price from getOriginalfree
        // is charged, in line with Tag's starting value.
        if (paymoney.equals("")) {
            paymoney = app.getLoginState().getOriginalfree();
        }
        AlipayClientEntity alipayEntity = new AlipayClientEntity();
        alipayEntity.setPaymoney(paymoney);
        alipayEntity.setAuthCode(app.getLoginState().getAuthCode());

        MyBxHttp.getBXhttp().post("http://api.example:8083/black_service/payAction/service.do", alipayEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null parse result, or any status other than "2002001", ends here with only the
                // log line, so nothing is shown to the user.
                AlipayServiceEntity alipayServiceEntity = Parser.getSingleton().getParserServiceEntity(AlipayServiceEntity.class, t);
                if (alipayServiceEntity != null) {
                    Log.v("alipayServiceEntity", "alipayService" + alipayServiceEntity.getStatus());
                    if (alipayServiceEntity.getStatus().equals("2002001")) {
                        orderInfo = alipayServiceEntity.getResults();
                        String orderId = alipayServiceEntity.getOrderid();

                        // 在子线程中发起支付
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // A failed request is only passed to super, and this class shows no message for
                // it.
                super.onFailure(errorNo, strMsg);
            }
        });

    }

    /**
     * Created without a Looper on the activity's construction thread, this handler runs
     * handleMessage on the main thread, where showMessage and finish are called.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.v("apaymsg", "msg========" + msg);
            Log.v("apaymsg", "msg========" + msg.what);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        // On success the screen closes and returns to whichever screen opened it.
                        finish();
                    } else {
                        showMessage("支付失败");
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };
}
