/*
 * Gives typed access to four FrameLayout children of the fragment_operation_window layout, whose
 * root is a CoordinatorLayout. inflate inflates that layout, optionally attaches it to a parent,
 * and then delegates to bind. bind finds each child by id in a fixed order and throws on the first
 * one that is missing. Otherwise it constructs the object holding the root and the four
 * references.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentOperationWindowBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flBottomSheetOperationBehavior;

    @NonNull
    public final FrameLayout flOperationProjectClick;

    @NonNull
    public final FrameLayout flOperationSearchClick;

    @NonNull
    public final FrameLayout flOperationShowClick;

    /**
     * Only bind calls this constructor, after every argument has been checked for null.
     */
    private FragmentOperationWindowBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout flBottomSheetOperationBehavior,
            @NonNull FrameLayout flOperationProjectClick,
            @NonNull FrameLayout flOperationSearchClick,
            @NonNull FrameLayout flOperationShowClick) {
        this.rootView = rootView;
        this.flBottomSheetOperationBehavior = flBottomSheetOperationBehavior;
        this.flOperationProjectClick = flOperationProjectClick;
        this.flOperationSearchClick = flOperationSearchClick;
        this.flOperationShowClick = flOperationShowClick;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOperationWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperationWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred through the false argument and handled by addView below. A null
        // parent combined with attachToParent true fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_operation_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperationWindowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null. For example, if fl_operation_search_click is missing,
        // fl_operation_show_click is never searched, and the error names
        // fl_operation_search_click.
        missingId: {
            id = R.id.fl_bottom_sheet_operation_behavior;
            FrameLayout flBottomSheetOperationBehavior = rootView.findViewById(id);
            if (flBottomSheetOperationBehavior == null) {
                break missingId;
            }

            id = R.id.fl_operation_project_click;
            FrameLayout flOperationProjectClick = rootView.findViewById(id);
            if (flOperationProjectClick == null) {
                break missingId;
            }

            id = R.id.fl_operation_search_click;
            FrameLayout flOperationSearchClick = rootView.findViewById(id);
            if (flOperationSearchClick == null) {
                break missingId;
            }

            id = R.id.fl_operation_show_click;
            FrameLayout flOperationShowClick = rootView.findViewById(id);
            if (flOperationShowClick == null) {
                break missingId;
            }

            // The cast requires the bound root to be a CoordinatorLayout. Any other root class
            // throws a ClassCastException even when all four children exist.
            return new FragmentOperationWindowBinding((CoordinatorLayout) rootView,
                    flBottomSheetOperationBehavior, flOperationProjectClick, flOperationSearchClick,
                    flOperationShowClick);
        }
        // id still holds the resource whose lookup failed. Its full resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
