/*
 * Abstract data-binding class for the fragment_support layout, holding its btnSendReport button
 * and etYourMessage text field. The inflate and bind overloads fill in DataBindingUtil's default
 * component when the caller gives none, then delegate to ViewDataBinding with
 * R.layout.fragment_support. The returned object is a concrete subclass that supplies the two
 * views through the protected constructor.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendReport;

  @NonNull
  public final EditText etYourMessage;

  /**
   * _localFieldCount goes to ViewDataBinding for its observed local fields. The two views are
   * stored as given, without null checks.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendReport, EditText etYourMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendReport = btnSendReport;
    this.etYourMessage = etYourMessage;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentSupportBinding relies on the view having been inflated from
    // fragment_support.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
