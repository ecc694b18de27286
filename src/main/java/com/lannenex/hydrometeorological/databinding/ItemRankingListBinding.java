/*
 * Holds typed references to the views of the item_ranking_list layout and one bindable RankBean,
 * and offers static factories that inflate that layout or wrap a view that is already inflated.
 * Each inflate overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal with
 * R.layout.item_ranking_list. The bind overloads cast what ViewDataBinding.bind returns. The
 * concrete subclass fills the view fields through the protected constructor and implements
 * setRankBean, while getRankBean reads the shared mRankBean field.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.RankBean;

public abstract class ItemRankingListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glItemRankingListV1;

  @NonNull
  public final Guideline glItemRankingListV2;

  @NonNull
  public final Guideline glItemRankingListV3;

  @NonNull
  public final AppCompatImageView ivItemRankingAvatars;

  @NonNull
  public final AppCompatTextView tvItemRankingCredit;

  @NonNull
  public final AppCompatTextView tvItemRankingNick;

  @NonNull
  public final TextView tvItemRankingRank;

  @NonNull
  public final AppCompatTextView tvItemRankingReductions;

  @NonNull
  public final View vItemRankingHeader;

  @NonNull
  public final View vTaskCard;

  /**
   * Set only through the subclass's setRankBean, so it stays null until a bean is supplied;
   * getRankBean returns this reference as is.
   */
  @Bindable
  protected RankBean mRankBean;

  /**
   * Each view argument is stored unchanged in the final field of the same name. The subclass
   * passes them from a mapped view array, so the argument order here must match the casts it
   * makes.
   */
  protected ItemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glItemRankingListV1, Guideline glItemRankingListV2, Guideline glItemRankingListV3,
      AppCompatImageView ivItemRankingAvatars, AppCompatTextView tvItemRankingCredit,
      AppCompatTextView tvItemRankingNick, TextView tvItemRankingRank,
      AppCompatTextView tvItemRankingReductions, View vItemRankingHeader, View vTaskCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glItemRankingListV1 = glItemRankingListV1;
    this.glItemRankingListV2 = glItemRankingListV2;
    this.glItemRankingListV3 = glItemRankingListV3;
    this.ivItemRankingAvatars = ivItemRankingAvatars;
    this.tvItemRankingCredit = tvItemRankingCredit;
    this.tvItemRankingNick = tvItemRankingNick;
    this.tvItemRankingRank = tvItemRankingRank;
    this.tvItemRankingReductions = tvItemRankingReductions;
    this.vItemRankingHeader = vItemRankingHeader;
    this.vTaskCard = vTaskCard;
  }

  public abstract void setRankBean(@Nullable RankBean rankBean);

  @Nullable
  public RankBean getRankBean() {
    return mRankBean;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater applies the parent's layout
    // parameters without adding the view to it; with true, the view is added to root at once.
    return ViewDataBinding.<ItemRankingListBinding>inflateInternal(inflater, R.layout.item_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row has no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ItemRankingListBinding>inflateInternal(inflater, R.layout.item_ranking_list, null, false, component);
  }

  public static ItemRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ranking_list layout, because ViewDataBinding.bind
    // returns the base type and it is cast to this class here.
    return (ItemRankingListBinding)bind(component, view, R.layout.item_ranking_list);
  }
}
