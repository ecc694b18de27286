/*
 * Binds a bottom bar layout whose root is a LinearLayout to typed references for four ImageViews,
 * four LinearLayouts and four TextViews, so callers don't search the view tree again. Both inflate
 * overloads build the tree from R.layout.layout_home_bottom_tab and end in bind, which can also be
 * called directly on a tree inflated elsewhere. bind looks up each child in a fixed order and then
 * either passes all twelve to the private constructor or throws, naming the first id it could not
 * find. Every field is final, so a binding keeps pointing at the tree it was created from.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Xml --> 类映射结果:
 * layout_home_bottom_tab.xml  --> LayoutHomeBottomTabBinding
 */
public final class LayoutHomeBottomTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHoneBottom1;

    @NonNull
    public final ImageView ivHoneBottom2;

    @NonNull
    public final ImageView ivHoneBottom3;

    @NonNull
    public final ImageView ivHoneBottom4;

    @NonNull
    public final LinearLayout llHoneBottom1;

    @NonNull
    public final LinearLayout llHoneBottom2;

    @NonNull
    public final LinearLayout llHoneBottom3;

    @NonNull
    public final LinearLayout llHoneBottom4;

    @NonNull
    public final TextView tvHoneBottom1;

    @NonNull
    public final TextView tvHoneBottom2;

    @NonNull
    public final TextView tvHoneBottom3;

    @NonNull
    public final TextView tvHoneBottom4;

    /**
     * Private, and bind is its only caller here, so every argument has already passed a null
     * check; the constructor only stores them.
     */
    private LayoutHomeBottomTabBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivHoneBottom1, @NonNull ImageView ivHoneBottom2,
                                       @NonNull ImageView ivHoneBottom3, @NonNull ImageView ivHoneBottom4,
                                       @NonNull LinearLayout llHoneBottom1, @NonNull LinearLayout llHoneBottom2,
                                       @NonNull LinearLayout llHoneBottom3, @NonNull LinearLayout llHoneBottom4,
                                       @NonNull TextView tvHoneBottom1, @NonNull TextView tvHoneBottom2,
                                       @NonNull TextView tvHoneBottom3, @NonNull TextView tvHoneBottom4) {
        this.rootView = rootView;
        this.ivHoneBottom1 = ivHoneBottom1;
        this.ivHoneBottom2 = ivHoneBottom2;
        this.ivHoneBottom3 = ivHoneBottom3;
        this.ivHoneBottom4 = ivHoneBottom4;
        this.llHoneBottom1 = llHoneBottom1;
        this.llHoneBottom2 = llHoneBottom2;
        this.llHoneBottom3 = llHoneBottom3;
        this.llHoneBottom4 = llHoneBottom4;
        this.tvHoneBottom1 = tvHoneBottom1;
        this.tvHoneBottom2 = tvHoneBottom2;
        this.tvHoneBottom3 = tvHoneBottom3;
        this.tvHoneBottom4 = tvHoneBottom4;
    }

    /**
     * Returns the LinearLayout given to bind, which is the top view of the inflated layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root comes back detached and its layout_ attributes are not resolved
     * against any container, so the caller has to add getRoot() to a parent itself.
     */
    @NonNull
    public static LayoutHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still passed to the inflater so the XML root's layout_ attributes become
     * params for that parent. The attach flag stays false so the inflater returns the new root
     * rather than the parent. Attaching is done below with addView, so attachToParent true needs a
     * non-null parent.
     */
    @NonNull
    public static LayoutHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The final cast needs rootView to be this layout's LinearLayout root, or it throws
     * ClassCastException. Lookups run images 1 to 4, then layouts 1 to 4, then texts 1 to 4.
     */
    @NonNull
    public static LayoutHomeBottomTabBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its resource name.
        int id;
        // id is set before each lookup, so a break leaves the block with the failing id still in
        // it. For example, if the four images are found but ll_hone_bottom_1 is not, the error
        // names ll_hone_bottom_1, and the later ids are never checked.
        missingId: {
        id = R.id.iv_hone_bottom_1;
        ImageView ivHoneBottom1 = rootView.findViewById(id);
        if (ivHoneBottom1 == null) {
            break missingId;
        }

        id = R.id.iv_hone_bottom_2;
        ImageView ivHoneBottom2 = rootView.findViewById(id);
        if (ivHoneBottom2 == null) {
            break missingId;
        }

        id = R.id.iv_hone_bottom_3;
        ImageView ivHoneBottom3 = rootView.findViewById(id);
        if (ivHoneBottom3 == null) {
            break missingId;
        }

        id = R.id.iv_hone_bottom_4;
        ImageView ivHoneBottom4 = rootView.findViewById(id);
        if (ivHoneBottom4 == null) {
            break missingId;
        }

        id = R.id.ll_hone_bottom_1;
        LinearLayout llHoneBottom1 = rootView.findViewById(id);
        if (llHoneBottom1 == null) {
            break missingId;
        }

        id = R.id.ll_hone_bottom_2;
        LinearLayout llHoneBottom2 = rootView.findViewById(id);
        if (llHoneBottom2 == null) {
            break missingId;
        }

        id = R.id.ll_hone_bottom_3;
        LinearLayout llHoneBottom3 = rootView.findViewById(id);
        if (llHoneBottom3 == null) {
            break missingId;
        }

        id = R.id.ll_hone_bottom_4;
        LinearLayout llHoneBottom4 = rootView.findViewById(id);
        if (llHoneBottom4 == null) {
            break missingId;
        }

        id = R.id.tv_hone_bottom_1;
        TextView tvHoneBottom1 = rootView.findViewById(id);
        if (tvHoneBottom1 == null) {
            break missingId;
        }

        id = R.id.tv_hone_bottom_2;
        TextView tvHoneBottom2 = rootView.findViewById(id);
        if (tvHoneBottom2 == null) {
            break missingId;
        }

        id = R.id.tv_hone_bottom_3;
        TextView tvHoneBottom3 = rootView.findViewById(id);
        if (tvHoneBottom3 == null) {
            break missingId;
        }

        id = R.id.tv_hone_bottom_4;
        TextView tvHoneBottom4 = rootView.findViewById(id);
        if (tvHoneBottom4 == null) {
            break missingId;
        }

        // Reached only when all twelve lookups returned a view.
        return new LayoutHomeBottomTabBinding((LinearLayout) rootView,
                ivHoneBottom1, ivHoneBottom2, ivHoneBottom3, ivHoneBottom4,
                llHoneBottom1, llHoneBottom2, llHoneBottom3, llHoneBottom4,
                tvHoneBottom1, tvHoneBottom2, tvHoneBottom3, tvHoneBottom4);
        }
        // getResourceName returns the package:type/entry form, which names the exact id from the
        // layout resources in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller ever gets a binding with an
        // absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
