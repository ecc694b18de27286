/*
 * Holds the views of the search layout, whose root is a NestedScrollView, as public final fields:
 * an EditText, two RecyclerViews, and several buttons, image, text and layout views. inflate
 * builds the tree and passes it to bind. bind looks up nine ids in order and stops at the first
 * absent one with a NullPointerException naming it. The instance never changes after bind returns,
 * so callers can keep it for as long as they keep the view tree.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDeleteAll;

  @NonNull
  public final EditText ediSearch;

  @NonNull
  public final LinearLayoutCompat flSearch;

  @NonNull
  public final ImageView ivDeleteEdit;

  @NonNull
  public final LinearLayout llHistoryTop;

  @NonNull
  public final RecyclerView rvHistoryLocation;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvHistoryTop;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Only bind invokes this, so both RecyclerViews and every other argument were found under the
   * same root.
   */
  private ActivitySearchBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDeleteAll,
      @NonNull EditText ediSearch, @NonNull LinearLayoutCompat flSearch,
      @NonNull ImageView ivDeleteEdit, @NonNull LinearLayout llHistoryTop,
      @NonNull RecyclerView rvHistoryLocation, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvHistoryTop, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.ediSearch = ediSearch;
    this.flSearch = flSearch;
    this.ivDeleteEdit = ivDeleteEdit;
    this.llHistoryTop = llHistoryTop;
    this.rvHistoryLocation = rvHistoryLocation;
    this.rvSearch = rvSearch;
    this.tvHistoryTop = tvHistoryTop;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflation only borrows layout parameters from parent; when
    // attachToParent is true, the later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    missingId: {
      // Resource ids in this layout mix camelCase (btnDeleteAll, llHistoryTop) and snake_case
      // (edi_search) names, and each lookup must use the exact resource name.
      id = R.id.btnDeleteAll;
      Button btnDeleteAll = rootView.findViewById(id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.edi_search;
      EditText ediSearch = rootView.findViewById(id);
      if (ediSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      LinearLayoutCompat flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_edit;
      ImageView ivDeleteEdit = rootView.findViewById(id);
      if (ivDeleteEdit == null) {
        break missingId;
      }

      id = R.id.llHistoryTop;
      LinearLayout llHistoryTop = rootView.findViewById(id);
      if (llHistoryTop == null) {
        break missingId;
      }

      id = R.id.rv_history_location;
      RecyclerView rvHistoryLocation = rootView.findViewById(id);
      if (rvHistoryLocation == null) {
        break missingId;
      }

      // rv_search is checked after rv_history_location, so if both lists are missing the error
      // reports the history list.
      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvHistoryTop;
      TextView tvHistoryTop = rootView.findViewById(id);
      if (tvHistoryTop == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast; another root type raises a
      // ClassCastException after every child was found.
      return new ActivitySearchBinding((NestedScrollView) rootView, btnDeleteAll, ediSearch,
          flSearch, ivDeleteEdit, llHistoryTop, rvHistoryLocation, rvSearch, tvHistoryTop,
          tvSearchCancel);
    }
    // The failing id is turned into its full resource name, in package:type/entry form, before
    // being appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
