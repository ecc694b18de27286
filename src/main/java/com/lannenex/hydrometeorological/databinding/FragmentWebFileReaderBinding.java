/*
 * Binds the fragment_web_file_reader layout, whose LinearLayoutCompat root also serves as the
 * clReaderRoot field, together with a required AppTopBar. inflate builds the tree and passes it to
 * bind. bind checks only the top bar id and throws a NullPointerException naming it if it is
 * absent.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.ui.widget.AppTopBar;

public final class FragmentWebFileReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as getRoot() returns, since bind assigns the root view itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat clReaderRoot;

  @NonNull
  public final AppTopBar tbTopbar;

  private FragmentWebFileReaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clReaderRoot, @NonNull AppTopBar tbTopbar) {
    this.rootView = rootView;
    this.clReaderRoot = clReaderRoot;
    this.tbTopbar = tbTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebFileReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebFileReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_file_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebFileReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast instead of findViewById, so it needs no null check; a root
      // of another type throws a ClassCastException here before any lookup.
      LinearLayoutCompat clReaderRoot = (LinearLayoutCompat) rootView;

      // The only id looked up, so it is the only one a missing-view exception can name.
      id = R.id.tb_topbar;
      AppTopBar tbTopbar = rootView.findViewById(id);
      if (tbTopbar == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clReaderRoot.
      return new FragmentWebFileReaderBinding((LinearLayoutCompat) rootView, clReaderRoot,
          tbTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
