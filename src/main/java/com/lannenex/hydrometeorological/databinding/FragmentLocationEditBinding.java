/*
 * Wraps the inflated fragment_location_edit layout and gives typed access to twenty child views
 * under a ConstraintLayout root: two Buttons, eleven EditTexts, two Guidelines, two
 * AppCompatImageViews, a LinearLayout, an AppCompatTextView and a plain View. inflate builds the
 * tree and passes its root to bind, and bind can also be called on a tree the caller already has.
 * bind resolves every id in turn. It either returns an instance with all twenty fields set or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class FragmentLocationEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout; bind gets it by casting the view
   * passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFragmentLocationEditOk;

  @NonNull
  public final Button btnFragmentLocationEditStatistics;

  /**
   * The eleven EditText fields are independent references; nothing in this class reads, validates
   * or links their text.
   */
  @NonNull
  public final EditText edtFragmentLat;

  @NonNull
  public final EditText edtFragmentLatD;

  @NonNull
  public final EditText edtFragmentLatF;

  @NonNull
  public final EditText edtFragmentLatM;

  @NonNull
  public final EditText edtFragmentLog;

  @NonNull
  public final EditText edtFragmentLogD;

  @NonNull
  public final EditText edtFragmentLogF;

  @NonNull
  public final EditText edtFragmentLogM;

  @NonNull
  public final EditText edtFragmentRadius;

  @NonNull
  public final EditText edtFragmentYearEnd;

  @NonNull
  public final EditText edtFragmentYearStart;

  /**
   * The two Guideline fields are checked for presence as strictly as any other view, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glFragmentLocationEditV1;

  @NonNull
  public final Guideline glFragmentLocationEditV2;

  @NonNull
  public final AppCompatImageView ivFragmentLocationEditRight;

  @NonNull
  public final AppCompatImageView ivFragmentLocationEditRightUp;

  @NonNull
  public final LinearLayout llFragmentLocationEditClick;

  @NonNull
  public final AppCompatTextView tvFragmentLocationEditTitle;

  /**
   * Typed as plain View, so this id can belong to any view class without the cast failing.
   */
  @NonNull
  public final View vFragmentLocationEdit;

  /**
   * Called only from bind once every lookup has returned non-null. Argument order must match the
   * field list, because many parameters share a type and a swapped pair, such as the two year
   * fields, would still compile.
   */
  private FragmentLocationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFragmentLocationEditOk,
      @NonNull Button btnFragmentLocationEditStatistics, @NonNull EditText edtFragmentLat,
      @NonNull EditText edtFragmentLatD, @NonNull EditText edtFragmentLatF,
      @NonNull EditText edtFragmentLatM, @NonNull EditText edtFragmentLog,
      @NonNull EditText edtFragmentLogD, @NonNull EditText edtFragmentLogF,
      @NonNull EditText edtFragmentLogM, @NonNull EditText edtFragmentRadius,
      @NonNull EditText edtFragmentYearEnd, @NonNull EditText edtFragmentYearStart,
      @NonNull Guideline glFragmentLocationEditV1, @NonNull Guideline glFragmentLocationEditV2,
      @NonNull AppCompatImageView ivFragmentLocationEditRight,
      @NonNull AppCompatImageView ivFragmentLocationEditRightUp,
      @NonNull LinearLayout llFragmentLocationEditClick,
      @NonNull AppCompatTextView tvFragmentLocationEditTitle, @NonNull View vFragmentLocationEdit) {
    this.rootView = rootView;
    this.btnFragmentLocationEditOk = btnFragmentLocationEditOk;
    this.btnFragmentLocationEditStatistics = btnFragmentLocationEditStatistics;
    this.edtFragmentLat = edtFragmentLat;
    this.edtFragmentLatD = edtFragmentLatD;
    this.edtFragmentLatF = edtFragmentLatF;
    this.edtFragmentLatM = edtFragmentLatM;
    this.edtFragmentLog = edtFragmentLog;
    this.edtFragmentLogD = edtFragmentLogD;
    this.edtFragmentLogF = edtFragmentLogF;
    this.edtFragmentLogM = edtFragmentLogM;
    this.edtFragmentRadius = edtFragmentRadius;
    this.edtFragmentYearEnd = edtFragmentYearEnd;
    this.edtFragmentYearStart = edtFragmentYearStart;
    this.glFragmentLocationEditV1 = glFragmentLocationEditV1;
    this.glFragmentLocationEditV2 = glFragmentLocationEditV2;
    this.ivFragmentLocationEditRight = ivFragmentLocationEditRight;
    this.ivFragmentLocationEditRightUp = ivFragmentLocationEditRightUp;
    this.llFragmentLocationEditClick = llFragmentLocationEditClick;
    this.tvFragmentLocationEditTitle = tvFragmentLocationEditTitle;
    this.vFragmentLocationEdit = vFragmentLocationEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so the root comes back detached for the caller to
   * add.
   */
  @NonNull
  public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, so bind receives
    // the ConstraintLayout it casts to; parent still lets the inflater build layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.fragment_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds all twenty ids; findViewById searches
   * rootView and its descendants and returns null for an absent id.
   */
  @NonNull
  public static FragmentLocationEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    // Ids are tried in alphabetical order of name, so edt_fragment_year_end comes before
    // edt_fragment_year_start, and if both are absent the error names year_end.
    missingId: {
      id = R.id.btn_fragment_location_edit_ok;
      // Each typed cast throws ClassCastException when an id exists but belongs to another view
      // class, so a type mismatch fails differently from an absent view.
      Button btnFragmentLocationEditOk = (Button) rootView.findViewById(id);
      if (btnFragmentLocationEditOk == null) {
        break missingId;
      }

      id = R.id.btn_fragment_location_edit_statistics;
      Button btnFragmentLocationEditStatistics = (Button) rootView.findViewById(id);
      if (btnFragmentLocationEditStatistics == null) {
        break missingId;
      }

      id = R.id.edt_fragment_lat;
      EditText edtFragmentLat = (EditText) rootView.findViewById(id);
      if (edtFragmentLat == null) {
        break missingId;
      }

      id = R.id.edt_fragment_lat_d;
      EditText edtFragmentLatD = (EditText) rootView.findViewById(id);
      if (edtFragmentLatD == null) {
        break missingId;
      }

      id = R.id.edt_fragment_lat_f;
      EditText edtFragmentLatF = (EditText) rootView.findViewById(id);
      if (edtFragmentLatF == null) {
        break missingId;
      }

      id = R.id.edt_fragment_lat_m;
      EditText edtFragmentLatM = (EditText) rootView.findViewById(id);
      if (edtFragmentLatM == null) {
        break missingId;
      }

      id = R.id.edt_fragment_log;
      EditText edtFragmentLog = (EditText) rootView.findViewById(id);
      if (edtFragmentLog == null) {
        break missingId;
      }

      id = R.id.edt_fragment_log_d;
      EditText edtFragmentLogD = (EditText) rootView.findViewById(id);
      if (edtFragmentLogD == null) {
        break missingId;
      }

      id = R.id.edt_fragment_log_f;
      EditText edtFragmentLogF = (EditText) rootView.findViewById(id);
      if (edtFragmentLogF == null) {
        break missingId;
      }

      id = R.id.edt_fragment_log_m;
      EditText edtFragmentLogM = (EditText) rootView.findViewById(id);
      if (edtFragmentLogM == null) {
        break missingId;
      }

      id = R.id.edt_fragment_radius;
      EditText edtFragmentRadius = (EditText) rootView.findViewById(id);
      if (edtFragmentRadius == null) {
        break missingId;
      }

      id = R.id.edt_fragment_year_end;
      EditText edtFragmentYearEnd = (EditText) rootView.findViewById(id);
      if (edtFragmentYearEnd == null) {
        break missingId;
      }

      id = R.id.edt_fragment_year_start;
      EditText edtFragmentYearStart = (EditText) rootView.findViewById(id);
      if (edtFragmentYearStart == null) {
        break missingId;
      }

      id = R.id.gl_fragment_location_edit_v1;
      Guideline glFragmentLocationEditV1 = (Guideline) rootView.findViewById(id);
      if (glFragmentLocationEditV1 == null) {
        break missingId;
      }

      id = R.id.gl_fragment_location_edit_v2;
      Guideline glFragmentLocationEditV2 = (Guideline) rootView.findViewById(id);
      if (glFragmentLocationEditV2 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_location_edit_right;
      AppCompatImageView ivFragmentLocationEditRight = (AppCompatImageView) rootView.findViewById(id);
      if (ivFragmentLocationEditRight == null) {
        break missingId;
      }

      id = R.id.iv_fragment_location_edit_right_up;
      AppCompatImageView ivFragmentLocationEditRightUp = (AppCompatImageView) rootView.findViewById(id);
      if (ivFragmentLocationEditRightUp == null) {
        break missingId;
      }

      id = R.id.ll_fragment_location_edit_click;
      LinearLayout llFragmentLocationEditClick = (LinearLayout) rootView.findViewById(id);
      if (llFragmentLocationEditClick == null) {
        break missingId;
      }

      id = R.id.tv_fragment_location_edit_title;
      AppCompatTextView tvFragmentLocationEditTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvFragmentLocationEditTitle == null) {
        break missingId;
      }

      id = R.id.v_fragment_location_edit;
      View vFragmentLocationEdit = rootView.findViewById(id);
      if (vFragmentLocationEdit == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast of rootView happens here, after
      // the lookups, so a root of the wrong type is reported only once every child has been found.
      return new FragmentLocationEditBinding((ConstraintLayout) rootView, btnFragmentLocationEditOk,
          btnFragmentLocationEditStatistics, edtFragmentLat, edtFragmentLatD, edtFragmentLatF,
          edtFragmentLatM, edtFragmentLog, edtFragmentLogD, edtFragmentLogF, edtFragmentLogM,
          edtFragmentRadius, edtFragmentYearEnd, edtFragmentYearStart, glFragmentLocationEditV1,
          glFragmentLocationEditV2, ivFragmentLocationEditRight, ivFragmentLocationEditRightUp,
          llFragmentLocationEditClick, tvFragmentLocationEditTitle, vFragmentLocationEdit);
    }
    // id holds the value from the lookup that failed, since each step assigns id before searching.
    // getResourceName turns it into a package:type/entry string and itself throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
