/*
 * Binds the fragment_ranking_list layout, exposing its ConstraintLayout root and twenty-two
 * children: guidelines, images, title texts, a refresh layout, a list, a top bar, a segment tab
 * selector, a marquee and a nested binding for an included layout. inflate produces the root, and
 * bind resolves every child by id in a fixed order. One child, layout_ranking_list_my, is not
 * stored as a raw view but handed to FragmentRankingMyBinding.bind, so the result carries that
 * nested binding. Any id not found ends the lookup with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

public final class FragmentRankingListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the View given to bind, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankingListTitle;

  /**
   * Guideline fields are looked up and required like any other child, so removing a guideline from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline glItemRankingListV1;

  @NonNull
  public final Guideline glItemRankingListV2;

  @NonNull
  public final Guideline glItemRankingListV3;

  @NonNull
  public final Guideline glRankingList;

  @NonNull
  public final AppCompatImageView ivNeutralListEmpty;

  @NonNull
  public final View ivRankingListBg;

  @NonNull
  public final AppCompatImageView ivRankingListGold;

  @NonNull
  public final AppCompatImageView ivRankingListTitle;

  /**
   * Holds a binding object rather than a View; bind builds it from the included
   * layout_ranking_list_my view.
   */
  @NonNull
  public final FragmentRankingMyBinding layoutRankingListMy;

  @NonNull
  public final MarqueeView mvRankingRefreshRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRankingList;

  @NonNull
  public final AppTopBar tbRankingListTopbar;

  @NonNull
  public final SegmentTabLayout tlRankingSelect;

  @NonNull
  public final AppCompatTextView tvRankingListTitle1;

  @NonNull
  public final AppCompatTextView tvRankingListTitle2;

  @NonNull
  public final AppCompatTextView tvRankingListTitle3;

  @NonNull
  public final AppCompatTextView tvRankingListTitle4;

  @NonNull
  public final AppCompatTextView tvRankingRefreshTime;

  @NonNull
  public final View vRankingListBgFooter;

  @NonNull
  public final View vTaskCard;

  /**
   * Private; bind is the only caller and passes non-null views plus the nested binding, in the
   * same order as the fields.
   */
  private FragmentRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankingListTitle, @NonNull Guideline glItemRankingListV1,
      @NonNull Guideline glItemRankingListV2, @NonNull Guideline glItemRankingListV3,
      @NonNull Guideline glRankingList, @NonNull AppCompatImageView ivNeutralListEmpty,
      @NonNull View ivRankingListBg, @NonNull AppCompatImageView ivRankingListGold,
      @NonNull AppCompatImageView ivRankingListTitle,
      @NonNull FragmentRankingMyBinding layoutRankingListMy,
      @NonNull MarqueeView mvRankingRefreshRecord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRankingList, @NonNull AppTopBar tbRankingListTopbar,
      @NonNull SegmentTabLayout tlRankingSelect, @NonNull AppCompatTextView tvRankingListTitle1,
      @NonNull AppCompatTextView tvRankingListTitle2,
      @NonNull AppCompatTextView tvRankingListTitle3,
      @NonNull AppCompatTextView tvRankingListTitle4,
      @NonNull AppCompatTextView tvRankingRefreshTime, @NonNull View vRankingListBgFooter,
      @NonNull View vTaskCard) {
    this.rootView = rootView;
    this.clRankingListTitle = clRankingListTitle;
    this.glItemRankingListV1 = glItemRankingListV1;
    this.glItemRankingListV2 = glItemRankingListV2;
    this.glItemRankingListV3 = glItemRankingListV3;
    this.glRankingList = glRankingList;
    this.ivNeutralListEmpty = ivNeutralListEmpty;
    this.ivRankingListBg = ivRankingListBg;
    this.ivRankingListGold = ivRankingListGold;
    this.ivRankingListTitle = ivRankingListTitle;
    this.layoutRankingListMy = layoutRankingListMy;
    this.mvRankingRefreshRecord = mvRankingRefreshRecord;
    this.refreshLayout = refreshLayout;
    this.rvRankingList = rvRankingList;
    this.tbRankingListTopbar = tbRankingListTopbar;
    this.tlRankingSelect = tlRankingSelect;
    this.tvRankingListTitle1 = tvRankingListTitle1;
    this.tvRankingListTitle2 = tvRankingListTitle2;
    this.tvRankingListTitle3 = tvRankingListTitle3;
    this.tvRankingListTitle4 = tvRankingListTitle4;
    this.tvRankingRefreshTime = tvRankingRefreshTime;
    this.vRankingListBgFooter = vRankingListBgFooter;
    this.vTaskCard = vTaskCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself and a non-null parent
    // only supplies layout parameters. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so if a view is missing, the root is still attached to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each step records the id before searching, so a break leaves id pointing at the view that
      // was not found; the search covers rootView and all its descendants.
      id = R.id.cl_ranking_list_title;
      ConstraintLayout clRankingListTitle = rootView.findViewById(R.id.cl_ranking_list_title);
      if (clRankingListTitle == null) {
        break missingId;
      }

      id = R.id.gl_item_ranking_list_v1;
      Guideline glItemRankingListV1 = rootView.findViewById(R.id.gl_item_ranking_list_v1);
      if (glItemRankingListV1 == null) {
        break missingId;
      }

      id = R.id.gl_item_ranking_list_v2;
      Guideline glItemRankingListV2 = rootView.findViewById(R.id.gl_item_ranking_list_v2);
      if (glItemRankingListV2 == null) {
        break missingId;
      }

      id = R.id.gl_item_ranking_list_v3;
      Guideline glItemRankingListV3 = rootView.findViewById(R.id.gl_item_ranking_list_v3);
      if (glItemRankingListV3 == null) {
        break missingId;
      }

      id = R.id.gl_ranking_list;
      Guideline glRankingList = rootView.findViewById(R.id.gl_ranking_list);
      if (glRankingList == null) {
        break missingId;
      }

      id = R.id.iv_neutral_list_empty;
      AppCompatImageView ivNeutralListEmpty = rootView.findViewById(R.id.iv_neutral_list_empty);
      if (ivNeutralListEmpty == null) {
        break missingId;
      }

      id = R.id.iv_ranking_list_bg;
      // Found and stored as a plain View, so callers get only View methods on it unless they cast.
      View ivRankingListBg = rootView.findViewById(R.id.iv_ranking_list_bg);
      if (ivRankingListBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking_list_gold;
      AppCompatImageView ivRankingListGold = rootView.findViewById(R.id.iv_ranking_list_gold);
      if (ivRankingListGold == null) {
        break missingId;
      }

      id = R.id.iv_ranking_list_title;
      AppCompatImageView ivRankingListTitle = rootView.findViewById(R.id.iv_ranking_list_title);
      if (ivRankingListTitle == null) {
        break missingId;
      }

      id = R.id.layout_ranking_list_my;
      // The include is required like the other views: if its id is absent, bind throws here with
      // layout_ranking_list_my as the missing name.
      View layoutRankingListMy = rootView.findViewById(R.id.layout_ranking_list_my);
      if (layoutRankingListMy == null) {
        break missingId;
      }
      // The found view is passed to FragmentRankingMyBinding.bind, and that nested object, not the
      // view, goes to the constructor. Nothing here catches an exception from that call, so any
      // failure inside it propagates out of this bind.
      FragmentRankingMyBinding binding_layoutRankingListMy = FragmentRankingMyBinding.bind(layoutRankingListMy);

      id = R.id.mv_ranking_refresh_record;
      MarqueeView mvRankingRefreshRecord = rootView.findViewById(R.id.mv_ranking_refresh_record);
      if (mvRankingRefreshRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ranking_list;
      RecyclerView rvRankingList = rootView.findViewById(R.id.rv_ranking_list);
      if (rvRankingList == null) {
        break missingId;
      }

      id = R.id.tb_ranking_list_topbar;
      AppTopBar tbRankingListTopbar = rootView.findViewById(R.id.tb_ranking_list_topbar);
      if (tbRankingListTopbar == null) {
        break missingId;
      }

      id = R.id.tl_ranking_select;
      SegmentTabLayout tlRankingSelect = rootView.findViewById(R.id.tl_ranking_select);
      if (tlRankingSelect == null) {
        break missingId;
      }

      id = R.id.tv_ranking_list_title_1;
      AppCompatTextView tvRankingListTitle1 = rootView.findViewById(R.id.tv_ranking_list_title_1);
      if (tvRankingListTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_list_title_2;
      AppCompatTextView tvRankingListTitle2 = rootView.findViewById(R.id.tv_ranking_list_title_2);
      if (tvRankingListTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_list_title_3;
      AppCompatTextView tvRankingListTitle3 = rootView.findViewById(R.id.tv_ranking_list_title_3);
      if (tvRankingListTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_list_title_4;
      AppCompatTextView tvRankingListTitle4 = rootView.findViewById(R.id.tv_ranking_list_title_4);
      if (tvRankingListTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_ranking_refresh_time;
      AppCompatTextView tvRankingRefreshTime = rootView.findViewById(R.id.tv_ranking_refresh_time);
      if (tvRankingRefreshTime == null) {
        break missingId;
      }

      // Lookups follow the order of the constructor arguments, so if both tv_ranking_list_title_2
      // and v_task_card are missing, only tv_ranking_list_title_2 is reported.
      id = R.id.v_ranking_list_bg_footer;
      View vRankingListBgFooter = rootView.findViewById(R.id.v_ranking_list_bg_footer);
      if (vRankingListBgFooter == null) {
        break missingId;
      }

      id = R.id.v_task_card;
      View vTaskCard = rootView.findViewById(R.id.v_task_card);
      if (vTaskCard == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; a root that is not a ConstraintLayout
      // then fails this cast with ClassCastException.
      return new FragmentRankingListBinding((ConstraintLayout) rootView, clRankingListTitle,
          glItemRankingListV1, glItemRankingListV2, glItemRankingListV3, glRankingList,
          ivNeutralListEmpty, ivRankingListBg, ivRankingListGold, ivRankingListTitle,
          binding_layoutRankingListMy, mvRankingRefreshRecord, refreshLayout, rvRankingList,
          tbRankingListTopbar, tlRankingSelect, tvRankingListTitle1, tvRankingListTitle2,
          tvRankingListTitle3, tvRankingListTitle4, tvRankingRefreshTime, vRankingListBgFooter,
          vTaskCard);
    }
    // getResourceName returns the full package:type/entry form, so a missing v_task_card yields a
    // message ending in id/v_task_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
