/*
 * Shows the user's profile page: head image, phone number, counts, and entries for records and
 * settings. Tapping the head opens an image picker. onActivityResult takes the first picked path,
 * compressWithLs shrinks the file and encodes it into bos, and setHead uploads those bytes and
 * updates the head image. The shared fields oneselect, bitmap and bos carry the image along that
 * chain in that order. A logout dialog routes its two buttons back through widgetClick, which
 * calls exit to clear the auth code and finish the activity.
 */
package com.bx.bx_news.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.activity.MainActivity;
import com.bx.bx_news.activity.RecordActivity;
import com.bx.bx_news.activity.SettingActivity;
import com.bx.bx_news.dialog.ExitDialog;
import com.bx.bx_news.entity.mif.MifPersonalInfoClient;
import com.bx.bx_news.entity.mif.MifPersonalInfoService;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.XinDeImageSelectActivity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.ll_head)
    LinearLayout mLlHead;

    @Bind(R.id.img_head)
    SimpleDraweeView imgHead;
    @Bind(R.id.tv_phoneNumber)
    TextView mTvPhone;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.tv_all_count)
    TextView mTvAllCount;


    @Bind(R.id.ll_query)
    LinearLayout mLlQuery;
    @Bind(R.id.ll_setting)
    LinearLayout mLlSetting;

    /**
     * Sent to the picker under the "key" extra; onActivityResult only reads the first returned
     * path.
     */
    private final int IMGNUMS = 1;
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int REQUEST_IMAGE = 2;
    private ArrayList<String> mSelectPath;
    private AlertDialog exitDialog;
    private TextView cancel, ok;
    private String headUrl;
    private Bitmap bitmap;
    /**
     * Encoded image bytes read by setHead, so they must be filled before each call; both the
     * compress callback and the fallback in onActivityResult replace them first.
     */
    private ByteArrayOutputStream bos;
    /**
     * Local path of the picked image, saved into the login state only after the server confirms
     * the upload.
     */
    private String oneselect;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, null);
    }

    @Override
    public void lazyInitData() {

    }


    @Override
    protected void initData() {
        super.initData();
        // The head URI is applied first, but for a logged-out user the branch below overrides it
        // with the default drawable.
        if (!"".equals(app.getLoginState().getHeadimg())) {
            imgHead.setImageURI(Uri.parse(app.getLoginState().getHeadimg()));
        }
        // An empty auth code means logged out, the state exit() leaves behind. Logged in, a
        // viewnum of 5 and totalmoney of 20 display as "5" and "/20".
        if (app.getLoginState().getAuthCode().equals("")) {
            //没登陆
            mTvPhone.setText("");
            imgHead.setImageResource(R.mipmap.head);
        } else {
            //已登陆
            mTvPhone.setText(app.getLoginState().getPhone());
            mTvCount.setText(app.getLoginState().getViewnum()+"");
            mTvAllCount.setText("/" + app.getLoginState().getTotalmoney());
        }
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        imgHead.setOnClickListener(this);
        mLlQuery.setOnClickListener(this);
        mLlSetting.setOnClickListener(this);
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        // Besides the three views wired in initWidget, tv_cancel and tv_ok belong to the dialog
        // built in showExitDialog, which registers this fragment as their listener.
        switch (v.getId()) {
            case R.id.img_head:
                intenthead();
                break;
            case R.id.ll_query:
                //跳转至我的记录
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // The dialog is dismissed before exit() finishes the hosting activity.
                dismiss();
                exit();
                break;
        }

    }

    /**
     * Posts the bytes in bos under "image" together with the auth code and data flag 1. Only
     * status 2001004 counts as success: the local path is saved to the login state and the head
     * shows the URL from results. The server message is shown for any reply that parses, as long
     * as the fragment is still attached. Failures go only to the superclass handler.
     */
    private void setHead() {
        MifPersonalInfoClient mifPersonalInfoClient = new MifPersonalInfoClient();
        mifPersonalInfoClient.setAuthCode(app.getLoginState().getAuthCode());
        mifPersonalInfoClient.setDataflag(1);
        final HttpParams httpParams = mifPersonalInfoClient.getHttpParams();
        httpParams.put("image", bos.toByteArray());
        final MyBxHttp myBxHttp = MyBxHttp.getBXhttp();
        myBxHttp.post("http://api.example:8083/app_service/userAction/service.do", httpParams, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                MifPersonalInfoService service = Parser.getSingleton().getParserServiceEntity(MifPersonalInfoService.class, t);
                if (service != null) {
                    if (service.getStatus().equals("2001004")) {
                        app.getLoginState().setBitmapPhoto(oneselect);
                        // The reply can arrive after onDestroyView, when unbind has already set
                        // imgHead to null.
                        if (imgHead != null) {
                            imgHead.setImageURI(Uri.parse(service.getResults()));
                        }
                    }
                    if (getActivity() != null) {
                        showMessage(service.getMessage());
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
     * Starts the picker for a result under REQUEST_IMAGE; the chosen paths come back in
     * onActivityResult.
     */
    private void intenthead() {
        Intent intent = new Intent(getActivity(), XinDeImageSelectActivity.class);
        intent.putExtra("key", IMGNUMS);
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    private void compressWithLs(File file) {
        // Luban compresses at gear 3 and reports back through the listener. The compressed file is
        // decoded, re-encoded as PNG into a fresh bos, and uploaded.
        Luban.get(getActivity())
                .load(file)
                .putGear(3)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        bitmap = BitmapFactory.decodeFile(file.getPath());
                        bos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 30, bos);
                        setHead();
                    }
                }).launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            // Only the first path in select_result is used, and it also becomes oneselect for
            // setHead's success branch.
            if (resultCode == getActivity().RESULT_OK) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                oneselect = mSelectPath.get(0);
                headUrl = oneselect;
                try {
                    compressWithLs(new File(oneselect));
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = BitmapFactory.decodeFile(oneselect);
                    bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 30, bos);
                    setHead();
                }
            }
        }
    }

    //    取消退出登录
    private void dismiss() {
        // exitDialog is only assigned in showExitDialog, so the cancel path may run before any
        // dialog exists.
        if (exitDialog != null)
            exitDialog.dismiss();
    }

    /**
     * Shows the logout dialog at full display width, moved down by half the display height. Its
     * cancel and ok views report back to widgetClick.
     */
    private void showExitDialog() {
        exitDialog = new ExitDialog(getActivity());
        exitDialog.show();
        Window window = exitDialog.getWindow();
        //设置Dialog的进入进出动画
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        WindowManager wm = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        lp.width = wm.getDefaultDisplay().getWidth();
        lp.y = wm.getDefaultDisplay().getHeight() / 2;
        window.setAttributes(lp);
        cancel = (TextView) exitDialog.findViewById(R.id.tv_cancel);
        ok = (TextView) exitDialog.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }


    //退出登陆
    private void exit() {
        // Returns to MainActivity and clears the auth code, which makes initData treat the user as
        // logged out. It then resets the visible fields and finishes the current activity.
        startActivity(new Intent(getActivity(), MainActivity.class));
        app.getLoginState().setAuthCode("");
        mTvPhone.setText("");

        imgHead.setImageResource(R.mipmap.head3x);
        //退出登录
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root returned by the superclass, so the @Bind fields point at views
        // of this fragment's layout.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound field back to null; late callbacks such as setHead's must check for
        // that.
        ButterKnife.unbind(this);
    }

}
