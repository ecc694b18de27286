/*
 * Gives typed access to the ship map screen: a top bar, an AMap MapView, a floating FrameLayout
 * and a zoom label inside a ConstraintLayout root. inflate builds R.layout.activity_ship_show and
 * hands the root to bind. bind looks up the four views in order and constructs the instance only
 * if all exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

@SuppressWarnings("all")
public final class ActivityShipShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppTopBar appTopBar;

    @NonNull
    public final FrameLayout flShipSelectFloat;

    /**
     * Only the view reference is kept here; forwarding lifecycle calls to the MapView, as the AMap
     * SDK expects, is left to the code that holds this binding.
     */
    @NonNull
    public final MapView mapViewShip;

    @NonNull
    public final TextView tvZoom;

    private ActivityShipShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppTopBar appTopBar, @NonNull FrameLayout flShipSelectFloat,
            @NonNull MapView mapViewShip, @NonNull TextView tvZoom) {
        this.rootView = rootView;
        this.appTopBar = appTopBar;
        this.flShipSelectFloat = flShipSelectFloat;
        this.mapViewShip = mapViewShip;
        this.tvZoom = tvZoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShipShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShipShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; adding to it waits for the attachToParent
        // check below.
        View root = inflater.inflate(R.layout.activity_ship_show, parent, false);
        // A true flag with a null parent throws here, because addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShipShowBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID being sought, so breaking out lets the error path name the exact view
        // that was absent.
        missingId: {
            id = R.id.app_top_bar;
            AppTopBar appTopBar = rootView.findViewById(id);
            if (appTopBar == null) {
                break missingId;
            }
            id = R.id.fl_ship_select_float;
            FrameLayout flShipSelectFloat = rootView.findViewById(id);
            if (flShipSelectFloat == null) {
                break missingId;
            }
            id = R.id.mapViewShip;
            // The result is cast to the AMap MapView class, so a different view type under this ID
            // throws ClassCastException.
            MapView mapViewShip = rootView.findViewById(id);
            if (mapViewShip == null) {
                break missingId;
            }
            id = R.id.tv_zoom;
            TextView tvZoom = rootView.findViewById(id);
            if (tvZoom == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityShipShowBinding((ConstraintLayout) rootView, appTopBar,
                    flShipSelectFloat, mapViewShip, tvZoom);
        }
        // Builds the message from the resource name, for example naming tv_zoom if only that
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
