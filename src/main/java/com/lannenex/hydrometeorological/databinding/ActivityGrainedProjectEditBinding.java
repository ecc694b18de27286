/*
 * Binds thirteen required views of the activity_grained_project_edit layout to final fields, under
 * a ConstraintLayout root. These are five AppCompatEditText fields, a MultiLineEditText from the
 * xuexiang xui library, a LinearLayoutCompat, five AppCompatTextViews and one plain View. Both
 * inflate overloads create the view tree and delegate to bind. bind looks up each child by id in a
 * fixed order and records the id being tried. It leaves the labeled block at the first null, and
 * that id becomes the resource name in the thrown NullPointerException. Only when all thirteen are
 * found does it construct the binding, so code holding an instance may use any field without a
 * null check.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class ActivityGrainedProjectEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etGrainedProjectEditContactName;

  @NonNull
  public final AppCompatEditText etGrainedProjectEditContactPhone;

  /**
   * Declared with the library's MultiLineEditText type, so the view at this id must be of that
   * type, unlike the other edit fields.
   */
  @NonNull
  public final MultiLineEditText etGrainedProjectEditDesc;

  @NonNull
  public final AppCompatEditText etGrainedProjectEditLocationLat;

  @NonNull
  public final AppCompatEditText etGrainedProjectEditLocationLng;

  @NonNull
  public final AppCompatEditText etGrainedProjectEditTitle;

  @NonNull
  public final LinearLayoutCompat llGrainedProjectEditMonitoringElement;

  @NonNull
  public final AppCompatTextView tvGrainedProjectEditCancel;

  @NonNull
  public final AppCompatTextView tvGrainedProjectEditConfirm;

  @NonNull
  public final AppCompatTextView tvGrainedProjectEditMonitoringElement;

  @NonNull
  public final AppCompatTextView tvGrainedProjectEditTitle;

  @NonNull
  public final AppCompatTextView tvGrainedProjectEditTitle2;

  /**
   * Typed as plain View, so any kind of view placed at v_grained_project_edit_bg_1 satisfies the
   * lookup.
   */
  @NonNull
  public final View vGrainedProjectEditBg1;

  /**
   * The constructor is reached only from bind and takes the views by position. Five parameters are
   * AppCompatEditText and five are AppCompatTextView, so swapping two same-typed arguments
   * compiles without error but binds the wrong views. Each argument must stay aligned with its
   * field.
   */
  private ActivityGrainedProjectEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGrainedProjectEditContactName,
      @NonNull AppCompatEditText etGrainedProjectEditContactPhone,
      @NonNull MultiLineEditText etGrainedProjectEditDesc,
      @NonNull AppCompatEditText etGrainedProjectEditLocationLat,
      @NonNull AppCompatEditText etGrainedProjectEditLocationLng,
      @NonNull AppCompatEditText etGrainedProjectEditTitle,
      @NonNull LinearLayoutCompat llGrainedProjectEditMonitoringElement,
      @NonNull AppCompatTextView tvGrainedProjectEditCancel,
      @NonNull AppCompatTextView tvGrainedProjectEditConfirm,
      @NonNull AppCompatTextView tvGrainedProjectEditMonitoringElement,
      @NonNull AppCompatTextView tvGrainedProjectEditTitle,
      @NonNull AppCompatTextView tvGrainedProjectEditTitle2, @NonNull View vGrainedProjectEditBg1) {
    this.rootView = rootView;
    this.etGrainedProjectEditContactName = etGrainedProjectEditContactName;
    this.etGrainedProjectEditContactPhone = etGrainedProjectEditContactPhone;
    this.etGrainedProjectEditDesc = etGrainedProjectEditDesc;
    this.etGrainedProjectEditLocationLat = etGrainedProjectEditLocationLat;
    this.etGrainedProjectEditLocationLng = etGrainedProjectEditLocationLng;
    this.etGrainedProjectEditTitle = etGrainedProjectEditTitle;
    this.llGrainedProjectEditMonitoringElement = llGrainedProjectEditMonitoringElement;
    this.tvGrainedProjectEditCancel = tvGrainedProjectEditCancel;
    this.tvGrainedProjectEditConfirm = tvGrainedProjectEditConfirm;
    this.tvGrainedProjectEditMonitoringElement = tvGrainedProjectEditMonitoringElement;
    this.tvGrainedProjectEditTitle = tvGrainedProjectEditTitle;
    this.tvGrainedProjectEditTitle2 = tvGrainedProjectEditTitle2;
    this.vGrainedProjectEditBg1 = vGrainedProjectEditBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrainedProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent, so layout attributes on the root element are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrainedProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the root's layout params, and addView
    // below attaches when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_grained_project_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrainedProjectEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The thirteen lookups run in this order and stop at the first missing view. For example, if
      // et_grained_project_edit_title is missing, the error names it, and the seven lookups from
      // the monitoring-element layout onward never run.
      id = R.id.et_grained_project_edit_contact_name;
      AppCompatEditText etGrainedProjectEditContactName = rootView.findViewById(id);
      if (etGrainedProjectEditContactName == null) {
        break missingId;
      }

      id = R.id.et_grained_project_edit_contact_phone;
      AppCompatEditText etGrainedProjectEditContactPhone = rootView.findViewById(id);
      if (etGrainedProjectEditContactPhone == null) {
        break missingId;
      }

      id = R.id.et_grained_project_edit_desc;
      MultiLineEditText etGrainedProjectEditDesc = rootView.findViewById(id);
      if (etGrainedProjectEditDesc == null) {
        break missingId;
      }

      id = R.id.et_grained_project_edit_location_lat;
      AppCompatEditText etGrainedProjectEditLocationLat = rootView.findViewById(id);
      if (etGrainedProjectEditLocationLat == null) {
        break missingId;
      }

      id = R.id.et_grained_project_edit_location_lng;
      AppCompatEditText etGrainedProjectEditLocationLng = rootView.findViewById(id);
      if (etGrainedProjectEditLocationLng == null) {
        break missingId;
      }

      id = R.id.et_grained_project_edit_title;
      AppCompatEditText etGrainedProjectEditTitle = rootView.findViewById(id);
      if (etGrainedProjectEditTitle == null) {
        break missingId;
      }

      id = R.id.ll_grained_project_edit_monitoring_element;
      LinearLayoutCompat llGrainedProjectEditMonitoringElement = rootView.findViewById(id);
      if (llGrainedProjectEditMonitoringElement == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_edit_cancel;
      AppCompatTextView tvGrainedProjectEditCancel = rootView.findViewById(id);
      if (tvGrainedProjectEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_edit_confirm;
      AppCompatTextView tvGrainedProjectEditConfirm = rootView.findViewById(id);
      if (tvGrainedProjectEditConfirm == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_edit_monitoring_element;
      AppCompatTextView tvGrainedProjectEditMonitoringElement = rootView.findViewById(id);
      if (tvGrainedProjectEditMonitoringElement == null) {
        break missingId;
      }

      id = R.id.tv_grained_project_edit_title;
      AppCompatTextView tvGrainedProjectEditTitle = rootView.findViewById(id);
      if (tvGrainedProjectEditTitle == null) {
        break missingId;
      }

      // The id here is tv_grained_project_edit_title_2, with a separating underscore. A layout id
      // written without it would not match and would make this lookup fail.
      id = R.id.tv_grained_project_edit_title_2;
      AppCompatTextView tvGrainedProjectEditTitle2 = rootView.findViewById(id);
      if (tvGrainedProjectEditTitle2 == null) {
        break missingId;
      }

      id = R.id.v_grained_project_edit_bg_1;
      View vGrainedProjectEditBg1 = rootView.findViewById(id);
      if (vGrainedProjectEditBg1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. The root must be
      // a ConstraintLayout, or this cast throws ClassCastException after all lookups pass.
      return new ActivityGrainedProjectEditBinding((ConstraintLayout) rootView,
          etGrainedProjectEditContactName, etGrainedProjectEditContactPhone,
          etGrainedProjectEditDesc, etGrainedProjectEditLocationLat, etGrainedProjectEditLocationLng,
          etGrainedProjectEditTitle, llGrainedProjectEditMonitoringElement,
          tvGrainedProjectEditCancel, tvGrainedProjectEditConfirm,
          tvGrainedProjectEditMonitoringElement, tvGrainedProjectEditTitle,
          tvGrainedProjectEditTitle2, vGrainedProjectEditBg1);
    }
    // id still holds the failed lookup, so the message ends with that view's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
