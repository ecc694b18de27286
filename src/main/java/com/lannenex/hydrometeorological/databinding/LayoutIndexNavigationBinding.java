/*
 * Wraps a navigation layout rooted at an androidx GridLayout that holds four FrameLayout click
 * areas and four ImageView items, found by id. Both inflate overloads create the tree from
 * R.layout.layout_index_navigation and pass it to bind. bind checks the eight children in order
 * and either builds the binding or throws with the first missing id. After construction every
 * reference is final and non-null.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class LayoutIndexNavigationBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final FrameLayout flIndexClick1;

    @NonNull
    public final FrameLayout flIndexClick2;

    @NonNull
    public final FrameLayout flIndexClick3;

    @NonNull
    public final FrameLayout flIndexClick4;

    @NonNull
    public final ImageView ivIndexItem1;

    @NonNull
    public final ImageView ivIndexItem2;

    @NonNull
    public final ImageView ivIndexItem3;

    @NonNull
    public final ImageView ivIndexItem4;

    /**
     * Private, and bind is its only caller in this file, calling it only after all eight views
     * were found.
     */
    private LayoutIndexNavigationBinding(@NonNull GridLayout rootView,
                                         @NonNull FrameLayout flIndexClick1, @NonNull FrameLayout flIndexClick2,
                                         @NonNull FrameLayout flIndexClick3, @NonNull FrameLayout flIndexClick4,
                                         @NonNull ImageView ivIndexItem1, @NonNull ImageView ivIndexItem2,
                                         @NonNull ImageView ivIndexItem3, @NonNull ImageView ivIndexItem4) {
        this.rootView = rootView;
        this.flIndexClick1 = flIndexClick1;
        this.flIndexClick2 = flIndexClick2;
        this.flIndexClick3 = flIndexClick3;
        this.flIndexClick4 = flIndexClick4;
        this.ivIndexItem1 = ivIndexItem1;
        this.ivIndexItem2 = ivIndexItem2;
        this.ivIndexItem3 = ivIndexItem3;
        this.ivIndexItem4 = ivIndexItem4;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is returned detached and its layout_ attributes are not
     * applied against any container.
     */
    @NonNull
    public static LayoutIndexNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; addView runs here only when asked, so
     * attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static LayoutIndexNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_index_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIndexNavigationBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its resource name.
        int id;
        // Click areas 1 to 4 are checked first, then images 1 to 4. If both fl_index_click2 and
        // iv_index_item1 are absent, only fl_index_click2 is reported.
        missingId: {
        id = R.id.fl_index_click1;
        FrameLayout flIndexClick1 = rootView.findViewById(id);
        if (flIndexClick1 == null) {
            break missingId;
        }

        id = R.id.fl_index_click2;
        FrameLayout flIndexClick2 = rootView.findViewById(id);
        if (flIndexClick2 == null) {
            break missingId;
        }

        id = R.id.fl_index_click3;
        FrameLayout flIndexClick3 = rootView.findViewById(id);
        if (flIndexClick3 == null) {
            break missingId;
        }

        id = R.id.fl_index_click4;
        FrameLayout flIndexClick4 = rootView.findViewById(id);
        if (flIndexClick4 == null) {
            break missingId;
        }

        id = R.id.iv_index_item1;
        ImageView ivIndexItem1 = rootView.findViewById(id);
        if (ivIndexItem1 == null) {
            break missingId;
        }

        id = R.id.iv_index_item2;
        ImageView ivIndexItem2 = rootView.findViewById(id);
        if (ivIndexItem2 == null) {
            break missingId;
        }

        id = R.id.iv_index_item3;
        ImageView ivIndexItem3 = rootView.findViewById(id);
        if (ivIndexItem3 == null) {
            break missingId;
        }

        id = R.id.iv_index_item4;
        ImageView ivIndexItem4 = rootView.findViewById(id);
        if (ivIndexItem4 == null) {
            break missingId;
        }

        // The cast is to the androidx GridLayout imported above, so the layout's root element must
        // be that class and not the platform android.widget.GridLayout.
        return new LayoutIndexNavigationBinding((GridLayout) rootView, flIndexClick1, flIndexClick2,
                flIndexClick3, flIndexClick4, ivIndexItem1, ivIndexItem2, ivIndexItem3, ivIndexItem4);
        }
        // Each break comes right after its id was set, so id still holds the failing lookup's id
        // at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
