/*
 * Gives typed access to the ship filter screen: a top bar, three RecyclerViews, a submit button
 * and a text view, under a LinearLayoutCompat root. inflate builds R.layout.activity_ship_select
 * and passes the root to bind. bind finds the six views in order and throws a NullPointerException
 * naming the first one that is missing, so a built instance never holds a null view.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

@SuppressWarnings("all")
public final class ActivityShipSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppTopBar appTopBar;

    @NonNull
    public final Button btnSubmit;

    /**
     * The three lists are independent fields; filling them with adapters and data is up to the
     * code that holds this binding.
     */
    @NonNull
    public final RecyclerView rvShipLengthItem;

    @NonNull
    public final RecyclerView rvShipSogItem;

    @NonNull
    public final RecyclerView rvShipTypeItem;

    @NonNull
    public final TextView tvShipWhere;

    private ActivityShipSelectBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppTopBar appTopBar, @NonNull Button btnSubmit,
            @NonNull RecyclerView rvShipLengthItem, @NonNull RecyclerView rvShipSogItem,
            @NonNull RecyclerView rvShipTypeItem, @NonNull TextView tvShipWhere) {
        this.rootView = rootView;
        this.appTopBar = appTopBar;
        this.btnSubmit = btnSubmit;
        this.rvShipLengthItem = rvShipLengthItem;
        this.rvShipSogItem = rvShipSogItem;
        this.rvShipTypeItem = rvShipTypeItem;
        this.tvShipWhere = tvShipWhere;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShipSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShipSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added to it only when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_ship_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShipSelectBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block through any break skips the return, and control reaches the error
        // path with id set to the lookup that failed.
        missingId: {
            // This layout's top bar is found by the ID appTopBar, not app_top_bar as in the share
            // and ship-show layouts, so renaming IDs in the XML needs this line to match.
            id = R.id.appTopBar;
            AppTopBar appTopBar = rootView.findViewById(id);
            if (appTopBar == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.rv_ship_length_item;
            RecyclerView rvShipLengthItem = rootView.findViewById(id);
            if (rvShipLengthItem == null) {
                break missingId;
            }
            id = R.id.rv_ship_sog_item;
            RecyclerView rvShipSogItem = rootView.findViewById(id);
            if (rvShipSogItem == null) {
                break missingId;
            }
            id = R.id.rv_ship_type_item;
            RecyclerView rvShipTypeItem = rootView.findViewById(id);
            if (rvShipTypeItem == null) {
                break missingId;
            }
            id = R.id.tvShipWhere;
            TextView tvShipWhere = rootView.findViewById(id);
            if (tvShipWhere == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // LinearLayoutCompat.
            return new ActivityShipSelectBinding((LinearLayoutCompat) rootView, appTopBar, btnSubmit,
                    rvShipLengthItem, rvShipSogItem, rvShipTypeItem, tvShipWhere);
        }
        // Reports the failed view by resource name rather than by its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
