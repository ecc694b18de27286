/*
 * Binds the views of the fragment_carbon_netural_main layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods end in bind, and callers holding an
 * already inflated root can call bind directly. bind finds nine child views by id, casts the root
 * to ConstraintLayout and passes everything to the private constructor. A binding object therefore
 * exists only when every view was found, and getRoot hands back that same root.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class FragmentCarbonNeturalMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, for example
   * ivCarbonNeturalAdd from R.id.iv_carbon_netural_add. All are final and non-null for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatImageView ivCarbonNeturalAdd;

  @NonNull
  public final AppCompatImageView ivNeutralListEmpty;

  @NonNull
  public final ConstraintLayout llCarbonNeturalAdd;

  @NonNull
  public final XUILinearLayout llItemNeutralDescBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarbonNeturalList;

  @NonNull
  public final AppTopBar tbCarbonNeturalTopbar;

  @NonNull
  public final CommonTabLayout tlCarbonNeturalTablelayout;

  @NonNull
  public final AppCompatTextView tvCarbonNeturalAdd;

  /**
   * Private, so bind is the only way in, and bind has already rejected every null lookup before
   * calling it.
   */
  private FragmentCarbonNeturalMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCarbonNeturalAdd, @NonNull AppCompatImageView ivNeutralListEmpty,
      @NonNull ConstraintLayout llCarbonNeturalAdd, @NonNull XUILinearLayout llItemNeutralDescBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCarbonNeturalList,
      @NonNull AppTopBar tbCarbonNeturalTopbar, @NonNull CommonTabLayout tlCarbonNeturalTablelayout,
      @NonNull AppCompatTextView tvCarbonNeturalAdd) {
    this.rootView = rootView;
    this.ivCarbonNeturalAdd = ivCarbonNeturalAdd;
    this.ivNeutralListEmpty = ivNeutralListEmpty;
    this.llCarbonNeturalAdd = llCarbonNeturalAdd;
    this.llItemNeutralDescBg = llItemNeutralDescBg;
    this.refreshLayout = refreshLayout;
    this.rvCarbonNeturalList = rvCarbonNeturalList;
    this.tbCarbonNeturalTopbar = tbCarbonNeturalTopbar;
    this.tlCarbonNeturalTablelayout = tlCarbonNeturalTablelayout;
    this.tvCarbonNeturalAdd = tvCarbonNeturalAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarbonNeturalMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarbonNeturalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent only supplies LayoutParams here, and the
    // inflater returns the layout's own root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_carbon_netural_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarbonNeturalMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failed resource
    // id. On success the method returns from inside the block, so the code after it runs only on
    // failure. Lookups run in alphabetical order of id name, and that order decides which missing
    // view gets reported.
    missingId: {
      id = R.id.iv_carbon_netural_add;
      AppCompatImageView ivCarbonNeturalAdd = rootView.findViewById(id);
      if (ivCarbonNeturalAdd == null) {
        break missingId;
      }

      id = R.id.iv_neutral_list_empty;
      AppCompatImageView ivNeutralListEmpty = rootView.findViewById(id);
      if (ivNeutralListEmpty == null) {
        break missingId;
      }

      id = R.id.ll_carbon_netural_add;
      ConstraintLayout llCarbonNeturalAdd = rootView.findViewById(id);
      if (llCarbonNeturalAdd == null) {
        break missingId;
      }

      id = R.id.ll_item_neutral_desc_bg;
      XUILinearLayout llItemNeutralDescBg = rootView.findViewById(id);
      if (llItemNeutralDescBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_carbon_netural_list;
      RecyclerView rvCarbonNeturalList = rootView.findViewById(id);
      if (rvCarbonNeturalList == null) {
        break missingId;
      }

      id = R.id.tb_carbon_netural_topbar;
      AppTopBar tbCarbonNeturalTopbar = rootView.findViewById(id);
      if (tbCarbonNeturalTopbar == null) {
        break missingId;
      }

      id = R.id.tl_carbon_netural_tablelayout;
      CommonTabLayout tlCarbonNeturalTablelayout = rootView.findViewById(id);
      if (tlCarbonNeturalTablelayout == null) {
        break missingId;
      }

      id = R.id.tv_carbon_netural_add;
      AppCompatTextView tvCarbonNeturalAdd = rootView.findViewById(id);
      if (tvCarbonNeturalAdd == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. Any other root type throws ClassCastException
      // here, even after all nine lookups have succeeded.
      return new FragmentCarbonNeturalMainBinding((ConstraintLayout) rootView, ivCarbonNeturalAdd,
          ivNeutralListEmpty, llCarbonNeturalAdd, llItemNeutralDescBg, refreshLayout,
          rvCarbonNeturalList, tbCarbonNeturalTopbar, tlCarbonNeturalTablelayout, tvCarbonNeturalAdd);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the
    // view. Only the first gap is reported: if rv_carbon_netural_list and tv_carbon_netural_add
    // are both absent, the rv id is named and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
