/*
 * Settings screen that offers logout behind a confirmation dialog and opens the user agreement and
 * the notice in a web view. One click handler, widgetClick, serves both the screen's text views
 * and the dialog's buttons, because showExitDialog registers this activity on the dialog's cancel
 * and ok views. Those dialog cases can only fire after showExitDialog has run. Logout clears the
 * stored auth code and then starts MainActivity.
 */
package com.bx.bx_news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.dialog.ExitDialog;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.iv_logo)
    SimpleDraweeView mIvLogo;
    @Bind(R.id.tv_exit)
    TextView mTvExit;
    @Bind(R.id.tv_yonghuxieyi)
    TextView mTvYongHuXieYi;
    @Bind(R.id.tv_yinsishengming)
    TextView mTvYinSiShengMing;
    @Bind(R.id.tv_setting_version)
    TextView mTvVersion;

    /**
     * A new dialog replaces this reference each time showExitDialog runs, and dismiss acts on the
     * latest one.
     */
    ExitDialog exitDialog;
    TextView cancel;
    TextView ok;

    /**
     * Reused for whichever web page link was tapped last.
     */
    Intent intent;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("设置");
        // The version row shows a fixed label.
        mTvVersion.setText("个人信用记录查询");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mTvExit.setOnClickListener(this);
        mTvYongHuXieYi.setOnClickListener(this);
        mTvYinSiShengMing.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_exit:
                showExitDialog();
                break;
            // tv_cancel and tv_ok belong to the dialog layout; their listeners are attached in
            // showExitDialog.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                dismiss();
                // Setting the auth code to an empty string ends the login before MainActivity is
                // started.
                app.getLoginState().setAuthCode("");
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_yonghuxieyi:
                intent = new Intent(this, MyWebViewActivity.class);
                // The page address comes from the login state and is passed with a title under the
                // "url" and "title" extras.
                intent.putExtra("url", app.getLoginState().getAgreement());
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_yinsishengming:
                intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("url", app.getLoginState().getStatement());
                intent.putExtra("title", "用户须知");
                startActivity(intent);
                break;
        }
    }

    /**
     * The null check covers calls made before any dialog was created.
     */
    private void dismiss() {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    // Shows the logout confirmation dialog at full screen width
    private void showExitDialog() {
        exitDialog = new ExitDialog(this);
        exitDialog.show();
        // The dialog's window attributes are changed after show(), once the window is set up.
        Window dialogWindow = exitDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        WindowManager m = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The width is set to the display width, and y shifts the window by half the display
        // height; for example, a 1920-pixel-high display gives y = 960.
        lp.width = m.getDefaultDisplay().getWidth();
        lp.y = m.getDefaultDisplay().getHeight() / 2;
        dialogWindow.setAttributes(lp);
        // The buttons are looked up in the dialog's own layout, and this activity as listener
        // routes their clicks to widgetClick.
        cancel = (TextView) exitDialog.findViewById(R.id.tv_cancel);
        ok = (TextView) exitDialog.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and the layout is set through setRootView.
        ButterKnife.bind(this);
    }
}
