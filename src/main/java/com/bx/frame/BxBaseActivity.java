package com.bx.frame;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of every screen: lays out the root view, binds the views, then fills the data and wires
 * the widgets. Every click that a subclass routes to this listener arrives in widgetClick.
 */
public class BxBaseActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootView();
        ButterKnife.bind(this);
        initData();
        initWidget();
    }

    public void setRootView() {
    }

    public void initData() {
    }

    public void initWidget() {
    }

    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}
