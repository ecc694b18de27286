/*
 * Gives typed access to the views of the fragment_operation_window_edit layout: buttons, three
 * EditText fields, images, LinearLayout rows, a FrameLayout, text views and one plain View, all
 * under a ConstraintLayout root. inflate inflates the layout, attaches it only when asked, and
 * delegates to bind. bind resolves all seventeen required views by id in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find, and otherwise builds the holder
 * through the private constructor. The holder's fields are final, and getRoot returns the root
 * layout.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Shares several field names with FragmentOperationWindowEdit2Binding, such as edtWaveHeight and
 * llWavePeriod. Those fields refer to views in a different layout, fragment_operation_window_edit,
 * so code written against one binding cannot be given the other.
 */
public final class FragmentOperationWindowEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOperationCancelClick;

    @NonNull
    public final Button btnOperationOkClick;

    @NonNull
    public final EditText edtWaveHeight;

    @NonNull
    public final EditText edtWavePeriod;

    @NonNull
    public final EditText edtWindSpeed;

    @NonNull
    public final ImageView ivOperationStarClick;

    @NonNull
    public final ImageView ivWeatherOfSeaBack;

    @NonNull
    public final LinearLayout llFullyDevelopedSea;

    @NonNull
    public final LinearLayout llMaximumWindSpeed;

    @NonNull
    public final LinearLayout llOperationCancelOk;

    @NonNull
    public final LinearLayout llOperationShipType;

    /**
     * Declared as FrameLayout despite its ll prefix. bind looks it up with that type, so the
     * layout element with this id must be a FrameLayout or one of its subclasses.
     */
    @NonNull
    public final FrameLayout llOperationText2;

    @NonNull
    public final LinearLayout llWavePeriod;

    @NonNull
    public final TextView tvOperationText1;

    @NonNull
    public final TextView tvOperationText2;

    @NonNull
    public final TextView tvWeatherOfSeaBack;

    /**
     * Typed as plain View, so any view class under view_show satisfies bind. Callers get only the
     * View API unless they cast it themselves.
     */
    @NonNull
    public final View viewShow;

    /**
     * Only bind calls this constructor, after all seventeen references have been checked for null.
     */
    private FragmentOperationWindowEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnOperationCancelClick, @NonNull Button btnOperationOkClick,
            @NonNull EditText edtWaveHeight, @NonNull EditText edtWavePeriod,
            @NonNull EditText edtWindSpeed, @NonNull ImageView ivOperationStarClick,
            @NonNull ImageView ivWeatherOfSeaBack, @NonNull LinearLayout llFullyDevelopedSea,
            @NonNull LinearLayout llMaximumWindSpeed, @NonNull LinearLayout llOperationCancelOk,
            @NonNull LinearLayout llOperationShipType, @NonNull FrameLayout llOperationText2,
            @NonNull LinearLayout llWavePeriod, @NonNull TextView tvOperationText1,
            @NonNull TextView tvOperationText2, @NonNull TextView tvWeatherOfSeaBack,
            @NonNull View viewShow) {
        this.rootView = rootView;
        this.btnOperationCancelClick = btnOperationCancelClick;
        this.btnOperationOkClick = btnOperationOkClick;
        this.edtWaveHeight = edtWaveHeight;
        this.edtWavePeriod = edtWavePeriod;
        this.edtWindSpeed = edtWindSpeed;
        this.ivOperationStarClick = ivOperationStarClick;
        this.ivWeatherOfSeaBack = ivWeatherOfSeaBack;
        this.llFullyDevelopedSea = llFullyDevelopedSea;
        this.llMaximumWindSpeed = llMaximumWindSpeed;
        this.llOperationCancelOk = llOperationCancelOk;
        this.llOperationShipType = llOperationShipType;
        this.llOperationText2 = llOperationText2;
        this.llWavePeriod = llWavePeriod;
        this.tvOperationText1 = tvOperationText1;
        this.tvOperationText2 = tvOperationText2;
        this.tvWeatherOfSeaBack = tvWeatherOfSeaBack;
        this.viewShow = viewShow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOperationWindowEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperationWindowEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root matching LayoutParams while the false argument keeps
        // it detached. addView below performs the attachment, and it throws a NullPointerException
        // if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_operation_window_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperationWindowEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block ends early on the first null lookup, leaving id set to that view's
        // resource. Later views are not searched. For example, if iv_operation_star_click and
        // view_show were both absent, the sixth lookup would break, and the message would name
        // iv_operation_star_click.
        missingId: {
            id = R.id.btn_operation_cancel_click;
            Button btnOperationCancelClick = rootView.findViewById(id);
            if (btnOperationCancelClick == null) {
                break missingId;
            }

            id = R.id.btn_operation_ok_click;
            Button btnOperationOkClick = rootView.findViewById(id);
            if (btnOperationOkClick == null) {
                break missingId;
            }

            id = R.id.edt_wave_height;
            EditText edtWaveHeight = rootView.findViewById(id);
            if (edtWaveHeight == null) {
                break missingId;
            }

            id = R.id.edt_wave_period;
            EditText edtWavePeriod = rootView.findViewById(id);
            if (edtWavePeriod == null) {
                break missingId;
            }

            id = R.id.edt_wind_speed;
            EditText edtWindSpeed = rootView.findViewById(id);
            if (edtWindSpeed == null) {
                break missingId;
            }

            id = R.id.iv_operation_star_click;
            ImageView ivOperationStarClick = rootView.findViewById(id);
            if (ivOperationStarClick == null) {
                break missingId;
            }

            id = R.id.iv_weather_of_sea_back;
            ImageView ivWeatherOfSeaBack = rootView.findViewById(id);
            if (ivWeatherOfSeaBack == null) {
                break missingId;
            }

            id = R.id.ll_fully_developed_sea;
            LinearLayout llFullyDevelopedSea = rootView.findViewById(id);
            if (llFullyDevelopedSea == null) {
                break missingId;
            }

            id = R.id.ll_maximum_wind_speed;
            LinearLayout llMaximumWindSpeed = rootView.findViewById(id);
            if (llMaximumWindSpeed == null) {
                break missingId;
            }

            id = R.id.ll_operation_cancel_ok;
            LinearLayout llOperationCancelOk = rootView.findViewById(id);
            if (llOperationCancelOk == null) {
                break missingId;
            }

            id = R.id.ll_operation_ship_type;
            LinearLayout llOperationShipType = rootView.findViewById(id);
            if (llOperationShipType == null) {
                break missingId;
            }

            id = R.id.ll_operation_text2;
            // The assignment casts the found view to FrameLayout, so changing this element to a
            // LinearLayout in the layout would raise a ClassCastException here rather than the
            // missing-view error.
            FrameLayout llOperationText2 = rootView.findViewById(id);
            if (llOperationText2 == null) {
                break missingId;
            }

            id = R.id.ll_wave_period;
            LinearLayout llWavePeriod = rootView.findViewById(id);
            if (llWavePeriod == null) {
                break missingId;
            }

            id = R.id.tv_operation_text1;
            TextView tvOperationText1 = rootView.findViewById(id);
            if (tvOperationText1 == null) {
                break missingId;
            }

            id = R.id.tv_operation_text2;
            TextView tvOperationText2 = rootView.findViewById(id);
            if (tvOperationText2 == null) {
                break missingId;
            }

            id = R.id.tv_weather_of_sea_back;
            TextView tvWeatherOfSeaBack = rootView.findViewById(id);
            if (tvWeatherOfSeaBack == null) {
                break missingId;
            }

            id = R.id.view_show;
            // Only a null result can fail this lookup, because no cast narrower than View is
            // applied.
            View viewShow = rootView.findViewById(id);
            if (viewShow == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. The root cast requires a ConstraintLayout,
            // and any other root class throws a ClassCastException here.
            return new FragmentOperationWindowEditBinding((ConstraintLayout) rootView,
                    btnOperationCancelClick, btnOperationOkClick, edtWaveHeight, edtWavePeriod,
                    edtWindSpeed, ivOperationStarClick, ivWeatherOfSeaBack, llFullyDevelopedSea,
                    llMaximumWindSpeed, llOperationCancelOk, llOperationShipType, llOperationText2,
                    llWavePeriod, tvOperationText1, tvOperationText2, tvWeatherOfSeaBack, viewShow);
        }
        // Reached only by a break from the block above. getResourceName turns the failing id into
        // its package:type/name form, and that name is appended to the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
