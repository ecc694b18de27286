/*
 * Binds a dialog layout rooted at a ConstraintLayout. It exposes an OK button, eight EditTexts in
 * a Lat group and a Log group (each a plain field plus D, F and M variants), an ImageView and a
 * clickable LinearLayout. Inflation goes through R.layout.layout_location_edit_dialog and ends in
 * bind, which looks up eleven children by id and throws on the first one that is absent.
 * clLocationEditDialogClick is never looked up: it is the root itself, so it and getRoot() are the
 * same object.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Xml --> 类映射结果:
 * layout_location_edit_dialog.xml  --> LayoutLocationEditDialogBinding
 */
public final class LayoutLocationEditDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLocationEditDialogOk;

    @NonNull
    public final ConstraintLayout clLocationEditDialogClick;

    @NonNull
    public final EditText edtDialogLat;

    @NonNull
    public final EditText edtDialogLatD;

    @NonNull
    public final EditText edtDialogLatF;

    @NonNull
    public final EditText edtDialogLatM;

    @NonNull
    public final EditText edtDialogLog;

    @NonNull
    public final EditText edtDialogLogD;

    @NonNull
    public final EditText edtDialogLogF;

    @NonNull
    public final EditText edtDialogLogM;

    @NonNull
    public final ImageView ivLocationContent;

    @NonNull
    public final LinearLayout llLocationEditDialogClick;

    /**
     * When called from bind, clLocationEditDialogClick is the same instance as rootView; the other
     * eleven views are children found by id.
     */
    private LayoutLocationEditDialogBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Button btnLocationEditDialogOk, @NonNull ConstraintLayout clLocationEditDialogClick,
                                            @NonNull EditText edtDialogLat, @NonNull EditText edtDialogLatD,
                                            @NonNull EditText edtDialogLatF, @NonNull EditText edtDialogLatM,
                                            @NonNull EditText edtDialogLog, @NonNull EditText edtDialogLogD,
                                            @NonNull EditText edtDialogLogF, @NonNull EditText edtDialogLogM,
                                            @NonNull ImageView ivLocationContent,
                                            @NonNull LinearLayout llLocationEditDialogClick) {
        this.rootView = rootView;
        this.btnLocationEditDialogOk = btnLocationEditDialogOk;
        this.clLocationEditDialogClick = clLocationEditDialogClick;
        this.edtDialogLat = edtDialogLat;
        this.edtDialogLatD = edtDialogLatD;
        this.edtDialogLatF = edtDialogLatF;
        this.edtDialogLatM = edtDialogLatM;
        this.edtDialogLog = edtDialogLog;
        this.edtDialogLogD = edtDialogLogD;
        this.edtDialogLogF = edtDialogLogF;
        this.edtDialogLogM = edtDialogLogM;
        this.ivLocationContent = ivLocationContent;
        this.llLocationEditDialogClick = llLocationEditDialogClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: the caller must attach or show getRoot() itself.
     */
    @NonNull
    public static LayoutLocationEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attaching happens below through
     * addView, which needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutLocationEditDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_location_edit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLocationEditDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its resource name.
        int id;
        // Order is the button, then the four Lat fields, then the four Log fields, then the image
        // and the LinearLayout. If btn_location_edit_dialog_ok and edt_dialog_lat exist but
        // edt_dialog_lat_d does not, id equals R.id.edt_dialog_lat_d at the break, and that name
        // goes into the message.
        missingId: {
        id = R.id.btn_location_edit_dialog_ok;
        Button btnLocationEditDialogOk = rootView.findViewById(id);
        if (btnLocationEditDialogOk == null) {
            break missingId;
        }

        // The root takes this field's place with no findViewById and no null check, so id is not
        // changed here. A root that is not a ConstraintLayout throws ClassCastException at this
        // cast, before any EditText is searched.
        ConstraintLayout clLocationEditDialogClick = (ConstraintLayout) rootView;

        id = R.id.edt_dialog_lat;
        EditText edtDialogLat = rootView.findViewById(id);
        if (edtDialogLat == null) {
            break missingId;
        }

        id = R.id.edt_dialog_lat_d;
        EditText edtDialogLatD = rootView.findViewById(id);
        if (edtDialogLatD == null) {
            break missingId;
        }

        id = R.id.edt_dialog_lat_f;
        EditText edtDialogLatF = rootView.findViewById(id);
        if (edtDialogLatF == null) {
            break missingId;
        }

        id = R.id.edt_dialog_lat_m;
        EditText edtDialogLatM = rootView.findViewById(id);
        if (edtDialogLatM == null) {
            break missingId;
        }

        id = R.id.edt_dialog_log;
        EditText edtDialogLog = rootView.findViewById(id);
        if (edtDialogLog == null) {
            break missingId;
        }

        id = R.id.edt_dialog_log_d;
        EditText edtDialogLogD = rootView.findViewById(id);
        if (edtDialogLogD == null) {
            break missingId;
        }

        id = R.id.edt_dialog_log_f;
        EditText edtDialogLogF = rootView.findViewById(id);
        if (edtDialogLogF == null) {
            break missingId;
        }

        id = R.id.edt_dialog_log_m;
        EditText edtDialogLogM = rootView.findViewById(id);
        if (edtDialogLogM == null) {
            break missingId;
        }

        id = R.id.iv_location_content;
        ImageView ivLocationContent = rootView.findViewById(id);
        if (ivLocationContent == null) {
            break missingId;
        }

        id = R.id.ll_location_edit_dialog_click;
        LinearLayout llLocationEditDialogClick = rootView.findViewById(id);
        if (llLocationEditDialogClick == null) {
            break missingId;
        }

        // The root reaches the constructor twice: once as rootView and once as
        // clLocationEditDialogClick.
        return new LayoutLocationEditDialogBinding((ConstraintLayout) rootView,
                btnLocationEditDialogOk, clLocationEditDialogClick, edtDialogLat,
                edtDialogLatD, edtDialogLatF, edtDialogLatM, edtDialogLog, edtDialogLogD,
                edtDialogLogF, edtDialogLogM, ivLocationContent, llLocationEditDialogClick);
        }
        // Turns the numeric id of the first missing view into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
