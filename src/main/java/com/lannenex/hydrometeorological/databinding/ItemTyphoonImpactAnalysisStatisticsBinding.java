/*
 * Abstract binding for item_typhoon_impact_analysis_statistics that holds one
 * TyphoonImpactAnalysisStatisticsBean. It creates bindings either by inflating the layout or by
 * attaching to an existing view. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which pass the layout id to ViewDataBinding. Writing the
 * bean's values into the views is left to ItemTyphoonImpactAnalysisStatisticsBindingImpl, which is
 * reached through setDataBean.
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
import com.lannenex.hydrometeorological.logic.model.TyphoonImpactAnalysisStatisticsBean;

/**
 * Binding for item_typhoon_impact_analysis_statistics: typhoon count of one year.
 */
public abstract class ItemTyphoonImpactAnalysisStatisticsBinding extends ViewDataBinding {
  /**
   * Bean whose year, count and average the concrete binding shows; null until set.
   */
  @Bindable
  protected TyphoonImpactAnalysisStatisticsBean mDataBean;

  protected ItemTyphoonImpactAnalysisStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemTyphoonImpactAnalysisStatisticsBindingImpl this stores the bean, sets its dirty bit,
   * notifies property 5 and requests a rebind.
   */
  public abstract void setDataBean(@Nullable TyphoonImpactAnalysisStatisticsBean dataBean);

  @Nullable
  public TyphoonImpactAnalysisStatisticsBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemTyphoonImpactAnalysisStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTyphoonImpactAnalysisStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTyphoonImpactAnalysisStatisticsBinding>inflateInternal(inflater, R.layout.item_typhoon_impact_analysis_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTyphoonImpactAnalysisStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTyphoonImpactAnalysisStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemTyphoonImpactAnalysisStatisticsBinding>inflateInternal(inflater, R.layout.item_typhoon_impact_analysis_statistics, null, false, component);
  }

  public static ItemTyphoonImpactAnalysisStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTyphoonImpactAnalysisStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the binding found is cast to this type.
    return (ItemTyphoonImpactAnalysisStatisticsBinding)bind(component, view, R.layout.item_typhoon_impact_analysis_statistics);
  }
}
