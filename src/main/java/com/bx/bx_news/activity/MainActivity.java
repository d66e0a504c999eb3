/*
 * Runs the main screen: a view pager of four fragments switched by a radio group, a banner strip
 * loaded from the server, a version check that can offer an update dialog, and a login dialog that
 * uses a phone number and an SMS code. initData builds the pages and starts the banner and version
 * requests, and their callbacks update the views later. Login is a chain of calls. showLoginDialog
 * wires up the dialog, getAuthCode asks for a code and starts a resend countdown, and login posts
 * the phone and code. On success, getUserInfo copies the profile into the application's shared
 * login state and refreshes the pager.
 */
package com.bx.bx_news.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.adapter.MyPagerAdapter;
import com.bx.bx_news.dialog.CenterDialog;
import com.bx.bx_news.dialog.LoginDialog;
import com.bx.bx_news.entity.authCode.GetAuthCodeClient;
import com.bx.bx_news.entity.authCode.GetAuthCodeService;
import com.bx.bx_news.entity.banner.BannerInfo;
import com.bx.bx_news.entity.banner.BannerListClient;
import com.bx.bx_news.entity.banner.BannerListService;
import com.bx.bx_news.entity.login.UserInfo;
import com.bx.bx_news.entity.login.UserLoginClient;
import com.bx.bx_news.entity.login.UserLoginService;
import com.bx.bx_news.entity.personal.GetPersonalInfoClient;
import com.bx.bx_news.entity.personal.GetPersonalInfoService;
import com.bx.bx_news.entity.personal.PersonalInfo;
import com.bx.bx_news.entity.version.VersionUpdateClientEntity;
import com.bx.bx_news.entity.version.VersionUpdateServiceEntity;
import com.bx.bx_news.fragment.FeedBackFragment;
import com.bx.bx_news.fragment.FilmFragment;
import com.bx.bx_news.fragment.MineFragment;
import com.bx.bx_news.fragment.NewsAllFragment;
import com.bx.bx_news.receiver.SMSReceiver;
import com.bx.bx_news.util.BxUtil;
import com.bx.bx_news.util.MyApplication;
import com.bx.bx_news.util.PermissionUtils;
import com.bx.bx_news.util.UpData;
import com.bx.bx_news.widget.BannerView;
import com.bx.bx_news.widget.NoScrollViewPager;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    @Bind(R.id.rb_news)
    RadioButton mRbNews;
    @Bind(R.id.rb_feed)
    RadioButton mRbFeed;
    @Bind(R.id.rb_film)
    RadioButton mRbFilm;
    @Bind(R.id.radiogroup)
    RadioGroup mRg;
    @Bind(R.id.rl_top)
    RelativeLayout mRlTop;

    @Bind(R.id.vp_content)
    NoScrollViewPager vpContent;
    @Bind(R.id.vp_banner)
    BannerView vpBanner;

    /**
     * The order of pages in this list fixes the pager indices that onCheckedChanged and
     * onPageSelected use: 0 news, 1 film, 2 feedback, 3 mine.
     */
    private ArrayList<Fragment> mFragmentList;
    /**
     * Holds the last banner list the server returned; the banner click listener reads it by
     * position.
     */
    private List<BannerInfo> bannerList;

    private MyPagerAdapter myPagerAdapter;

    /**
     * These four views live inside the login dialog; they stay null until showLoginDialog runs and
     * are replaced each time it runs.
     */
    private EditText mEtPhone;
    private EditText mEtYanZhengMa;
    private TextView mTvYanZhengMa;
    private TextView mTvLogin;
    /**
     * Kept so that a new code request or onDestroy can cancel the countdown that is running.
     */
    private TimeCount time;
    /**
     * Kept so the receiver can be unregistered before a new one is registered, and again in
     * onDestroy.
     */
    private SMSReceiver smsReceiver;
    private IntentFilter filter;
    /**
     * Read from the dialog's fields on each click and then sent by getAuthCode and login.
     */
    private String phone;
    private String authCode;
    private LoginDialog loginDialog;
    /**
     * Set to the profile's viewnum value and also written to the login state as its pay tag.
     */
    private int payTag;
    private CenterDialog mUpdateDialog;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        // The back button and the feedback action both start hidden; onCheckedChanged shows tvOk
        // again only on the feedback tab.
        super.initData();
        setTitle("今日头闻");
        imgBack.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        tvOk.setText("我的反馈");
        mFragmentList = new ArrayList<Fragment>();
        mFragmentList.add(new NewsAllFragment());
        mFragmentList.add(new FilmFragment());
        mFragmentList.add(new FeedBackFragment());
        mFragmentList.add(new MineFragment());
        // The adapter takes the fragment list, so notifyDataSetChanged in getUserInfo works
        // against these same four pages.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList);
        vpContent.setAdapter(myPagerAdapter);
        initRb();
        initBanner();
        // Both requests are asynchronous, so the banner and any update dialog appear only when
        // their callbacks run.
        getVersionBugger();
    }

    private void initRb() {
        // setCompoundDrawables draws with the bounds that are already set, so each selector
        // drawable gets explicit 60x60 bounds first; without them it would not be drawn at a
        // usable size.
        Drawable drawable = getResources().getDrawable(R.drawable.selector_radiobutton_rl);
        drawable.setBounds(0, 0, 60, 60);
        mRbNews.setCompoundDrawables(null, drawable, null, null);

        Drawable drawable_film = getResources().getDrawable(R.drawable.selector_rb_movie);
        drawable_film.setBounds(0, 0, 60, 60);
        mRbFilm.setCompoundDrawables(null, drawable_film, null, null);

        Drawable drawable_feed = getResources().getDrawable(R.drawable.selector_radiobutton_personal);
        drawable_feed.setBounds(0, 0, 60, 60);
        mRbFeed.setCompoundDrawables(null, drawable_feed, null, null);
    }

    public void initBanner() {
        BannerListClient bannerListClient = new BannerListClient();
        // The request is posted asynchronously; the response body arrives as a string in onSuccess
        // and is parsed there.
        MyBxHttp.getBXhttp().post("http://news-api.example:8083/news_service/payAction/service.do", bannerListClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                BannerListService bannerListService = Parser.getSingleton().getParserServiceEntity(BannerListService.class, t);
                // Only a parsed response with this exact status string fills the banner; any other
                // status, or a body that cannot be parsed, leaves the banner unchanged.
                if (bannerListService != null && bannerListService.getStatus().equals("2002002")) {
                    bannerList = bannerListService.getResults();
                    vpBanner.setData(bannerList);
                    vpBanner.setItemClickListener(new BannerView.ItemClickListener() {
                        @Override
                        public void click(View view, BannerInfo bannerInfo, int position) {
                            // A banner whose imgurl is empty does nothing on click; otherwise that
                            // imgurl is passed as the url extra, with the banner's title, to the
                            // web view activity.
                            if (bannerList.get(position).getImgurl().equals("")) {
                                return;
                            }
                            Intent intent = new Intent(MainActivity.this, MyWebViewActivity.class);
                            intent.putExtra("title", bannerList.get(position).getTitle());
                            intent.putExtra("url", bannerList.get(position).getImgurl());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }


    /**
     * 版本检测更新
     */
    private void getVersionBugger() {
        VersionUpdateClientEntity versionUpdateClientEntity = new VersionUpdateClientEntity();
        versionUpdateClientEntity.setFlag(2);
        MyBxHttp.getBXhttp().post("http://news-api.example:8083/news_service/advertiseAction/service.do", versionUpdateClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                VersionUpdateServiceEntity versionUpdateServiceEntity = Parser.getSingleton().getParserServiceEntity(VersionUpdateServiceEntity.class, t);
                if (versionUpdateServiceEntity != null && versionUpdateServiceEntity.getStatus().equals("2003004")) {
                    // The dialog is offered whenever the installed version string differs from the
                    // server's, whether older or newer, because this is a plain string comparison.
                    if (!BxUtil.getVersion(MainActivity.this).equals(versionUpdateServiceEntity.getVersion())) {
                        String content = versionUpdateServiceEntity.getContent();
                        String downloadUrl = versionUpdateServiceEntity.getDownloadUrl();
                        String version = versionUpdateServiceEntity.getVersion();
                        showDialog(content, downloadUrl, version);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });

    }

    /**
     * 下载新版本
     */
    private void showDialog(String content, final String downloadUrl, String version) {
        // Builds a new dialog on each call and keeps it in mUpdateDialog so that the button
        // listeners can dismiss it.
        mUpdateDialog = new CenterDialog(this, R.layout.dialog_update, new int[]{R.id.tv_cancel, R.id.tv_ok});

        mUpdateDialog.show();
        // With this set to false, the back key does not close the dialog, so the user has to
        // choose one of its two buttons.
        mUpdateDialog.setCancelable(false);
        TextView tvContent = (TextView) mUpdateDialog.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) mUpdateDialog.findViewById(R.id.tv_cancel);
        TextView tvOk = (TextView) mUpdateDialog.findViewById(R.id.tv_ok);
        TextView tvVersion = (TextView) mUpdateDialog.findViewById(R.id.tv_version);
        tvVersion.setText("版本更新(" + version + ")");
        tvContent.setText(content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpdateDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpdateDialog.dismiss();
                // Closes the dialog first, then hands the server's download URL to UpData to carry
                // out the update.
                new UpData(MainActivity.this, downloadUrl).checkUpdate();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Runtime permissions exist only from Android 6.0 (API 23) onward, so older devices skip
        // the request; the grant callback takes no action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestMultiPermissions(this, mPermissionGrant);//注册动态权限
        }
        // Clicks on the feedback action are handled in widgetClick under the tv_ok id.
        tvOk.setOnClickListener(this);
        mRg.setOnCheckedChangeListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                // An empty auth code in the shared login state is treated as logged out, which
                // opens the login dialog; otherwise the feedback list opens.
                if (app.getLoginState().getAuthCode().equals("")) {
                    showLoginDialog();
                } else {
                    startActivity(new Intent(MainActivity.this, FeedListActivity.class));
                }
                break;
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the checked tab in step with the page index for pages 0 to 2.
        switch (i) {
            case 0:
                mRbNews.setChecked(true);
                break;
            case 1:
                mRbFilm.setChecked(true);
                break;
            case 2:
                mRbFeed.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // tvOk, which opens the feedback list, is visible only while the feedback tab is checked.
        tvOk.setVisibility(checkedId == R.id.rb_feed ? View.VISIBLE : View.GONE);
        // Each tab selects the page index that matches mFragmentList's order and sets the matching
        // title.
        switch (checkedId) {
            case R.id.rb_news:
                vpContent.setCurrentItem(0);
                setTitle("今日头闻");
                break;
            case R.id.rb_film:
                vpContent.setCurrentItem(1);
                setTitle("影视");
                break;
            case R.id.rb_feed:
                vpContent.setCurrentItem(2);
                setTitle("反馈");
                break;
            case R.id.rb_mine:
                vpContent.setCurrentItem(3);
                setTitle("我的");
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        UserLoginClient userLoginClient = new UserLoginClient();
        userLoginClient.setPhone(phone);
        userLoginClient.setMsgcode(authCode);
        // The phonenum field is sent the device model string, not the user's phone number.
        userLoginClient.setPhonenum(Build.MODEL);
        MyBxHttp.getBXhttp().post("http://news-api.example:8083/news_service/userAction/service.do", userLoginClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                UserLoginService userLoginService = Parser.getSingleton().getParserServiceEntity(UserLoginService.class, t);
                if (userLoginService != null) {
                    // On the success status the dialog closes and the returned user fields are
                    // saved into the app's login state; getUserInfo then uses the new auth code to
                    // fetch the full profile.
                    if (userLoginService.getStatus().equals("2001001")) {
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                        UserInfo userInfo = userLoginService.getResults();
                        app.getLoginState().setAuthCode(userInfo.getAuthCode());
                        app.getLoginState().setPhone(userInfo.getPhone());
                        app.getLoginState().setHeadimg(userInfo.getHeadimg());
                        app.getLoginState().setAgreement(userInfo.getAgreement());
                        app.getLoginState().setStatement(userInfo.getStatement());
                        getUserInfo();
                    } else if ("3100002".equals(userLoginService.getStatus())) {
                        MyApplication.loginState(MainActivity.this, userLoginService);
                    } else {
                        showMessage(userLoginService.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Turns the login button back on after a network failure so the user can try
                // again.
                mTvLogin.setEnabled(true);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getAuthCode() {
        GetAuthCodeClient getAuthCodeClient = new GetAuthCodeClient();
        getAuthCodeClient.setPhone(phone);
        getAuthCodeClient.setFlag(1);//1:登录验证码
        MyBxHttp.getBXhttp().post("http://news-api.example:8083/news_service/userAction/service.do", getAuthCodeClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetAuthCodeService getAuthCodeService = Parser.getSingleton().getParserServiceEntity(GetAuthCodeService.class, t);
                if (getAuthCodeService != null) {
                    // On success the resend button stays disabled, any countdown still running is
                    // cancelled, and a new countdown starts: 60000 ms in total, ticking every 1000
                    // ms.
                    if (getAuthCodeService.getStatus().equals("2001003")) {
                        /*成功*/
                        mTvYanZhengMa.setEnabled(false);
                        if (time != null) {
                            time.cancel();
                        }
                        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
                        time.start();
                    } else if (!getAuthCodeService.getStatus().equals("4100001")) {
                        mTvYanZhengMa.setEnabled(true);
                        showMessage(getAuthCodeService.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Turns the resend button back on after a network failure, because the click
                // handler disabled it before the request.
                mTvYanZhengMa.setEnabled(true);
            }
        });
    }

    /**
     * As an inner class, the countdown writes straight to the resend TextView of the dialog that
     * is currently open.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the button is turned back on and its label changes to offer
            // a resend.
            mTvYanZhengMa.setEnabled(true);
            mTvYanZhengMa.setText("重新验证");

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            //防止重复点击
            mTvYanZhengMa.setEnabled(false);
            // Integer division drops the remainder, so 45,300 ms left shows as "45s".
            mTvYanZhengMa.setText((millisUntilFinished / 1000) + "s");
        }
    }

    /**
     * 个人信息
     */
    private void getUserInfo() {
        GetPersonalInfoClient getUserInfoClient = new GetPersonalInfoClient();
        // Sends the auth code that login has just saved into the shared login state.
        getUserInfoClient.setAuthCode(app.getLoginState().getAuthCode());
        MyBxHttp.getBXhttp().post("http://news-api.example:8083/news_service/userAction/service.do", getUserInfoClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetPersonalInfoService getPersonalInfoService = Parser.getSingleton().getParserServiceEntity(GetPersonalInfoService.class, t);
                if (getPersonalInfoService != null) {
                    // On success every profile field is copied into the shared login state, and
                    // the pager adapter is then notified so its pages can reflect the logged-in
                    // user.
                    if (getPersonalInfoService.getStatus().equals("2001002")) {
                        PersonalInfo personalInfo = getPersonalInfoService.getResults();
                        app.getLoginState().setPhone(personalInfo.getPhone());
                        app.getLoginState().setHeadimg(personalInfo.getHeadimg());
                        app.getLoginState().setViewnum(personalInfo.getViewnum());
                        app.getLoginState().setTotalmoney(personalInfo.getTotalmoney());
                        app.getLoginState().setOriginalcount(personalInfo.getOriginalcount());
                        app.getLoginState().setOriginalfree(personalInfo.getOriginalfree());
                        app.getLoginState().setOriginalindex(personalInfo.getOriginalindex());
                        app.getLoginState().setCompancount(personalInfo.getCompancount());
                        app.getLoginState().setCompanyfree(personalInfo.getCompanyfree());
                        app.getLoginState().setCompanindex(personalInfo.getCompanindex());
                        app.getLoginState().setMajorcount(personalInfo.getMajorcount());
                        app.getLoginState().setMajorfree(personalInfo.getMajorfree());
                        app.getLoginState().setMajorindex(personalInfo.getMajorindex());
                        // The same viewnum value goes into both payTag and the state's pay tag.
                        payTag = personalInfo.getViewnum();
                        app.getLoginState().setPayTag(payTag);
                        myPagerAdapter.notifyDataSetChanged();
                    } else {
                        // Any status other than success is handed to MyApplication.loginState.
                        MyApplication.loginState(MainActivity.this, getPersonalInfoService);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder; they stay null until this line has
        // run.
        ButterKnife.bind(this);
    }

    public void showLoginDialog() {
        // Each call builds a new dialog, replacing loginDialog and the four dialog view fields.
        loginDialog = new LoginDialog(this);
        loginDialog.show();
        loginDialog.setCanceledOnTouchOutside(false);
        //获取对话框所在的窗体
        Window dialogWindow = loginDialog.getWindow();
        //设置Dialog的窗体动画
        dialogWindow.setWindowAnimations(R.style.dialog_anim2);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The attributes are read and written back without changes.
        dialogWindow.setAttributes(lp);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's text fields bring up the soft keyboard.
        loginDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mEtPhone = (EditText) loginDialog.findViewById(R.id.et_phone);
        mEtYanZhengMa = (EditText) loginDialog.findViewById(R.id.et_yanzhengma);
        mTvYanZhengMa = (TextView) loginDialog.findViewById(R.id.tv_yanzhengma);
        mTvLogin = (TextView) loginDialog.findViewById(R.id.tv_login);
        mTvYanZhengMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = mEtPhone.getText().toString();
                // Only the length is checked, which must be exactly 11 characters; the characters
                // themselves are not checked.
                if (phone.length() != 11) {
                    showMessage("请输入正确格式的手机号");
                } else {
                    // The button is disabled before the request so that a second tap cannot send
                    // another one; getAuthCode's callbacks or the countdown turn it back on.
                    mTvYanZhengMa.setEnabled(false);
                    mEtYanZhengMa.requestFocus();
                    getAuthCode();
                }
            }
        });

        mTvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = mEtPhone.getText().toString();
                authCode = mEtYanZhengMa.getText().toString();
                // The length check comes first, so a phone number that is not 11 characters
                // reports that error before any check for empty fields.
                if (phone.length() != 11) {
                    showMessage("请输入11位手机号");
                } else if ("".equals(phone) || "".equals(authCode)) {
                    showMessage("请填写登录信息");
                } else {
                    // The phone number is saved to the login state before the request is sent, so
                    // it stays there even if login fails.
                    app.getLoginState().setPhone(phone);
                    login();
                }
            }
        });
        // Registers the SMS receiver against this dialog's code field, which is the field just
        // created above.
        registerReceiver();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver and cancels the countdown; both hold references to dialog views
        // and would otherwise outlive the activity.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        if (time != null) {
            time.cancel();
        }
    }

    private void registerReceiver() {
        // Any earlier receiver is unregistered first, because each showLoginDialog call registers
        // a new receiver tied to the new dialog's code field.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        smsReceiver = new SMSReceiver(mEtYanZhengMa);
        // Listens for the standard broadcast that Android sends when an SMS arrives.
        filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, filter);
    }

    /**
     * Passed to PermissionUtils.requestMultiPermissions in initWidget as the callback for granted
     * permissions.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // no action is taken for any granted permission
        }
    };
}
