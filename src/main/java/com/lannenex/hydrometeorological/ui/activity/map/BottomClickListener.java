/*
 * Forwards every click, together with the activity, the two text fields, the content view and the
 * dialog captured at construction, to a static method of GaoDeMapActivity$showBottom$1.
 */
package com.lannenex.hydrometeorological.ui.activity.map;

import android.view.View;
import android.widget.EditText;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class BottomClickListener implements View.OnClickListener {
    public final GaoDeMapActivity activity;
    public final EditText text;
    public final EditText text1;
    public final View contentView;
    public final CustomDialog dialog;

    public BottomClickListener(final GaoDeMapActivity activity, final EditText text, final EditText text1, final View contentView, final CustomDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.text1 = text1;
        this.contentView = contentView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Passes the clicked view last, after the five stored values, in the order that method
        // takes them.
        GaoDeMapActivity$showBottom$1._lambda$eZHIEMxU7JUP0r_EQVnMT5zB2eY(this.activity, this.text, this.text1, this.contentView, this.dialog, view);
    }
}
