/*
 * Click listener that captures a map fragment, two text fields, an anchor view and a dialog when
 * it is built, and hands them to a single static handler on every click.
 */
package com.lannenex.hydrometeorological.ui.fragment.main;

import android.view.View;
import android.widget.EditText;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class ShowBottomClickListener implements View.OnClickListener {
    public final GaoDeMapFragment fragment;
    public final EditText editText1;
    public final EditText editText2;
    public final View anchorView;
    public final CustomDialog dialog;

    public ShowBottomClickListener(GaoDeMapFragment fragment, EditText editText1, EditText editText2, View anchorView, CustomDialog dialog) {
        this.fragment = fragment;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.anchorView = anchorView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The captured values are passed in construction order, with the clicked view last; this
        // class holds no other state and does no other work.
        GaoDeMapFragment$showBottom$1._lambda$U13bcf5WM06fnX08RlL2PnATwVQ(this.fragment, this.editText1, this.editText2, this.anchorView, this.dialog, view);
    }
}
