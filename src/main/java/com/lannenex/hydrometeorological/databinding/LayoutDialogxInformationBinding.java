/*
 * Binds the layout_dialogx_information layout to typed view references. Both inflate methods build
 * the view tree and pass its root to bind. bind finds twelve required children by id and passes
 * them, with the root, to the private constructor. The object keeps no other state: callers read
 * the public final fields and getRoot to fill the dialog and react to it. Since every lookup goes
 * through bind, removing any of these ids from the layout makes both inflate and bind throw a
 * NullPointerException that names the id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.ProjectItemView;

/**
 * The constructor is private, so instances come only from bind. Every field therefore refers to a
 * view that was found under the same root.
 */
public final class LayoutDialogxInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glDialogxInformationLeft;

  @NonNull
  public final Guideline glDialogxInformationRight;

  @NonNull
  public final AppCompatButton pivDialogxInformationConfirm;

  @NonNull
  public final AppCompatButton pivDialogxInformationExit;

  /**
   * The declared type of each field is a requirement on the layout. A view with the right id but
   * another class fails in bind with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final ProjectItemView pivDialogxInformationNickname;

  @NonNull
  public final ProjectItemView pivDialogxInformationNumber;

  @NonNull
  public final AppCompatTextView pivDialogxInformationTitle;

  @NonNull
  public final ProjectItemView pivDialogxInformationYear;

  /**
   * Both radio buttons and the group are looked up from the root, not through the group. Each is
   * therefore found wherever it sits under the root.
   */
  @NonNull
  public final RadioButton rbYearGroupNo;

  @NonNull
  public final RadioButton rbYearGroupYes;

  @NonNull
  public final RadioGroup rgDialogxInformationYearGroup;

  @NonNull
  public final AppCompatTextView tvDialogxInformationNumberTip;

  /**
   * Only stores the references and checks nothing. It relies on bind having rejected any null
   * lookup first.
   */
  private LayoutDialogxInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glDialogxInformationLeft, @NonNull Guideline glDialogxInformationRight,
      @NonNull AppCompatButton pivDialogxInformationConfirm,
      @NonNull AppCompatButton pivDialogxInformationExit,
      @NonNull ProjectItemView pivDialogxInformationNickname,
      @NonNull ProjectItemView pivDialogxInformationNumber,
      @NonNull AppCompatTextView pivDialogxInformationTitle,
      @NonNull ProjectItemView pivDialogxInformationYear, @NonNull RadioButton rbYearGroupNo,
      @NonNull RadioButton rbYearGroupYes, @NonNull RadioGroup rgDialogxInformationYearGroup,
      @NonNull AppCompatTextView tvDialogxInformationNumberTip) {
    this.rootView = rootView;
    this.glDialogxInformationLeft = glDialogxInformationLeft;
    this.glDialogxInformationRight = glDialogxInformationRight;
    this.pivDialogxInformationConfirm = pivDialogxInformationConfirm;
    this.pivDialogxInformationExit = pivDialogxInformationExit;
    this.pivDialogxInformationNickname = pivDialogxInformationNickname;
    this.pivDialogxInformationNumber = pivDialogxInformationNumber;
    this.pivDialogxInformationTitle = pivDialogxInformationTitle;
    this.pivDialogxInformationYear = pivDialogxInformationYear;
    this.rbYearGroupNo = rbYearGroupNo;
    this.rbYearGroupYes = rbYearGroupYes;
    this.rgDialogxInformationYearGroup = rgDialogxInformationYearGroup;
    this.tvDialogxInformationNumberTip = tvDialogxInformationNumberTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root gets no parent layout params, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater still uses parent to
    // create layout params but returns the layout's own root. With true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_dialogx_information, parent, false);
    // The root is attached only after inflation. When attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxInformationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block, skips the return and reaches the throw with id still holding the
    // lookup that returned null.
    missingId: {
      // Lookups run in a fixed order. For example, if both the nickname row and the number tip are
      // absent, only piv_dialogx_information_nickname is reported, because its check comes first
      // and the break stops the rest.
      id = R.id.gl_dialogx_information_left;
      Guideline glDialogxInformationLeft = rootView.findViewById(id);
      if (glDialogxInformationLeft == null) {
        break missingId;
      }

      id = R.id.gl_dialogx_information_right;
      Guideline glDialogxInformationRight = rootView.findViewById(id);
      if (glDialogxInformationRight == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_information_confirm;
      AppCompatButton pivDialogxInformationConfirm = rootView.findViewById(id);
      if (pivDialogxInformationConfirm == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_information_exit;
      AppCompatButton pivDialogxInformationExit = rootView.findViewById(id);
      if (pivDialogxInformationExit == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_information_nickname;
      ProjectItemView pivDialogxInformationNickname = rootView.findViewById(id);
      if (pivDialogxInformationNickname == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_information_number;
      ProjectItemView pivDialogxInformationNumber = rootView.findViewById(id);
      if (pivDialogxInformationNumber == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_information_title;
      AppCompatTextView pivDialogxInformationTitle = rootView.findViewById(id);
      if (pivDialogxInformationTitle == null) {
        break missingId;
      }

      id = R.id.piv_dialogx_information_year;
      ProjectItemView pivDialogxInformationYear = rootView.findViewById(id);
      if (pivDialogxInformationYear == null) {
        break missingId;
      }

      id = R.id.rb_year_group_no;
      RadioButton rbYearGroupNo = rootView.findViewById(id);
      if (rbYearGroupNo == null) {
        break missingId;
      }

      id = R.id.rb_year_group_yes;
      RadioButton rbYearGroupYes = rootView.findViewById(id);
      if (rbYearGroupYes == null) {
        break missingId;
      }

      id = R.id.rg_dialogx_information_year_group;
      RadioGroup rgDialogxInformationYearGroup = rootView.findViewById(id);
      if (rgDialogxInformationYearGroup == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_information_number_tip;
      AppCompatTextView tvDialogxInformationNumberTip = rootView.findViewById(id);
      if (tvDialogxInformationNumberTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new LayoutDialogxInformationBinding((ConstraintLayout) rootView,
          glDialogxInformationLeft, glDialogxInformationRight, pivDialogxInformationConfirm,
          pivDialogxInformationExit, pivDialogxInformationNickname, pivDialogxInformationNumber,
          pivDialogxInformationTitle, pivDialogxInformationYear, rbYearGroupNo, rbYearGroupYes,
          rgDialogxInformationYearGroup, tvDialogxInformationNumberTip);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/rb_year_group_yes. This makes the message readable without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
