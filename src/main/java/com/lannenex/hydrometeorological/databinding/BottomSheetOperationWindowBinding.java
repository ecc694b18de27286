/*
 * Exposes the fourteen views of the bottom_sheet_operation_window layout, rooted in a
 * ConstraintLayout: two buttons, three EditText fields, an ImageView, five LinearLayout
 * containers, two text views and a plain View. The fields are public and final, so callers read
 * input and attach listeners through them but cannot swap a view once it is bound. Creation always
 * runs through bind, either directly or from inflate, and bind fails on the first id in its list
 * that the tree lacks.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class BottomSheetOperationWindowBinding implements ViewBinding {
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
  public final LinearLayout llFullyDevelopedSea;

  @NonNull
  public final LinearLayout llMaximumWindSpeed;

  @NonNull
  public final LinearLayout llOperationCancelOk;

  @NonNull
  public final LinearLayout llOperationShipType;

  @NonNull
  public final LinearLayout llWavePeriod;

  @NonNull
  public final TextView tvOperationText1;

  @NonNull
  public final TextView tvOperationText2;

  @NonNull
  public final View viewShow;

  /**
   * Arguments arrive in the same order that bind looks the views up. Each is stored as is, with no
   * check, since bind has already rejected nulls.
   */
  private BottomSheetOperationWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOperationCancelClick, @NonNull Button btnOperationOkClick,
      @NonNull EditText edtWaveHeight, @NonNull EditText edtWavePeriod,
      @NonNull EditText edtWindSpeed, @NonNull ImageView ivOperationStarClick,
      @NonNull LinearLayout llFullyDevelopedSea, @NonNull LinearLayout llMaximumWindSpeed,
      @NonNull LinearLayout llOperationCancelOk, @NonNull LinearLayout llOperationShipType,
      @NonNull LinearLayout llWavePeriod, @NonNull TextView tvOperationText1,
      @NonNull TextView tvOperationText2, @NonNull View viewShow) {
    this.rootView = rootView;
    this.btnOperationCancelClick = btnOperationCancelClick;
    this.btnOperationOkClick = btnOperationOkClick;
    this.edtWaveHeight = edtWaveHeight;
    this.edtWavePeriod = edtWavePeriod;
    this.edtWindSpeed = edtWindSpeed;
    this.ivOperationStarClick = ivOperationStarClick;
    this.llFullyDevelopedSea = llFullyDevelopedSea;
    this.llMaximumWindSpeed = llMaximumWindSpeed;
    this.llOperationCancelOk = llOperationCancelOk;
    this.llOperationShipType = llOperationShipType;
    this.llWavePeriod = llWavePeriod;
    this.tvOperationText1 = tvOperationText1;
    this.tvOperationText2 = tvOperationText2;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOperationWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The result stays detached until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOperationWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below even when attachToParent is true, so the value handed to
    // bind is always the layout's root and not the parent. With a parent and false, the inflater
    // still uses the parent to build matching layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_operation_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOperationWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. For example, if both
      // btn_operation_ok_click and edt_wave_height were absent, the exception would name only
      // btn_operation_ok_click, because it is checked first.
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

      // The three EditText lookups use the same generic findViewById. A view under one of these
      // ids that is not an EditText throws ClassCastException on assignment rather than reaching
      // the missing-id path.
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

      // view_show is also looked up in the other bottom-sheet bindings. Each binding resolves it
      // only within its own tree, so the same id in different layouts does not clash.
      id = R.id.view_show;
      View viewShow = rootView.findViewById(id);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast then requires the inflated
      // root to be a ConstraintLayout.
      return new BottomSheetOperationWindowBinding((ConstraintLayout) rootView,
          btnOperationCancelClick, btnOperationOkClick, edtWaveHeight, edtWavePeriod, edtWindSpeed,
          ivOperationStarClick, llFullyDevelopedSea, llMaximumWindSpeed, llOperationCancelOk,
          llOperationShipType, llWavePeriod, tvOperationText1, tvOperationText2, viewShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
