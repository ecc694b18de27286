/*
 * Gives typed access to the views of the fragment_operation_window_edit2 layout: two buttons,
 * three EditText fields and five LinearLayout rows under a ConstraintLayout root. inflate inflates
 * the layout, attaches it to the parent only on request, and passes the root to bind. bind
 * requires all ten views, checked in a fixed order, and throws a NullPointerException naming the
 * first absent id. When all ten are found, it builds an immutable holder through the private
 * constructor. getRoot returns the root for use as the fragment or dialog content view.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Declares some of the same field names as FragmentOperationWindowEditBinding, such as
 * btnOperationOkClick and edtWaveHeight. This one, however, binds the
 * fragment_operation_window_edit2 layout and has btnOperationCollectClick where the other has a
 * cancel button.
 */
public final class FragmentOperationWindowEdit2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOperationCollectClick;

    @NonNull
    public final Button btnOperationOkClick;

    @NonNull
    public final EditText edtWaveHeight;

    @NonNull
    public final EditText edtWavePeriod;

    @NonNull
    public final EditText edtWindSpeed;

    @NonNull
    public final LinearLayout llFullyDevelopedSea;

    @NonNull
    public final LinearLayout llMaximumWindSpeed;

    @NonNull
    public final LinearLayout llOperationCancelOk;

    @NonNull
    public final LinearLayout llOperationShipType;

    @NonNull
    public final LinearLayout llWavePeriod;

    /**
     * Stores references only. Its private access ensures they have passed the null checks in bind.
     */
    private FragmentOperationWindowEdit2Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnOperationCollectClick, @NonNull Button btnOperationOkClick,
            @NonNull EditText edtWaveHeight, @NonNull EditText edtWavePeriod,
            @NonNull EditText edtWindSpeed, @NonNull LinearLayout llFullyDevelopedSea,
            @NonNull LinearLayout llMaximumWindSpeed, @NonNull LinearLayout llOperationCancelOk,
            @NonNull LinearLayout llOperationShipType, @NonNull LinearLayout llWavePeriod) {
        this.rootView = rootView;
        this.btnOperationCollectClick = btnOperationCollectClick;
        this.btnOperationOkClick = btnOperationOkClick;
        this.edtWaveHeight = edtWaveHeight;
        this.edtWavePeriod = edtWavePeriod;
        this.edtWindSpeed = edtWindSpeed;
        this.llFullyDevelopedSea = llFullyDevelopedSea;
        this.llMaximumWindSpeed = llMaximumWindSpeed;
        this.llOperationCancelOk = llOperationCancelOk;
        this.llOperationShipType = llOperationShipType;
        this.llWavePeriod = llWavePeriod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOperationWindowEdit2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperationWindowEdit2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the inflated root, but attachment is left to
        // addView below. That way the same bind call serves both attached and detached roots.
        View root = inflater.inflate(R.layout.fragment_operation_window_edit2, parent, false);
        // Calling with attachToParent true and a null parent throws a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperationWindowEdit2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves id pointing at the view that was not found. The return at the end is
        // reached only after all ten lookups succeed. For example, if the layout lacked
        // ll_wave_period, the first nine lookups would succeed, the tenth would break, and the
        // message would name ll_wave_period.
        missingId: {
            id = R.id.btn_operation_collect_click;
            // The found view is cast to Button. If the layout used another class for this id, a
            // ClassCastException would be thrown here instead of the missing-view error.
            Button btnOperationCollectClick = rootView.findViewById(id);
            if (btnOperationCollectClick == null) {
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

            id = R.id.ll_wave_period;
            LinearLayout llWavePeriod = rootView.findViewById(id);
            if (llWavePeriod == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with a ClassCastException if the layout's
            // top-level element is of a different class.
            return new FragmentOperationWindowEdit2Binding((ConstraintLayout) rootView,
                    btnOperationCollectClick, btnOperationOkClick, edtWaveHeight, edtWavePeriod,
                    edtWindSpeed, llFullyDevelopedSea, llMaximumWindSpeed, llOperationCancelOk,
                    llOperationShipType, llWavePeriod);
        }
        // getResourceName converts the failing numeric id into its package:type/name string for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
