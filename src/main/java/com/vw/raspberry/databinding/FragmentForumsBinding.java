/*
 * Holds typed references to the forums screen's views, inflated from R.layout.fragment_forums,
 * plus one bindable isDataLoaded value. Every inflate and bind entry point ends in the
 * ViewDataBinding helpers inflateInternal or bind with that same layout id. A concrete subclass
 * locates the views and supplies the setter that pushes isDataLoaded into them. Callers get an
 * instance through these static methods and then pass values through setIsDataLoaded.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vw.raspberry.R;

public abstract class FragmentForumsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvForums;

  @NonNull
  public final RecyclerView rvLatestDiscussions;

  @NonNull
  public final SearchView svForumsSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The last value given to setIsDataLoaded. It stays null until set, and
   * FragmentForumsBindingImpl reads it when it refreshes views.
   */
  @Bindable
  protected Boolean mIsDataLoaded;

  /**
   * Takes views that have already been located and stores them in the final fields;
   * _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentForumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSearch, NestedScrollView nestedScrollView, RecyclerView rvForums,
      RecyclerView rvLatestDiscussions, SearchView svForumsSearch,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.nestedScrollView = nestedScrollView;
    this.rvForums = rvForums;
    this.rvLatestDiscussions = rvLatestDiscussions;
    this.svForumsSearch = svForumsSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * FragmentForumsBindingImpl implements this by storing the value and scheduling a rebind.
   */
  public abstract void setIsDataLoaded(@Nullable Boolean IsDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    return mIsDataLoaded;
  }

  @NonNull
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of whether to attach to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumsBinding>inflateInternal(inflater, R.layout.fragment_forums, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentForumsBinding>inflateInternal(inflater, R.layout.fragment_forums, null, false, component);
  }

  public static FragmentForumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_forums instead of inflating a new one.
    return (FragmentForumsBinding)bind(component, view, R.layout.fragment_forums);
  }
}
