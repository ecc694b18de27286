/*
 * Holds typed references to the nine views of the fragment_convert_record_list layout, so callers
 * avoid repeated lookups. A caller either inflates the layout through one of the inflate overloads
 * or passes an already inflated root to bind. Both paths end in bind, which looks up every view by
 * id and builds the instance only if all nine exist. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConvertRecordListBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object bind received, exposed through getRoot with its
   * ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final Guideline glConvertRecordList;

  public final AppCompatImageView ivConvertRecordEmpty;

  /**
   * Declared as plain View, so the lookup for this id accepts any view class.
   */
  public final View ivConvertRecordListBg;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvConvertRecordList;

  public final AppTopBar tbConvertRecordListTopbar;

  public final AppCompatTextView tvRecordListConvert;

  public final AppCompatTextView tvRecordListConvertTip;

  public final View vConvertRecordListBgFooter;

  /**
   * Private, so instances come only from bind. bind passes each view only after checking it is
   * non-null, so no field here is null.
   */
  private FragmentConvertRecordListBinding(ConstraintLayout rootView,
      Guideline glConvertRecordList, AppCompatImageView ivConvertRecordEmpty,
      View ivConvertRecordListBg, SmartRefreshLayout refreshLayout,
      RecyclerView rvConvertRecordList, AppTopBar tbConvertRecordListTopbar,
      AppCompatTextView tvRecordListConvert, AppCompatTextView tvRecordListConvertTip,
      View vConvertRecordListBgFooter) {
    this.rootView = rootView;
    this.glConvertRecordList = glConvertRecordList;
    this.ivConvertRecordEmpty = ivConvertRecordEmpty;
    this.ivConvertRecordListBg = ivConvertRecordListBg;
    this.refreshLayout = refreshLayout;
    this.rvConvertRecordList = rvConvertRecordList;
    this.tbConvertRecordListTopbar = tbConvertRecordListTopbar;
    this.tvRecordListConvert = tvRecordListConvert;
    this.tvRecordListConvertTip = tvRecordListConvertTip;
    this.vConvertRecordListBgFooter = vConvertRecordListBgFooter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root element,
   * and the result is not attached anywhere until the caller adds getRoot itself.
   */
  public static FragmentConvertRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it.
   */
  public static FragmentConvertRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand. Inflating with attach true
    // would return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_convert_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConvertRecordListBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.gl_convert_record_list;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      Guideline glConvertRecordList = rootView.findViewById(id);
      if (glConvertRecordList == null) {
        break missingId;
      }

      id = R.id.iv_convert_record_empty;
      AppCompatImageView ivConvertRecordEmpty = rootView.findViewById(id);
      if (ivConvertRecordEmpty == null) {
        break missingId;
      }

      id = R.id.iv_convert_record_list_bg;
      View ivConvertRecordListBg = rootView.findViewById(id);
      if (ivConvertRecordListBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_convert_record_list;
      RecyclerView rvConvertRecordList = rootView.findViewById(id);
      if (rvConvertRecordList == null) {
        break missingId;
      }

      id = R.id.tb_convert_record_list_topbar;
      AppTopBar tbConvertRecordListTopbar = rootView.findViewById(id);
      if (tbConvertRecordListTopbar == null) {
        break missingId;
      }

      id = R.id.tv_record_list_convert;
      AppCompatTextView tvRecordListConvert = rootView.findViewById(id);
      if (tvRecordListConvert == null) {
        break missingId;
      }

      id = R.id.tv_record_list_convert_tip;
      AppCompatTextView tvRecordListConvertTip = rootView.findViewById(id);
      if (tvRecordListConvertTip == null) {
        break missingId;
      }

      id = R.id.v_convert_record_list_bg_footer;
      View vConvertRecordListBgFooter = rootView.findViewById(id);
      if (vConvertRecordListBgFooter == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast also requires the inflated root
      // itself to be a ConstraintLayout.
      return new FragmentConvertRecordListBinding((ConstraintLayout) rootView, glConvertRecordList,
          ivConvertRecordEmpty, ivConvertRecordListBg, refreshLayout, rvConvertRecordList,
          tbConvertRecordListTopbar, tvRecordListConvert, tvRecordListConvertTip,
          vConvertRecordListBgFooter);
    }
    // Turns the numeric id into its resource name for the message. For example, if
    // iv_convert_record_empty is absent, the first lookup passes, id is left at
    // R.id.iv_convert_record_empty, and the exception names that entry. Only the first missing
    // view, in the order checked above, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
