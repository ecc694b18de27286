/*
 * Binds the activity_about_us layout to eight typed view fields: three card views, a back image,
 * two nested linear layouts and two text views. inflate builds the view tree and forwards its root
 * to bind, which resolves each ID in declaration order and stops at the first failure. The root
 * must be a LinearLayout, and an instance either holds every view or is never created.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardViewAbout1;

    @NonNull
    public final CardView cardViewAbout2;

    @NonNull
    public final CardView cardViewAbout3;

    @NonNull
    public final ImageView ivAboutUsBack;

    @NonNull
    public final LinearLayout llAboutUsTop2;

    @NonNull
    public final LinearLayout llAboutUsTop3;

    @NonNull
    public final TextView tvAboutShow1;

    @NonNull
    public final TextView tvAboutShow2;
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
             @NonNull CardView cardViewAbout1, @NonNull CardView cardViewAbout2,
             @NonNull CardView cardViewAbout3, @NonNull ImageView ivAboutUsBack,
             @NonNull LinearLayout llAboutUsTop2, @NonNull LinearLayout llAboutUsTop3,
             @NonNull TextView tvAboutShow1, @NonNull TextView tvAboutShow2) {
        this.rootView = rootView;
        this.cardViewAbout1 = cardViewAbout1;
        this.cardViewAbout2 = cardViewAbout2;
        this.cardViewAbout3 = cardViewAbout3;
        this.ivAboutUsBack = ivAboutUsBack;
        this.llAboutUsTop2 = llAboutUsTop2;
        this.llAboutUsTop3 = llAboutUsTop3;
        this.tvAboutShow1 = tvAboutShow1;
        this.tvAboutShow2 = tvAboutShow2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the no-parent case; equal to calling the three-argument form with null and
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only to create layout params here; attachment happens
        // below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // Attaching with a null parent would throw NullPointerException, so a true flag needs a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are searched only within rootView's own tree; views elsewhere in the window are not
     * seen.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup is what makes the break report the right view: if
            // cardViewAbout1 and cardViewAbout2 exist but cardViewAbout3 does not, the block exits
            // with id equal to R.id.cardViewAbout3 and the five later views are skipped.
            id = R.id.cardViewAbout1;
            CardView cardViewAbout1 = rootView.findViewById(id);
            if (cardViewAbout1 == null) {
                break missingId;
            }

            id = R.id.cardViewAbout2;
            CardView cardViewAbout2 = rootView.findViewById(id);
            if (cardViewAbout2 == null) {
                break missingId;
            }

            id = R.id.cardViewAbout3;
            CardView cardViewAbout3 = rootView.findViewById(id);
            if (cardViewAbout3 == null) {
                break missingId;
            }

            id = R.id.ivAboutUsBack;
            ImageView ivAboutUsBack = rootView.findViewById(id);
            if (ivAboutUsBack == null) {
                break missingId;
            }

            id = R.id.llAboutUsTop2;
            LinearLayout llAboutUsTop2 = rootView.findViewById(id);
            if (llAboutUsTop2 == null) {
                break missingId;
            }

            id = R.id.llAboutUsTop3;
            LinearLayout llAboutUsTop3 = rootView.findViewById(id);
            if (llAboutUsTop3 == null) {
                break missingId;
            }

            id = R.id.tvAboutShow1;
            TextView tvAboutShow1 = rootView.findViewById(id);
            if (tvAboutShow1 == null) {
                break missingId;
            }

            id = R.id.tvAboutShow2;
            TextView tvAboutShow2 = rootView.findViewById(id);
            if (tvAboutShow2 == null) {
                break missingId;
            }

            // Only reached once all eight lookups succeed; the cast throws ClassCastException for
            // any root that is not a LinearLayout.
            return new ActivityAboutUsBinding((LinearLayout) rootView, cardViewAbout1,
                    cardViewAbout2, cardViewAbout3, ivAboutUsBack, llAboutUsTop2, llAboutUsTop3,
                    tvAboutShow1, tvAboutShow2);
        }
        // The message carries the full resource name, for example
        // com.lannenex.hydrometeorological:id/cardViewAbout3, rather than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the single failure signal for a missing view; callers never get
        // a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
