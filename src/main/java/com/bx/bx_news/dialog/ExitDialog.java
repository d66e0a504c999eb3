package com.bx.bx_news.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.bx.bx_news.R;

/** Asks whether to log out: tv_cancel and tv_ok; the screen that shows it wires both. */
public class ExitDialog extends AlertDialog {

    public ExitDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
    }
}
