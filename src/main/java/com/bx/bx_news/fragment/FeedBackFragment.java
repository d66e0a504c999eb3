/*
 * Screen that sends user feedback. It inflates the feedback layout and hooks the submit button to
 * the base fragment's click handling. On a click with non-empty text it posts the text to the
 * server through AdvertisebackListClient. The reply is parsed into AdvertisebackListService, and
 * its message is shown whenever parsing yields an object. One particular status also passes the
 * reply to MyApplication.loginState. No data is loaded lazily.
 */
package com.bx.bx_news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.bx_news.R;
import com.bx.bx_news.entity.feedback.AdvertisebackListClient;
import com.bx.bx_news.entity.feedback.AdvertisebackListService;
import com.bx.bx_news.util.MyApplication;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;

public class FeedBackFragment extends BaseFragment {

    /**
     * 文本输入框
     */
    @Bind(R.id.etFeedBack)
    EditText mEtFeedBack;

    @Bind(R.id.bt_submit)
    TextView mBtSubmit;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_feedback, null);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The fragment itself is passed as the listener, and widgetClick tells views apart by the
        // id of the clicked view.
        mBtSubmit.setOnClickListener(this);
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        int i = v.getId();
        if (i == R.id.bt_submit) {

            String feedback = mEtFeedBack.getText().toString();

            // Only an exactly empty string is refused; text made only of spaces is still sent.
            if ("".equals(feedback)) {
                showMessage("请输入您要反馈的内容");
                return;
            }
            submitFeedback(feedback);

        }

    }

    /**
     * 提交反馈
     */
    private void submitFeedback(String content) {
        AdvertisebackListClient entity = new AdvertisebackListClient();
        entity.setContent(content);
        // The request body comes from the entity's getHttpParams, which carries the content set
        // just above.
        MyBxHttp.getBXhttp().post("http://api.example:8083/black_service/advertiseAction/service.do", entity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String returnValue) {
                super.onSuccess(returnValue);
                // Once the page has left its screen there is nothing to show the answer on.
                if (getActivity() == null) {
                    return;
                }
                // When the parser returns null, nothing is shown to the user.
                AdvertisebackListService advertisebacklistservice = Parser.getSingleton().getParserServiceEntity(AdvertisebackListService.class, returnValue);
                if (advertisebacklistservice != null) {
                    // Any status other than 2004002 is checked further, and only 3100002 is passed
                    // to loginState. The message is shown in every case that parsed.
                    if (!advertisebacklistservice.getStatus().equals("2004002")) {
                        if ("3100002".equals(advertisebacklistservice.getStatus())) {
                            MyApplication.loginState(getActivity(), advertisebacklistservice);
                        }
                    }
                    showMessage(advertisebacklistservice.getMessage());
                }
            }


            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Failures go only to the base callback; no message is shown here.
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @Override
    protected void lazyInitData() {

    }
}
