/*
 * Gives typed access to the ship type management screen: a refreshable list, a select-all
 * checkbox, a delete button and a custom top bar inside a LinearLayout root. inflate builds
 * R.layout.activity_ship_type_management and passes the root to bind. bind resolves nine child
 * views in a fixed order. It builds the instance only when all nine exist, otherwise throwing a
 * NullPointerException that names the first missing resource.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class ActivityShipTypeManagementBinding implements ViewBinding {
    /**
     * Declared as a plain LinearLayout, so the layout's root must be LinearLayout or a subclass of
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnShipTypeDeleteClick;

    @NonNull
    public final CheckBox cbDeleteAllShip;

    @NonNull
    public final ImageView ivMyAddressBack;

    @NonNull
    public final LinearLayout llTopText;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final RecyclerView rvShipType;

    /**
     * A SmartRefreshLayout from the SmartRefresh library, kept as its own field apart from the
     * RecyclerView it presumably wraps in the layout.
     */
    @NonNull
    public final SmartRefreshLayout srlShipType;

    @NonNull
    public final TextView tvShipTypeManageClick;

    /**
     * Typed as plain View, so any view class with this ID is accepted without a cast failure.
     */
    @NonNull
    public final View viewShipTypeButtonLine;

    /**
     * Private; only bind calls it, after each of the nine lookups has succeeded.
     */
    private ActivityShipTypeManagementBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnShipTypeDeleteClick, @NonNull CheckBox cbDeleteAllShip,
            @NonNull ImageView ivMyAddressBack, @NonNull LinearLayout llTopText,
            @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvShipType,
            @NonNull SmartRefreshLayout srlShipType, @NonNull TextView tvShipTypeManageClick,
            @NonNull View viewShipTypeButtonLine) {
        this.rootView = rootView;
        this.btnShipTypeDeleteClick = btnShipTypeDeleteClick;
        this.cbDeleteAllShip = cbDeleteAllShip;
        this.ivMyAddressBack = ivMyAddressBack;
        this.llTopText = llTopText;
        this.rlTopBar = rlTopBar;
        this.rvShipType = rvShipType;
        this.srlShipType = srlShipType;
        this.tvShipTypeManageClick = tvShipTypeManageClick;
        this.viewShipTypeButtonLine = viewShipTypeButtonLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShipTypeManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone: no parent for layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShipTypeManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as false to the inflater keeps adding the view under this
        // method's own flag check.
        View root = inflater.inflate(R.layout.activity_ship_type_management, parent, false);
        // parent must be non-null when this is true, since addView is called on it unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShipTypeManagementBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, skipping the constructor call, with id still
        // set to the view that could not be found.
        missingId: {
            // Lookups run top to bottom, so if several views are missing, the reported one is the
            // earliest in this sequence.
            id = R.id.btn_ship_type_delete_click;
            Button btnShipTypeDeleteClick = rootView.findViewById(id);
            if (btnShipTypeDeleteClick == null) {
                break missingId;
            }
            id = R.id.cb_delete_all_ship;
            CheckBox cbDeleteAllShip = rootView.findViewById(id);
            if (cbDeleteAllShip == null) {
                break missingId;
            }
            id = R.id.iv_my_address_back;
            ImageView ivMyAddressBack = rootView.findViewById(id);
            if (ivMyAddressBack == null) {
                break missingId;
            }
            id = R.id.ll_top_text;
            LinearLayout llTopText = rootView.findViewById(id);
            if (llTopText == null) {
                break missingId;
            }
            id = R.id.rl_top_bar;
            RelativeLayout rlTopBar = rootView.findViewById(id);
            if (rlTopBar == null) {
                break missingId;
            }
            id = R.id.rv_ship_type;
            RecyclerView rvShipType = rootView.findViewById(id);
            if (rvShipType == null) {
                break missingId;
            }
            id = R.id.srl_ship_type;
            // Cast to SmartRefreshLayout on assignment; a view of another class under this ID
            // throws ClassCastException rather than the missing-view error.
            SmartRefreshLayout srlShipType = rootView.findViewById(id);
            if (srlShipType == null) {
                break missingId;
            }
            id = R.id.tv_ship_type_manage_click;
            TextView tvShipTypeManageClick = rootView.findViewById(id);
            if (tvShipTypeManageClick == null) {
                break missingId;
            }
            id = R.id.view_ship_type_button_line;
            // No type narrowing here, so this check fails only if no view with this ID exists at
            // all.
            View viewShipTypeButtonLine = rootView.findViewById(id);
            if (viewShipTypeButtonLine == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root class throws ClassCastException.
            return new ActivityShipTypeManagementBinding((LinearLayout) rootView,
                    btnShipTypeDeleteClick, cbDeleteAllShip, ivMyAddressBack, llTopText, rlTopBar,
                    rvShipType, srlShipType, tvShipTypeManageClick, viewShipTypeButtonLine);
        }
        // Converts the saved integer into the package:type/entry name used in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
