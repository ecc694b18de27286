/*
 * Wraps the inflated fragment_grained_list layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the layout and passes its root to bind. bind looks up both
 * ids and either returns a binding with both fields set or throws a NullPointerException naming
 * the missing id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGrainedListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGrainedDetail;

  @NonNull
  public final SmartRefreshLayout srlGrainedDetail;

  private FragmentGrainedListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGrainedDetail, @NonNull SmartRefreshLayout srlGrainedDetail) {
    this.rootView = rootView;
    this.rvGrainedDetail = rvGrainedDetail;
    this.srlGrainedDetail = srlGrainedDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrainedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrainedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root itself, which bind casts;
    // any attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.fragment_grained_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose tree contains both ids; rv_grained_detail is checked
   * first, so if both are absent only that id is reported.
   */
  @NonNull
  public static FragmentGrainedListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.rv_grained_detail;
      RecyclerView rvGrainedDetail = (RecyclerView) rootView.findViewById(id);
      if (rvGrainedDetail == null) {
        break missingId;
      }

      id = R.id.srl_grained_detail;
      SmartRefreshLayout srlGrainedDetail = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlGrainedDetail == null) {
        break missingId;
      }

      return new FragmentGrainedListBinding((FrameLayout) rootView, rvGrainedDetail,
          srlGrainedDetail);
    }
    // id still holds the value assigned just before the failed lookup, since each step sets id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
