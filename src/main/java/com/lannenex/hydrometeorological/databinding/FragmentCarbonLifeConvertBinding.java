/*
 * Holds typed references to the thirty named views of the fragment_carbon_life_convert layout,
 * plus its ConstraintLayout root, so callers can reach them without doing their own lookups.
 * Callers get an instance in one of two ways: from inflate, which builds the layout and hands its
 * root to bind, or from bind directly on a view tree that already exists. bind checks all thirty
 * ids in a fixed order and constructs the object only after every one is found, so each public
 * field of a returned instance is non-null. If a view is missing, bind throws instead of returning
 * a partly filled object. Instances hold no other state, and the references never change after
 * construction.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.lannenex.hydrometeorological.ui.widget.CountView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * The view fields are public and final, so callers read them directly and can't reassign them,
 * while the views they point to stay mutable.
 */
public final class FragmentCarbonLifeConvertBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLifeConvertCheck;

  @NonNull
  public final AppCompatButton btnLifeConvertCheckAgree;

  @NonNull
  public final AppCompatButton btnLifeConvertCheckDisagree;

  @NonNull
  public final ConstraintLayout clLifeConvertBg;

  @NonNull
  public final ConstraintLayout clLifeConvertCheck;

  @NonNull
  public final ConstraintLayout clLifeConvertClothesCheck;

  @NonNull
  public final CountView cvLifeConvertClothesCount;

  @NonNull
  public final CountView cvLifeConvertClothesWeight;

  @NonNull
  public final MultiLineEditText etLifeConvertCheckDisagreeReason;

  @NonNull
  public final ImageView ivLifeConvertBg;

  @NonNull
  public final AppCompatImageView ivLifeConvertClothesCheckStatus;

  @NonNull
  public final XUILinearLayout llItemNeutralDescBg;

  @NonNull
  public final XUILinearLayout llLifeConvertCheckAgreeBtnBg;

  @NonNull
  public final LinearLayout llLifeConvertClothes;

  @NonNull
  public final LinearLayout llLifeConvertClothesTip;

  @NonNull
  public final NestedScrollView nsvItemNeutralBody;

  @NonNull
  public final RecyclerView rvLifeConvertImg;

  @NonNull
  public final AppTopBar tbLifeConvertToolbar;

  @NonNull
  public final AppCompatTextView tvLifeConvertClothesCheckNick;

  @NonNull
  public final AppCompatTextView tvLifeConvertClothesCheckPhone;

  @NonNull
  public final AppCompatTextView tvLifeConvertClothesCheckTime;

  @NonNull
  public final AppCompatTextView tvLifeConvertClothesCheckType;

  @NonNull
  public final AppCompatTextView tvLifeConvertClothesPicTip;

  @NonNull
  public final AppCompatTextView tvLifeConvertClothesPicTitle;

  @NonNull
  public final AppCompatTextView tvLifeConvertClothesTip;

  @NonNull
  public final AppCompatTextView tvLifeConvertCountSum;

  @NonNull
  public final AppCompatTextView tvLifeConvertTip;

  @NonNull
  public final View vLifeConvertClothes;

  @NonNull
  public final View vViewCount;

  @NonNull
  public final View vViewCountTip;

  private FragmentCarbonLifeConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLifeConvertCheck,
      @NonNull AppCompatButton btnLifeConvertCheckAgree,
      @NonNull AppCompatButton btnLifeConvertCheckDisagree,
      @NonNull ConstraintLayout clLifeConvertBg, @NonNull ConstraintLayout clLifeConvertCheck,
      @NonNull ConstraintLayout clLifeConvertClothesCheck,
      @NonNull CountView cvLifeConvertClothesCount, @NonNull CountView cvLifeConvertClothesWeight,
      @NonNull MultiLineEditText etLifeConvertCheckDisagreeReason,
      @NonNull ImageView ivLifeConvertBg, @NonNull AppCompatImageView ivLifeConvertClothesCheckStatus,
      @NonNull XUILinearLayout llItemNeutralDescBg,
      @NonNull XUILinearLayout llLifeConvertCheckAgreeBtnBg, @NonNull LinearLayout llLifeConvertClothes,
      @NonNull LinearLayout llLifeConvertClothesTip, @NonNull NestedScrollView nsvItemNeutralBody,
      @NonNull RecyclerView rvLifeConvertImg, @NonNull AppTopBar tbLifeConvertToolbar,
      @NonNull AppCompatTextView tvLifeConvertClothesCheckNick,
      @NonNull AppCompatTextView tvLifeConvertClothesCheckPhone,
      @NonNull AppCompatTextView tvLifeConvertClothesCheckTime,
      @NonNull AppCompatTextView tvLifeConvertClothesCheckType,
      @NonNull AppCompatTextView tvLifeConvertClothesPicTip,
      @NonNull AppCompatTextView tvLifeConvertClothesPicTitle,
      @NonNull AppCompatTextView tvLifeConvertClothesTip, @NonNull AppCompatTextView tvLifeConvertCountSum,
      @NonNull AppCompatTextView tvLifeConvertTip, @NonNull View vLifeConvertClothes,
      @NonNull View vViewCount, @NonNull View vViewCountTip) {
    // Fields are assigned in parameter order, and each parameter name matches its field. Several
    // neighbouring parameters share a type, such as the two AppCompatButtons and the run of
    // AppCompatTextViews, so swapping two of them in bind's call would still compile.
    this.rootView = rootView;
    this.btnLifeConvertCheck = btnLifeConvertCheck;
    this.btnLifeConvertCheckAgree = btnLifeConvertCheckAgree;
    this.btnLifeConvertCheckDisagree = btnLifeConvertCheckDisagree;
    this.clLifeConvertBg = clLifeConvertBg;
    this.clLifeConvertCheck = clLifeConvertCheck;
    this.clLifeConvertClothesCheck = clLifeConvertClothesCheck;
    this.cvLifeConvertClothesCount = cvLifeConvertClothesCount;
    this.cvLifeConvertClothesWeight = cvLifeConvertClothesWeight;
    this.etLifeConvertCheckDisagreeReason = etLifeConvertCheckDisagreeReason;
    this.ivLifeConvertBg = ivLifeConvertBg;
    this.ivLifeConvertClothesCheckStatus = ivLifeConvertClothesCheckStatus;
    this.llItemNeutralDescBg = llItemNeutralDescBg;
    this.llLifeConvertCheckAgreeBtnBg = llLifeConvertCheckAgreeBtnBg;
    this.llLifeConvertClothes = llLifeConvertClothes;
    this.llLifeConvertClothesTip = llLifeConvertClothesTip;
    this.nsvItemNeutralBody = nsvItemNeutralBody;
    this.rvLifeConvertImg = rvLifeConvertImg;
    this.tbLifeConvertToolbar = tbLifeConvertToolbar;
    this.tvLifeConvertClothesCheckNick = tvLifeConvertClothesCheckNick;
    this.tvLifeConvertClothesCheckPhone = tvLifeConvertClothesCheckPhone;
    this.tvLifeConvertClothesCheckTime = tvLifeConvertClothesCheckTime;
    this.tvLifeConvertClothesCheckType = tvLifeConvertClothesCheckType;
    this.tvLifeConvertClothesPicTip = tvLifeConvertClothesPicTip;
    this.tvLifeConvertClothesPicTitle = tvLifeConvertClothesPicTitle;
    this.tvLifeConvertClothesTip = tvLifeConvertClothesTip;
    this.tvLifeConvertCountSum = tvLifeConvertCountSum;
    this.tvLifeConvertTip = tvLifeConvertTip;
    this.vLifeConvertClothes = vLifeConvertClothes;
    this.vViewCount = vViewCount;
    this.vViewCountTip = vViewCountTip;
  }

  /**
   * This narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attaching. Without a parent, the inflater builds no
   * layout params from the root's layout_ attributes, so the root has none until it is added to a
   * container.
   */
  @NonNull
  public static FragmentCarbonLifeConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lets the inflater build the root's layout params to suit it, but the
   * inflater itself never attaches the root here.
   */
  @NonNull
  public static FragmentCarbonLifeConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, and bind
    // needs that root as its argument. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_carbon_life_convert, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a view is missing, bind throws, and by then the root is
    // already inside parent whenever attachToParent is true.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each required view may sit at any
   * depth. rootView itself must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after all thirty lookups have succeeded.
   */
  @NonNull
  public static FragmentCarbonLifeConvertBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block and skips its return, landing on the error code after it. The
    // block ends in a return, so control reaches that code only through a break.
    missingId: {
      id = R.id.btn_life_convert_check;
      // findViewById is generic, so the declared local type decides the cast. If the view under
      // this id has another class, the assignment throws ClassCastException instead of taking the
      // break.
      AppCompatTextView btnLifeConvertCheck = rootView.findViewById(id);
      if (btnLifeConvertCheck == null) {
        break missingId;
      }

      id = R.id.btn_life_convert_check_agree;
      AppCompatButton btnLifeConvertCheckAgree = rootView.findViewById(id);
      if (btnLifeConvertCheckAgree == null) {
        break missingId;
      }

      id = R.id.btn_life_convert_check_disagree;
      AppCompatButton btnLifeConvertCheckDisagree = rootView.findViewById(id);
      if (btnLifeConvertCheckDisagree == null) {
        break missingId;
      }

      id = R.id.cl_life_convert_bg;
      ConstraintLayout clLifeConvertBg = rootView.findViewById(id);
      if (clLifeConvertBg == null) {
        break missingId;
      }

      id = R.id.cl_life_convert_check;
      ConstraintLayout clLifeConvertCheck = rootView.findViewById(id);
      if (clLifeConvertCheck == null) {
        break missingId;
      }

      id = R.id.cl_life_convert_clothes_check;
      ConstraintLayout clLifeConvertClothesCheck = rootView.findViewById(id);
      if (clLifeConvertClothesCheck == null) {
        break missingId;
      }

      id = R.id.cv_life_convert_clothes_count;
      CountView cvLifeConvertClothesCount = rootView.findViewById(id);
      if (cvLifeConvertClothesCount == null) {
        break missingId;
      }

      id = R.id.cv_life_convert_clothes_weight;
      CountView cvLifeConvertClothesWeight = rootView.findViewById(id);
      if (cvLifeConvertClothesWeight == null) {
        break missingId;
      }

      id = R.id.et_life_convert_check_disagree_reason;
      MultiLineEditText etLifeConvertCheckDisagreeReason = rootView.findViewById(id);
      if (etLifeConvertCheckDisagreeReason == null) {
        break missingId;
      }

      id = R.id.iv_life_convert_bg;
      ImageView ivLifeConvertBg = rootView.findViewById(id);
      if (ivLifeConvertBg == null) {
        break missingId;
      }

      id = R.id.iv_life_convert_clothes_check_status;
      AppCompatImageView ivLifeConvertClothesCheckStatus = rootView.findViewById(id);
      if (ivLifeConvertClothesCheckStatus == null) {
        break missingId;
      }

      id = R.id.ll_item_neutral_desc_bg;
      XUILinearLayout llItemNeutralDescBg = rootView.findViewById(id);
      if (llItemNeutralDescBg == null) {
        break missingId;
      }

      id = R.id.ll_life_convert_check_agree_btn_bg;
      XUILinearLayout llLifeConvertCheckAgreeBtnBg = rootView.findViewById(id);
      if (llLifeConvertCheckAgreeBtnBg == null) {
        break missingId;
      }

      id = R.id.ll_life_convert_clothes;
      LinearLayout llLifeConvertClothes = rootView.findViewById(id);
      if (llLifeConvertClothes == null) {
        break missingId;
      }

      id = R.id.ll_life_convert_clothes_tip;
      LinearLayout llLifeConvertClothesTip = rootView.findViewById(id);
      if (llLifeConvertClothesTip == null) {
        break missingId;
      }

      id = R.id.nsv_item_neutral_body;
      NestedScrollView nsvItemNeutralBody = rootView.findViewById(id);
      if (nsvItemNeutralBody == null) {
        break missingId;
      }

      id = R.id.rv_life_convert_img;
      RecyclerView rvLifeConvertImg = rootView.findViewById(id);
      if (rvLifeConvertImg == null) {
        break missingId;
      }

      id = R.id.tb_life_convert_toolbar;
      // Suppose only this toolbar were absent. id would then equal R.id.tb_life_convert_toolbar at
      // the break, the twelve lookups after it would be skipped, and the message would name
      // tb_life_convert_toolbar.
      AppTopBar tbLifeConvertToolbar = rootView.findViewById(id);
      if (tbLifeConvertToolbar == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_clothes_check_nick;
      AppCompatTextView tvLifeConvertClothesCheckNick = rootView.findViewById(id);
      if (tvLifeConvertClothesCheckNick == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_clothes_check_phone;
      AppCompatTextView tvLifeConvertClothesCheckPhone = rootView.findViewById(id);
      if (tvLifeConvertClothesCheckPhone == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_clothes_check_time;
      AppCompatTextView tvLifeConvertClothesCheckTime = rootView.findViewById(id);
      if (tvLifeConvertClothesCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_clothes_check_type;
      AppCompatTextView tvLifeConvertClothesCheckType = rootView.findViewById(id);
      if (tvLifeConvertClothesCheckType == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_clothes_pic_tip;
      AppCompatTextView tvLifeConvertClothesPicTip = rootView.findViewById(id);
      if (tvLifeConvertClothesPicTip == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_clothes_pic_title;
      AppCompatTextView tvLifeConvertClothesPicTitle = rootView.findViewById(id);
      if (tvLifeConvertClothesPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_clothes_tip;
      AppCompatTextView tvLifeConvertClothesTip = rootView.findViewById(id);
      if (tvLifeConvertClothesTip == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_count_sum;
      AppCompatTextView tvLifeConvertCountSum = rootView.findViewById(id);
      if (tvLifeConvertCountSum == null) {
        break missingId;
      }

      id = R.id.tv_life_convert_tip;
      AppCompatTextView tvLifeConvertTip = rootView.findViewById(id);
      if (tvLifeConvertTip == null) {
        break missingId;
      }

      id = R.id.v_life_convert_clothes;
      // The declared type is plain View, so a view of any class under this id passes the check.
      View vLifeConvertClothes = rootView.findViewById(id);
      if (vLifeConvertClothes == null) {
        break missingId;
      }

      id = R.id.v_view_count;
      View vViewCount = rootView.findViewById(id);
      if (vViewCount == null) {
        break missingId;
      }

      id = R.id.v_view_count_tip;
      // This is the thirtieth and last check. Reaching the return below means every lookup found a
      // view.
      View vViewCountTip = rootView.findViewById(id);
      if (vViewCountTip == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. rootView's type is first
      // checked at this cast, so a root that is not a ConstraintLayout fails here.
      return new FragmentCarbonLifeConvertBinding((ConstraintLayout) rootView, btnLifeConvertCheck,
          btnLifeConvertCheckAgree, btnLifeConvertCheckDisagree, clLifeConvertBg, clLifeConvertCheck,
          clLifeConvertClothesCheck, cvLifeConvertClothesCount, cvLifeConvertClothesWeight,
          etLifeConvertCheckDisagreeReason, ivLifeConvertBg, ivLifeConvertClothesCheckStatus,
          llItemNeutralDescBg, llLifeConvertCheckAgreeBtnBg, llLifeConvertClothes,
          llLifeConvertClothesTip, nsvItemNeutralBody, rvLifeConvertImg, tbLifeConvertToolbar,
          tvLifeConvertClothesCheckNick, tvLifeConvertClothesCheckPhone,
          tvLifeConvertClothesCheckTime, tvLifeConvertClothesCheckType, tvLifeConvertClothesPicTip,
          tvLifeConvertClothesPicTitle, tvLifeConvertClothesTip, tvLifeConvertCountSum,
          tvLifeConvertTip, vLifeConvertClothes, vViewCount, vViewCountTip);
    }
    // The id is turned into its full resource name, for example
    // "com.lannenex.hydrometeorological:id/tv_life_convert_tip", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it. The local String may share its name with the block label because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
