/*
 * View binding for the user's own ranking row. inflate builds the layout and hands it to bind,
 * which looks up the avatar and the three text views in a fixed order and wraps them together with
 * the ConstraintLayout root. A binding exists only when all four views are found; the first
 * missing id ends the lookup and is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for fragment_ranking_my: the signed-in user's own ranking row.
 */
public final class FragmentRankingMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRankingMyAvatars;

  @NonNull
  public final AppCompatTextView tvRankingMyCredit;

  @NonNull
  public final AppCompatTextView tvRankingMyReductions;

  @NonNull
  public final AppCompatTextView tvRankingMyWeek;

  private FragmentRankingMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRankingMyAvatars,
      @NonNull AppCompatTextView tvRankingMyCredit,
      @NonNull AppCompatTextView tvRankingMyReductions,
      @NonNull AppCompatTextView tvRankingMyWeek) {
    this.rootView = rootView;
    this.ivRankingMyAvatars = ivRankingMyAvatars;
    this.tvRankingMyCredit = tvRankingMyCredit;
    this.tvRankingMyReductions = tvRankingMyReductions;
    this.tvRankingMyWeek = tvRankingMyWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached and added by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingMyBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still naming the view it was looking
    // for, and the code after the block turns that id into the error.
    missingId: {
      id = R.id.iv_ranking_my_avatars;
      AppCompatImageView ivRankingMyAvatars = rootView.findViewById(id);
      if (ivRankingMyAvatars == null) {
        break missingId;
      }

      id = R.id.tv_ranking_my_credit;
      AppCompatTextView tvRankingMyCredit = rootView.findViewById(id);
      if (tvRankingMyCredit == null) {
        break missingId;
      }

      id = R.id.tv_ranking_my_reductions;
      AppCompatTextView tvRankingMyReductions = rootView.findViewById(id);
      if (tvRankingMyReductions == null) {
        break missingId;
      }

      id = R.id.tv_ranking_my_week;
      AppCompatTextView tvRankingMyWeek = rootView.findViewById(id);
      if (tvRankingMyWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentRankingMyBinding((ConstraintLayout) rootView, ivRankingMyAvatars, tvRankingMyCredit, tvRankingMyReductions, tvRankingMyWeek);
    }
    // For example, a layout lacking tv_ranking_my_week gets through three lookups and leaves id at
    // R.id.tv_ranking_my_week, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
