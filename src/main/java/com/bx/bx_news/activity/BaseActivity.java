/*
 * Shared base screen for the app's activities, built on BxBaseActivity. It keeps the application
 * object, registers the activity with MyApplication, creates a Handler that forwards each message
 * to the overridable handleMsg, and makes the back image finish the activity. Subclasses set their
 * layout in setRootView and call ButterKnife.bind, which also fills the title-bar fields declared
 * here. They then fill tvTitle and tvOk and use showMessage for centered custom toasts. The bound
 * fields are public so the generated binder, and subclasses in other packages, can assign or read
 * them.
 */
package com.bx.bx_news.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bx.bx_news.R;
import com.bx.bx_news.util.MyApplication;
import com.bx.frame.BxBaseActivity;
import com.bx.frame.utils.FontUtils;

public class BaseActivity extends BxBaseActivity {


    @Bind(R.id.view)
    public View view;
    @Bind(R.id.img_back)
    public ImageView imgBack;
    @Bind(R.id.tv_title)
    public TextView tvTitle;
    protected BaseHandler mHandler;
    @Bind(R.id.tv_ok)
    public TextView tvOk;
    @Bind(R.id.img_info)
    public ImageView imgInfo;
    protected MyApplication app;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // app is assigned before super.onCreate, so any hook the parent runs during its onCreate
        // already sees it. DetailsActivity.initData reaches app.getLoginState() through initQuery.
        app = MyApplication.get(this);
        super.onCreate(savedInstanceState);
        // The Handler is created on the thread running onCreate, the UI thread, so messages sent
        // to mHandler are handled there.
        mHandler = new BaseHandler();
        MyApplication.add(this);
    }


    @Override
    public void initData() {
        super.initData();

        MyApplication.add(this);
    }

    /**
     * * 设置页面描述
     *
     * @param title
     */
    public void setTitle(String title) {
        // Overloads Activity.setTitle(CharSequence) for String arguments and writes into the
        // custom title bar instead of the window title. tvTitle must already be bound, or this
        // throws NullPointerException.
        tvTitle.setText(title);
    }

    @Override
    public void setRootView() {

    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Build.VERSION.SDK is the API level as a string. It is parsed to compare against KITKAT
        // (19), the first level that has FLAG_TRANSLUCENT_STATUS, so older devices skip the flag.
        int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The activity is passed as the click listener, which compiles because the parent class
        // implements View.OnClickListener. widgetClick below finishes the screen when the view is
        // img_back.
        imgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Only img_back is handled here. Subclasses call super and then add their own ids.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            default:

                break;
        }
    }

    /**
     * Inner Handler that holds a reference to the enclosing activity. Every message goes to
     * handleMsg, so subclasses override that method instead of subclassing Handler.
     */
    public class BaseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    }

    /**
     * Does nothing by default, so messages sent to mHandler are dropped unless a subclass
     * overrides this.
     */
    public void handleMsg(Message msg) {

    }

    /**
     * 土丝提示
     *
     * @param message
     */
    public void showMessage(String message) {
        // Inflated with no parent, so the toast owns the view. FontUtils is applied to the whole
        // tree before the text is set.
        View toastRoot = LayoutInflater.from(this).inflate(R.layout.ui_toast,
                null);
        FontUtils.logingViewFont(toastRoot);
        TextView tvMessage = (TextView) toastRoot
                .findViewById(R.id.txtToastContent);
        tvMessage.setText(message);
        Toast toast = new Toast(this);
        // Centered with zero x and y offsets, and shown for the short duration.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        toast.show();
    }
}
