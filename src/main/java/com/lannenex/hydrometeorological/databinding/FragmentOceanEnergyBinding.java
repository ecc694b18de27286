/*
 * Declares the data-binding type for the fragment_ocean_energy layout as an abstract
 * ViewDataBinding holding fourteen view references. The constructor only stores the views it is
 * handed and forwards the binding component, root and local field count to ViewDataBinding, so
 * instances come from concrete subclasses. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public abstract class FragmentOceanEnergyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottomSheetOceanEnergy;

  @NonNull
  public final FrameLayout flOceanChangeClick;

  @NonNull
  public final FrameLayout flOperationProjectClick;

  @NonNull
  public final FrameLayout flOperationSearchClick;

  @NonNull
  public final FrameLayout flOperationShowClick;

  @NonNull
  public final ImageView ivGaoDeColor;

  @NonNull
  public final ImageView ivOceanChangeClick;

  @NonNull
  public final AppCompatRadioButton rbOceanChangeClickPowerSun;

  @NonNull
  public final AppCompatRadioButton rbOceanChangeClickPowerWave;

  @NonNull
  public final AppCompatRadioButton rbOceanChangeClickPowerWindSpeed;

  @NonNull
  public final AppCompatRadioButton rbOceanChangeClickPowerWindSpeedAir;

  @NonNull
  public final RadioGroup rgOceanChangeClick;

  @NonNull
  public final RelativeLayout rlGaoDeColor;

  @NonNull
  public final TextView tvOceanEnergyType;

  /**
   * Protected, so only subclasses call it; _localFieldCount goes straight to ViewDataBinding and
   * nothing here reads it.
   */
  protected FragmentOceanEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottomSheetOceanEnergy, FrameLayout flOceanChangeClick,
      FrameLayout flOperationProjectClick, FrameLayout flOperationSearchClick,
      FrameLayout flOperationShowClick, ImageView ivGaoDeColor, ImageView ivOceanChangeClick,
      AppCompatRadioButton rbOceanChangeClickPowerSun,
      AppCompatRadioButton rbOceanChangeClickPowerWave,
      AppCompatRadioButton rbOceanChangeClickPowerWindSpeed,
      AppCompatRadioButton rbOceanChangeClickPowerWindSpeedAir, RadioGroup rgOceanChangeClick,
      RelativeLayout rlGaoDeColor, TextView tvOceanEnergyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomSheetOceanEnergy = flBottomSheetOceanEnergy;
    this.flOceanChangeClick = flOceanChangeClick;
    this.flOperationProjectClick = flOperationProjectClick;
    this.flOperationSearchClick = flOperationSearchClick;
    this.flOperationShowClick = flOperationShowClick;
    this.ivGaoDeColor = ivGaoDeColor;
    this.ivOceanChangeClick = ivOceanChangeClick;
    this.rbOceanChangeClickPowerSun = rbOceanChangeClickPowerSun;
    this.rbOceanChangeClickPowerWave = rbOceanChangeClickPowerWave;
    this.rbOceanChangeClickPowerWindSpeed = rbOceanChangeClickPowerWindSpeed;
    this.rbOceanChangeClickPowerWindSpeedAir = rbOceanChangeClickPowerWindSpeedAir;
    this.rgOceanChangeClick = rgOceanChangeClick;
    this.rlGaoDeColor = rlGaoDeColor;
    this.tvOceanEnergyType = tvOceanEnergyType;
  }

  @NonNull
  public static FragmentOceanEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so whatever DataBindingUtil holds at that
    // moment is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOceanEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ocean_energy and returns the binding for it, typed as this
    // class through the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ocean_energy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOceanEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOceanEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is left detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentOceanEnergyBinding>inflateInternal(inflater, R.layout.fragment_ocean_energy, null, false, component);
  }

  public static FragmentOceanEnergyBinding bind(@NonNull View view) {
    // Like the inflate overloads, this supplies the default component and defers to the deprecated
    // form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOceanEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id, whose declared return is the base
    // type, hence the cast; it throws ClassCastException if the binding produced is not a
    // FragmentOceanEnergyBinding.
    return (FragmentOceanEnergyBinding)bind(component, view, R.layout.fragment_ocean_energy);
  }
}
