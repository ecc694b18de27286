/*
 * Abstract binding for the item_line_chart layout, exposing its LineView as a public field and
 * holding one LineViewBean. The bean is stored only through the abstract setter, while the
 * LineView is reached directly through its field. inflate builds the layout with its concrete
 * binding, and bind wraps a view already inflated from item_line_chart. The overloads without a
 * component use DataBindingUtil's default one.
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

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.LineViewBean;
import com.selsalix.ui.line.LineView;

/**
 * Binding for item_line_chart: a titled line view.
 */
public abstract class ItemLineChartBinding extends ViewDataBinding {
  /**
   * Chart view assigned once in the constructor from the view the subclass supplies; this class
   * does not connect it to mLineBean.
   */
  @NonNull
  public final LineView lineViewItem;

  /**
   * The current line data; null until the subclass setter stores one.
   */
  @Bindable
  protected LineViewBean mLineBean;

  protected ItemLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineView lineViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineViewItem = lineViewItem;
  }

  public abstract void setLineBean(@Nullable LineViewBean lineBean);

  @Nullable
  public LineViewBean getLineBean() {
    return mLineBean;
  }

  @NonNull
  public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it is returned
    // unattached.
    return ViewDataBinding.<ItemLineChartBinding>inflateInternal(inflater, R.layout.item_line_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLineChartBinding>inflateInternal(inflater, R.layout.item_line_chart, null, false, component);
  }

  public static ItemLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_line_chart, whose layout id keys the lookup.
    return (ItemLineChartBinding)bind(component, view, R.layout.item_line_chart);
  }
}
