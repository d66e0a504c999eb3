package com.bx.bx_news.wxapi;

import java.util.Map;

/** The answer of a payment: its resultStatus (9000 is paid) and its result text. */
public class PayResult {
    private String resultStatus = "";
    private String result = "";

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        if (rawResult.containsKey("resultStatus")) {
            resultStatus = rawResult.get("resultStatus");
        }
        if (rawResult.containsKey("result")) {
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
