/*
 * Shows a layout centered in its window and makes itself the click listener of each view id given
 * at construction, so a tap on any of them dismisses the dialog.
 */
package com.bx.bx_news.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

/** A dialog in the middle of the screen; each listed view closes it unless given another listener. */
public class CenterDialog extends Dialog implements View.OnClickListener {
    private final int layoutResID;
    private final int[] listenedItems;

    public CenterDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        for (int id : listenedItems) {
            // Each id must exist in the layout, or findViewById returns null and this call throws.
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
