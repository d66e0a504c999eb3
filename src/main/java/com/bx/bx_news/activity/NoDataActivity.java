/*
 * Shows a fixed screen whose tip text says the resource is restricted and cannot be played. The
 * title and text are set in initData and initWidget once the layout and bound views are in place.
 */
package com.bx.bx_news.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;

public class NoDataActivity extends BaseActivity {
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @Bind(R.id.message_text_tip)
    TextView mTvNodata;

    @Override
    public void setRootView() {
        super.setRootView();
        // activity_nodata must contain ll_nodata and message_text_tip for the generated binder.
        setContentView(R.layout.activity_nodata);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("设置");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mTvNodata.setText("资源受限，无法播放。");
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // No id is handled here, so a click reaches only BaseActivity.widgetClick.
        switch (v.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
