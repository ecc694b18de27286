/*
 * Binds the layout_dialogx_ranking layout to seven typed child views: two text views for title and
 * description, one text view used as the share control, two guidelines and two image views.
 * inflate builds the tree and passes the root to bind. bind resolves each id in a fixed order,
 * throws a NullPointerException naming the first one absent, and otherwise stores all seven in the
 * immutable holder. Callers get the layout through getRoot and the individual views through the
 * public fields.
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
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * The private constructor means every instance passed through bind's checks.
 */
public final class LayoutDialogxRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not a button. The layout entry with this id must be compatible
   * with that class.
   */
  @NonNull
  public final AppCompatTextView btnDialogxRankingShare;

  @NonNull
  public final Guideline glDialogxRankingV1;

  @NonNull
  public final Guideline glDialogxRankingV2;

  /**
   * Both image views are looked up directly from the root, wherever they sit in the layout.
   */
  @NonNull
  public final AppCompatImageView ivDialogxRankingClose;

  @NonNull
  public final AppCompatImageView ivDialogxRankingRank;

  @NonNull
  public final AppCompatTextView tvDialogxRankingDesc;

  @NonNull
  public final AppCompatTextView tvDialogxRankingTitle;

  /**
   * Only assigns fields. Null checks already happened in bind.
   */
  private LayoutDialogxRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDialogxRankingShare,
      @NonNull Guideline glDialogxRankingV1, @NonNull Guideline glDialogxRankingV2,
      @NonNull AppCompatImageView ivDialogxRankingClose,
      @NonNull AppCompatImageView ivDialogxRankingRank,
      @NonNull AppCompatTextView tvDialogxRankingDesc,
      @NonNull AppCompatTextView tvDialogxRankingTitle) {
    this.rootView = rootView;
    this.btnDialogxRankingShare = btnDialogxRankingShare;
    this.glDialogxRankingV1 = glDialogxRankingV1;
    this.glDialogxRankingV2 = glDialogxRankingV2;
    this.ivDialogxRankingClose = ivDialogxRankingClose;
    this.ivDialogxRankingRank = ivDialogxRankingRank;
    this.tvDialogxRankingDesc = tvDialogxRankingDesc;
    this.tvDialogxRankingTitle = tvDialogxRankingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and no attach: the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent. This
    // matters because bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_dialogx_ranking, parent, false);
    // When attachToParent is true, parent must be non-null. Attachment happens before bind, so a
    // bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxRankingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // break jumps past the return to the throw. A normal pass returns from inside the block.
    missingId: {
      // The first failing check decides the message. If btn_dialogx_ranking_share and
      // tv_dialogx_ranking_desc are both absent, only the share id is reported.
      id = R.id.btn_dialogx_ranking_share;
      AppCompatTextView btnDialogxRankingShare = rootView.findViewById(id);
      if (btnDialogxRankingShare == null) {
        break missingId;
      }

      id = R.id.gl_dialogx_ranking_v1;
      Guideline glDialogxRankingV1 = rootView.findViewById(id);
      if (glDialogxRankingV1 == null) {
        break missingId;
      }

      id = R.id.gl_dialogx_ranking_v2;
      Guideline glDialogxRankingV2 = rootView.findViewById(id);
      if (glDialogxRankingV2 == null) {
        break missingId;
      }

      id = R.id.iv_dialogx_ranking_close;
      AppCompatImageView ivDialogxRankingClose = rootView.findViewById(id);
      if (ivDialogxRankingClose == null) {
        break missingId;
      }

      id = R.id.iv_dialogx_ranking_rank;
      AppCompatImageView ivDialogxRankingRank = rootView.findViewById(id);
      if (ivDialogxRankingRank == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_ranking_desc;
      AppCompatTextView tvDialogxRankingDesc = rootView.findViewById(id);
      if (tvDialogxRankingDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialogx_ranking_title;
      AppCompatTextView tvDialogxRankingTitle = rootView.findViewById(id);
      if (tvDialogxRankingTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new LayoutDialogxRankingBinding((ConstraintLayout) rootView, btnDialogxRankingShare,
          glDialogxRankingV1, glDialogxRankingV2, ivDialogxRankingClose, ivDialogxRankingRank,
          tvDialogxRankingDesc, tvDialogxRankingTitle);
    }
    // getResourceName produces the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
