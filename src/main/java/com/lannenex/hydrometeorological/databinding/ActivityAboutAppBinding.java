/*
 * Gives typed, final references to the views of the activity_about_app layout so callers avoid
 * repeated ID lookups. Both inflate overloads inflate that layout without attaching it, optionally
 * add the root to a parent, and then pass it to bind. bind looks up each required ID in a fixed
 * order. It either builds the binding through the private constructor or throws naming the first
 * view it could not find, so an instance only exists when all nine views were present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class ActivityAboutAppBinding implements ViewBinding {
    /**
     * The inflated root, kept private and reached only through getRoot, while the child views are
     * public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTopBar appTopBar;

    @NonNull
    public final ConstraintLayout clAboutCheckUpdate;

    @NonNull
    public final ConstraintLayout clAboutUseApp;

    @NonNull
    public final ImageView ivKeNuoTest;

    @NonNull
    public final ImageView ivLogoTop;

    @NonNull
    public final TextView tvAboutVersion;

    @NonNull
    public final TextView tvNumberIcp;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvUserAgreement;
    /**
     * Private so that only bind can create an instance, and only after every lookup succeeded.
     */
    private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull AppTopBar appTopBar,
             @NonNull ConstraintLayout clAboutCheckUpdate,
             @NonNull ConstraintLayout clAboutUseApp, @NonNull ImageView ivKeNuoTest,
             @NonNull ImageView ivLogoTop, @NonNull TextView tvAboutVersion,
             @NonNull TextView tvNumberIcp, @NonNull TextView tvPrivacyAgreement,
             @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.appTopBar = appTopBar;
        this.clAboutCheckUpdate = clAboutCheckUpdate;
        this.clAboutUseApp = clAboutUseApp;
        this.ivKeNuoTest = ivKeNuoTest;
        this.ivLogoTop = ivLogoTop;
        this.tvAboutVersion = tvAboutVersion;
        this.tvNumberIcp = tvNumberIcp;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // layout params for the root; attaching separately below lets one code path serve both
        // cases.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        // A true flag needs a non-null parent; with a null parent this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a root inflated elsewhere; the root must be a LinearLayout,
     * because the constructor call casts it.
     */
    @NonNull
    public static ActivityAboutAppBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Each step stores the ID before looking it up, so after a break id still names the
            // missing view. For example, if only tvAboutVersion is absent, the five lookups before
            // it succeed, the block is left with id set to R.id.tvAboutVersion, and the last three
            // views are never searched.
            id = R.id.appTopBar;
            AppTopBar appTopBar = rootView.findViewById(id);
            if (appTopBar == null) {
                break missingId;
            }

            id = R.id.clAboutCheckUpdate;
            ConstraintLayout clAboutCheckUpdate = rootView.findViewById(id);
            if (clAboutCheckUpdate == null) {
                break missingId;
            }

            id = R.id.clAboutUseApp;
            ConstraintLayout clAboutUseApp = rootView.findViewById(id);
            if (clAboutUseApp == null) {
                break missingId;
            }

            id = R.id.ivKeNuoTest;
            ImageView ivKeNuoTest = rootView.findViewById(id);
            if (ivKeNuoTest == null) {
                break missingId;
            }

            id = R.id.ivLogoTop;
            ImageView ivLogoTop = rootView.findViewById(id);
            if (ivLogoTop == null) {
                break missingId;
            }

            id = R.id.tvAboutVersion;
            TextView tvAboutVersion = rootView.findViewById(id);
            if (tvAboutVersion == null) {
                break missingId;
            }

            id = R.id.tvNumberIcp;
            TextView tvNumberIcp = rootView.findViewById(id);
            if (tvNumberIcp == null) {
                break missingId;
            }

            id = R.id.tvPrivacyAgreement;
            TextView tvPrivacyAgreement = rootView.findViewById(id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views; a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ActivityAboutAppBinding((LinearLayout) rootView, appTopBar,
                    clAboutCheckUpdate, clAboutUseApp, ivKeNuoTest, ivLogoTop, tvAboutVersion,
                    tvNumberIcp, tvPrivacyAgreement, tvUserAgreement);
        }
        // Turns the int ID into a readable name, such as
        // com.lannenex.hydrometeorological:id/tvNumberIcp, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
