/*
 * Binds layout_task_card: a title, a right-hand title, a list and a separate view, all under an
 * XUILinearLayout root that also serves as llItemNeutralDescBg. inflate creates and optionally
 * attaches the tree, then calls bind. bind finds the four children in a fixed order and builds the
 * binding only when all exist, so every public field is non-null. Nothing here sets the
 * RecyclerView's adapter or layout manager.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public final class LayoutTaskCardBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final XUILinearLayout llItemNeutralDescBg;

  @NonNull
  public final RecyclerView rvTaskCardList;

  @NonNull
  public final AppCompatTextView tvTaskCardTitle;

  @NonNull
  public final AppCompatTextView tvTaskCardTitleRight;

  /**
   * Declared as a plain View, so a widget of any class under v_task_card satisfies the lookup.
   */
  @NonNull
  public final View vTaskCard;

  private LayoutTaskCardBinding(@NonNull XUILinearLayout rootView,
      @NonNull XUILinearLayout llItemNeutralDescBg, @NonNull RecyclerView rvTaskCardList,
      @NonNull AppCompatTextView tvTaskCardTitle, @NonNull AppCompatTextView tvTaskCardTitleRight,
      @NonNull View vTaskCard) {
    this.rootView = rootView;
    this.llItemNeutralDescBg = llItemNeutralDescBg;
    this.rvTaskCardList = rvTaskCardList;
    this.tvTaskCardTitle = tvTaskCardTitle;
    this.tvTaskCardTitleRight = tvTaskCardTitleRight;
    this.vTaskCard = vTaskCard;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Taken from the cast root before any lookup. If the root is not an XUILinearLayout,
      // ClassCastException is thrown here before any ID is checked.
      XUILinearLayout llItemNeutralDescBg = (XUILinearLayout) rootView;

      id = R.id.rv_task_card_list;
      RecyclerView rvTaskCardList = rootView.findViewById(id);
      if (rvTaskCardList == null) {
        break missingId;
      }

      id = R.id.tv_task_card_title;
      AppCompatTextView tvTaskCardTitle = rootView.findViewById(id);
      if (tvTaskCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_card_title_right;
      AppCompatTextView tvTaskCardTitleRight = rootView.findViewById(id);
      if (tvTaskCardTitleRight == null) {
        break missingId;
      }

      id = R.id.v_task_card;
      View vTaskCard = rootView.findViewById(id);
      if (vTaskCard == null) {
        break missingId;
      }

      return new LayoutTaskCardBinding((XUILinearLayout) rootView, llItemNeutralDescBg,
          rvTaskCardList, tvTaskCardTitle, tvTaskCardTitleRight, vTaskCard);
    }
    // Lookups run in the order list, title, right title, view. If several children are absent, the
    // message names the first of them in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
