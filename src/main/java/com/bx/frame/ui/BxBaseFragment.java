package com.bx.frame.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of every page: inflates the page's view, binds it, then fills the data and wires the
 * widgets. Every click that a subclass routes to this listener arrives in widgetClick.
 */
public abstract class BxBaseFragment extends Fragment implements View.OnClickListener {

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflaterView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        initData();
        initWidget(root);
        return root;
    }

    protected void initData() {
    }

    protected void initWidget(View root) {
    }

    protected void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}
