package com.bx.frame.http;

/** Answers of one request, all called on the main thread; onFinish comes last either way. */
public abstract class HttpCallBack {

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}
