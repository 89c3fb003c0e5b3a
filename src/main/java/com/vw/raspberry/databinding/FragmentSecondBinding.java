/*
 * Creates FragmentSecondBinding objects for the fragment_second layout, either by inflating that
 * layout or by wrapping a view that is already inflated. Each public inflate and bind overload
 * fills in DataBindingUtil's default component and forwards to a deprecated overload that takes
 * the component explicitly. That overload then calls the ViewDataBinding helpers with
 * R.layout.fragment_second.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public abstract class FragmentSecondBinding extends ViewDataBinding {
  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the inflater use root for layout parameters. Because
    // this class is abstract, the returned object is an instance of a concrete subclass.
    return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view starts detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSecondBinding>inflateInternal(inflater, R.layout.fragment_second, null, false, component);
  }

  public static FragmentSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view being the root of an inflated fragment_second
    // layout.
    return (FragmentSecondBinding)bind(component, view, R.layout.fragment_second);
  }

  protected FragmentSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
