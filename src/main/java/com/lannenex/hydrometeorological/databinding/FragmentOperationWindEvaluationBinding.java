/*
 * Wraps a layout whose ConstraintLayout root holds a SegmentTabLayout, two AppCompatTextViews and
 * a ViewPager2. inflate builds the tree and passes it to bind, which fetches the four children by
 * id and wraps them with the root in a binding whose fields are all non-null. A missing child
 * stops binding with a NullPointerException naming its resource id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.lannenex.hydrometeorological.R;

public final class FragmentOperationWindEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentTabLayout tlOperationWindEvaluationTitle;

  @NonNull
  public final AppCompatTextView tvOperationWindEvaluationSelectMenu;

  @NonNull
  public final AppCompatTextView tvOperationWindEvaluationSelectTitle;

  @NonNull
  public final ViewPager2 vp2OperationWindEvaluationViewpage;

  /**
   * Private: only bind creates instances, after all four views were found.
   */
  private FragmentOperationWindEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentTabLayout tlOperationWindEvaluationTitle,
      @NonNull AppCompatTextView tvOperationWindEvaluationSelectMenu,
      @NonNull AppCompatTextView tvOperationWindEvaluationSelectTitle,
      @NonNull ViewPager2 vp2OperationWindEvaluationViewpage) {
    this.rootView = rootView;
    this.tlOperationWindEvaluationTitle = tlOperationWindEvaluationTitle;
    this.tvOperationWindEvaluationSelectMenu = tvOperationWindEvaluationSelectMenu;
    this.tvOperationWindEvaluationSelectTitle = tvOperationWindEvaluationSelectTitle;
    this.vp2OperationWindEvaluationViewpage = vp2OperationWindEvaluationViewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationWindEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches the root wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationWindEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added manually, since LayoutInflater would otherwise return
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_operation_wind_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationWindEvaluationBinding bind(@NonNull View rootView) {
    // id holds the id being looked up so the error path can report it. The order follows the id
    // names alphabetically, so with both the selectMenu and selectTitle views missing, selectMenu
    // is the one reported.
    int id;
    missingId: {
      id = R.id.tl_operation_wind_evaluation_title;
      SegmentTabLayout tlOperationWindEvaluationTitle = rootView.findViewById(R.id.tl_operation_wind_evaluation_title);
      if (tlOperationWindEvaluationTitle == null) {
        break missingId;
      }

      // R keeps resource names verbatim, so this constant keeps its mixed case.
      id = R.id.tv_operation_wind_evaluation_selectMenu;
      AppCompatTextView tvOperationWindEvaluationSelectMenu = rootView.findViewById(R.id.tv_operation_wind_evaluation_selectMenu);
      if (tvOperationWindEvaluationSelectMenu == null) {
        break missingId;
      }

      id = R.id.tv_operation_wind_evaluation_selectTitle;
      AppCompatTextView tvOperationWindEvaluationSelectTitle = rootView.findViewById(R.id.tv_operation_wind_evaluation_selectTitle);
      if (tvOperationWindEvaluationSelectTitle == null) {
        break missingId;
      }

      id = R.id.vp2_operation_wind_evaluation_viewpage;
      ViewPager2 vp2OperationWindEvaluationViewpage = rootView.findViewById(R.id.vp2_operation_wind_evaluation_viewpage);
      if (vp2OperationWindEvaluationViewpage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; the child casts
      // already happened inside the generic findViewById calls.
      return new FragmentOperationWindEvaluationBinding((ConstraintLayout) rootView,
          tlOperationWindEvaluationTitle, tvOperationWindEvaluationSelectMenu,
          tvOperationWindEvaluationSelectTitle, vp2OperationWindEvaluationViewpage);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
