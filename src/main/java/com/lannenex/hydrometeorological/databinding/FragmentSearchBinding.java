/*
 * Abstract data binding for the search layout: an edit box, a clear icon, a cancel text and two
 * lists, with no variables declared. Its entry points inflate or bind R.layout.fragment_search and
 * return the result as this type, and the concrete class comes from whichever registered mapper
 * handles that layout id. The overloads without a component forward the default component to the
 * deprecated overloads that take one.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for fragment_search: search box, results and history lists.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText ediSearch;

  @NonNull
  public final ImageView ivDeleteEdit;

  @NonNull
  public final RecyclerView rvHistoryLocation;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * _localFieldCount comes from the subclass and is the count of observable values its expressions
   * watch.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ediSearch,
      ImageView ivDeleteEdit,
      RecyclerView rvHistoryLocation,
      RecyclerView rvSearch,
      TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ediSearch = ediSearch;
    this.ivDeleteEdit = ivDeleteEdit;
    this.rvHistoryLocation = rvHistoryLocation;
    this.rvSearch = rvSearch;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component that DataBindingUtil holds as its default, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed in, so the mapper builds the binding for fragment_search whatever
    // view it is given; the view should be the root of that layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
