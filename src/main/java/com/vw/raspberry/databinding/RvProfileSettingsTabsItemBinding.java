/*
 * Connects one tab item layout, rv_profile_settings_tabs_item, to a Tabs value. The abstract class
 * keeps the icon view and the container view, and offers static factories that inflate or bind
 * that layout. A concrete subclass implements setTab and pushes the tab into the views. Callers
 * get an instance from inflate or bind and then call setTab. getTab returns the last value stored,
 * or null before any set.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.Tabs;

public abstract class RvProfileSettingsTabsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final ConstraintLayout layoutTabItemContainer;

  @Bindable
  protected Tabs mTab;

  /**
   * _localFieldCount goes straight to the base class. The subclass pulls both views out of its
   * bindings array before calling this.
   */
  protected RvProfileSettingsTabsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon, ConstraintLayout layoutTabItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.layoutTabItemContainer = layoutTabItemContainer;
  }

  public abstract void setTab(@Nullable Tabs tab);

  @Nullable
  public Tabs getTab() {
    return mTab;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, passing attachToRoot true adds the
   * inflated row to root.
   */
  @NonNull
  public static RvProfileSettingsTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProfileSettingsTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tab item layout and returns the binding created for it.
    return ViewDataBinding.<RvProfileSettingsTabsItemBinding>inflateInternal(inflater, R.layout.rv_profile_settings_tabs_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvProfileSettingsTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProfileSettingsTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<RvProfileSettingsTabsItemBinding>inflateInternal(inflater, R.layout.rv_profile_settings_tabs_item, null, false, component);
  }

  @NonNull
  public static RvProfileSettingsTabsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvProfileSettingsTabsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the tab item layout. bind returns the binding for
    // that existing view instead of inflating a new one.
    return (RvProfileSettingsTabsItemBinding)bind(component, view, R.layout.rv_profile_settings_tabs_item);
  }
}
