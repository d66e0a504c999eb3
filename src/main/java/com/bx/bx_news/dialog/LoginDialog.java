package com.bx.bx_news.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bx.bx_news.R;

/** The login form: phone, SMS code, 获取验证码 and 登录; the main screen wires its buttons. */
public class LoginDialog extends Dialog {

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
    }
}
