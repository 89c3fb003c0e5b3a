/*
 * Binds the fragment_athletes layout, exposing a RecyclerView and a SwipeRefreshLayout. It has no
 * bindable variables, so a caller only inflates or binds it and then works with the two views
 * directly. The inflate overloads go through inflateInternal with the layout id, and the bind
 * overloads wrap a view that is already inflated. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vw.raspberry.R;

public abstract class FragmentAthletesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView athletesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the two views the subclass found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentAthletesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView athletesRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.athletesRecyclerView = athletesRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAthletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAthletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentAthletesBinding>inflateInternal(inflater, R.layout.fragment_athletes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAthletesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAthletesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAthletesBinding>inflateInternal(inflater, R.layout.fragment_athletes, null, false, component);
  }

  public static FragmentAthletesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAthletesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_athletes layout.
    return (FragmentAthletesBinding)bind(component, view, R.layout.fragment_athletes);
  }
}
