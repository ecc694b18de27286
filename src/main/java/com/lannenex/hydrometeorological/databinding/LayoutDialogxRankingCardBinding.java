/*
 * Binds the views of the layout_dialogx_ranking_card layout to typed final fields so callers reach
 * them without repeated findViewById calls. Either inflate overload inflates the layout and passes
 * its root to bind. bind can also be called directly on a root inflated elsewhere. It looks up
 * nine views by ID in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.ShareBackgroundView;

public final class LayoutDialogxRankingCardBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed only through getRoot; bind casts it to ConstraintLayout, so a
   * layout whose root is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null for the life of the binding, since bind throws before the
   * constructor is reached if any lookup returns null.
   */
  @NonNull
  public final Guideline glRankingCardH1;

  @NonNull
  public final Guideline glRankingCardH2;

  @NonNull
  public final Guideline glRankingCardV1;

  @NonNull
  public final Guideline glRankingCardV2;

  @NonNull
  public final LinearLayoutCompat llShareDingding;

  @NonNull
  public final LinearLayoutCompat llShareSave;

  @NonNull
  public final LinearLayoutCompat llShareWx;

  @NonNull
  public final LinearLayoutCompat llShareWxZone;

  @NonNull
  public final ShareBackgroundView sbvRankingCard;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private LayoutDialogxRankingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glRankingCardH1, @NonNull Guideline glRankingCardH2,
      @NonNull Guideline glRankingCardV1, @NonNull Guideline glRankingCardV2,
      @NonNull LinearLayoutCompat llShareDingding, @NonNull LinearLayoutCompat llShareSave,
      @NonNull LinearLayoutCompat llShareWx, @NonNull LinearLayoutCompat llShareWxZone,
      @NonNull ShareBackgroundView sbvRankingCard) {
    this.rootView = rootView;
    this.glRankingCardH1 = glRankingCardH1;
    this.glRankingCardH2 = glRankingCardH2;
    this.glRankingCardV1 = glRankingCardV1;
    this.glRankingCardV2 = glRankingCardV2;
    this.llShareDingding = llShareDingding;
    this.llShareSave = llShareSave;
    this.llShareWx = llShareWx;
    this.llShareWxZone = llShareWxZone;
    this.sbvRankingCard = sbvRankingCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxRankingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated standalone and the inflater has no parent
    // to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxRankingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params matching the
    // parent's type while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.layout_dialogx_ranking_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxRankingCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the block
    // otherwise ends in a return. For example, if gl_ranking_card_h1 is found but
    // gl_ranking_card_h2 is not, id still holds R.id.gl_ranking_card_h2 at the break, and that is
    // the name in the message.
    missingId: {
      id = R.id.gl_ranking_card_h1;
      Guideline glRankingCardH1 = rootView.findViewById(id);
      if (glRankingCardH1 == null) {
        break missingId;
      }

      id = R.id.gl_ranking_card_h2;
      Guideline glRankingCardH2 = rootView.findViewById(id);
      if (glRankingCardH2 == null) {
        break missingId;
      }

      id = R.id.gl_ranking_card_v1;
      Guideline glRankingCardV1 = rootView.findViewById(id);
      if (glRankingCardV1 == null) {
        break missingId;
      }

      id = R.id.gl_ranking_card_v2;
      Guideline glRankingCardV2 = rootView.findViewById(id);
      if (glRankingCardV2 == null) {
        break missingId;
      }

      id = R.id.ll_share_dingding;
      LinearLayoutCompat llShareDingding = rootView.findViewById(id);
      if (llShareDingding == null) {
        break missingId;
      }

      id = R.id.ll_share_save;
      LinearLayoutCompat llShareSave = rootView.findViewById(id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayoutCompat llShareWx = rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_zone;
      LinearLayoutCompat llShareWxZone = rootView.findViewById(id);
      if (llShareWxZone == null) {
        break missingId;
      }

      id = R.id.sbv_ranking_card;
      ShareBackgroundView sbvRankingCard = rootView.findViewById(id);
      if (sbvRankingCard == null) {
        break missingId;
      }

      return new LayoutDialogxRankingCardBinding((ConstraintLayout) rootView, glRankingCardH1,
          glRankingCardH2, glRankingCardV1, glRankingCardV2, llShareDingding, llShareSave, llShareWx,
          llShareWxZone, sbvRankingCard);
    }
    // getResourceName turns the int ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
