/*
 * Gives typed access to the views of the share-app screen so callers skip repeated ID lookups.
 * Both inflate overloads build the tree from R.layout.activity_share_app and pass its root to
 * bind. bind looks up thirteen child views in a fixed order and constructs the instance only when
 * every one is found. If any view is missing, it throws a NullPointerException naming that view's
 * resource, so every public field of a built instance is non-null.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

@SuppressWarnings("all")
public final class ActivityShareAppBinding implements ViewBinding {
    /**
     * Root of the tree handed to bind; it is private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each public view field is final and set once in the constructor; bind calls the constructor
     * only after every lookup returned non-null, which is what the NonNull markers rest on.
     */
    @NonNull
    public final AppTopBar appTopBar;

    @NonNull
    public final ConstraintLayout clAboutCheckUpdate;

    @NonNull
    public final ConstraintLayout clCode;

    @NonNull
    public final ConstraintLayout clCode2;

    @NonNull
    public final ConstraintLayout clCode3;

    @NonNull
    public final ConstraintLayout clDownLoad;

    @NonNull
    public final ImageView ivQRCode;

    @NonNull
    public final TextView tvCodeName;

    @NonNull
    public final TextView tvD;

    @NonNull
    public final TextView tvNumberOfPromotions;

    @NonNull
    public final TextView tvS;

    @NonNull
    public final TextView tvS2;

    @NonNull
    public final TextView tvS3;

    /**
     * Private, so bind is the only way to obtain an instance; arguments are stored as given with
     * no checks of their own.
     */
    private ActivityShareAppBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppTopBar appTopBar, @NonNull ConstraintLayout clAboutCheckUpdate,
            @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clCode2,
            @NonNull ConstraintLayout clCode3, @NonNull ConstraintLayout clDownLoad,
            @NonNull ImageView ivQRCode, @NonNull TextView tvCodeName, @NonNull TextView tvD,
            @NonNull TextView tvNumberOfPromotions, @NonNull TextView tvS, @NonNull TextView tvS2,
            @NonNull TextView tvS3) {
        this.rootView = rootView;
        this.appTopBar = appTopBar;
        this.clAboutCheckUpdate = clAboutCheckUpdate;
        this.clCode = clCode;
        this.clCode2 = clCode2;
        this.clCode3 = clCode3;
        this.clDownLoad = clDownLoad;
        this.ivQRCode = ivQRCode;
        this.tvCodeName = tvCodeName;
        this.tvD = tvD;
        this.tvNumberOfPromotions = tvNumberOfPromotions;
        this.tvS = tvS;
        this.tvS2 = tvS2;
        this.tvS3 = tvS3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout attributes are not turned into
        // layout params for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater make layout params suited to
        // the parent's type without adding the view, so attaching stays under the caller's flag.
        View root = inflater.inflate(R.layout.activity_share_app, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareAppBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as an early exit: a failed lookup breaks out past the return, and
        // id still holds the resource ID that was not found.
        missingId: {
            // id is set before each lookup so that on failure it names the view that was missing;
            // if several are missing, only the first in this order is reported.
            id = R.id.app_top_bar;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // declared type, so a view with this ID but another class throws ClassCastException
            // instead of the missing-view error.
            AppTopBar appTopBar = rootView.findViewById(id);
            if (appTopBar == null) {
                break missingId;
            }
            id = R.id.cl_about_check_update;
            ConstraintLayout clAboutCheckUpdate = rootView.findViewById(id);
            if (clAboutCheckUpdate == null) {
                break missingId;
            }
            id = R.id.cl_code;
            ConstraintLayout clCode = rootView.findViewById(id);
            if (clCode == null) {
                break missingId;
            }
            id = R.id.cl_code2;
            ConstraintLayout clCode2 = rootView.findViewById(id);
            if (clCode2 == null) {
                break missingId;
            }
            id = R.id.cl_code3;
            ConstraintLayout clCode3 = rootView.findViewById(id);
            if (clCode3 == null) {
                break missingId;
            }
            id = R.id.cl_down_load;
            ConstraintLayout clDownLoad = rootView.findViewById(id);
            if (clDownLoad == null) {
                break missingId;
            }
            id = R.id.ivQRCode;
            ImageView ivQRCode = rootView.findViewById(id);
            if (ivQRCode == null) {
                break missingId;
            }
            id = R.id.tvCodeName;
            TextView tvCodeName = rootView.findViewById(id);
            if (tvCodeName == null) {
                break missingId;
            }
            id = R.id.tv_d;
            TextView tvD = rootView.findViewById(id);
            if (tvD == null) {
                break missingId;
            }
            id = R.id.tvNumberOfPromotions;
            TextView tvNumberOfPromotions = rootView.findViewById(id);
            if (tvNumberOfPromotions == null) {
                break missingId;
            }
            id = R.id.tvS;
            TextView tvS = rootView.findViewById(id);
            if (tvS == null) {
                break missingId;
            }
            id = R.id.tvS2;
            TextView tvS2 = rootView.findViewById(id);
            if (tvS2 == null) {
                break missingId;
            }
            id = R.id.tvS3;
            TextView tvS3 = rootView.findViewById(id);
            if (tvS3 == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayoutCompat; any other root class throws
            // ClassCastException here.
            return new ActivityShareAppBinding((LinearLayoutCompat) rootView, appTopBar,
                    clAboutCheckUpdate, clCode, clCode2, clCode3, clDownLoad, ivQRCode, tvCodeName,
                    tvD, tvNumberOfPromotions, tvS, tvS2, tvS3);
        }
        // Turns the integer ID into its full package:type/entry name, so the message names the
        // view, for example the entry for cl_code when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
