/*
 * Typed handle for the search layout, exposing its button, text field, list and tabs as final
 * fields. Its inflate and bind factories delegate to the data binding library. No bindable
 * variables are declared, so callers drive the views through the fields directly.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vw.raspberry.R;

/**
 * Abstract like the other data-binding handles; the library supplies the instance for
 * R.layout.fragment_search.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnGo;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout tabLayoutSearch;

  /**
   * Stores the views passed by the subclass, in the same order as the fields.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnGo, EditText etSearch, RecyclerView rvSearch, TabLayout tabLayoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.tabLayoutSearch = tabLayoutSearch;
  }

  /**
   * Default-component inflate; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal, which inflates fragment_search through the
    // library so that the matching concrete binding is created.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, for callers that attach the root themselves.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_search, using the default component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for R.layout.fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
