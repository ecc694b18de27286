/*
 * Abstract data binding for the article test layout, with the handler as its one variable. Every
 * static inflate and bind entry point resolves to R.layout.activity_article and leaves it to the
 * data binding runtime to build the concrete class through the registered mappers, where
 * ArticleDataBinderMapper hands back ActivityArticleBindingImpl. The short overloads pass the
 * default component, and the deprecated ones take it explicitly. The subclass's setHandler stores
 * the handler in mHandler, which getHandler reads back.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.test.ArticleActivity;

/**
 * Binding for activity_article (test screen): article list with a handler variable.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvArticle;

  @Bindable
  protected ArticleActivity mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArticle = rvArticle;
  }

  public abstract void setHandler(@Nullable ArticleActivity handler);

  @Nullable
  public ArticleActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper for activity_article returns a subclass of this type,
    // because bind looks the binding up by the layout id passed here and not by the view.
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
