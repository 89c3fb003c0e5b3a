/*
 * Binds the fragment_block_user layout: a RecyclerView, a SearchView and a TextView, plus one
 * bindable loaded flag whose setter a subclass supplies. Instances come from the inflate
 * overloads, which inflate through inflateInternal with the layout id, or from bind on an existing
 * view. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vw.raspberry.R;

public abstract class FragmentBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBlockUser;

  @NonNull
  public final SearchView svBlockUserSearch;

  @NonNull
  public final TextView tvBlockeduser;

  /**
   * Nullable; the getter returns the flag as last set, and the subclass treats null as false when
   * it applies it.
   */
  @Bindable
  protected Boolean mIsDataLoaded;

  protected FragmentBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBlockUser, SearchView svBlockUserSearch, TextView tvBlockeduser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlockUser = rvBlockUser;
    this.svBlockUserSearch = svBlockUserSearch;
    this.tvBlockeduser = tvBlockeduser;
  }

  /**
   * Abstract so that the subclass, besides storing the value, can mark the change and schedule a
   * rebind.
   */
  public abstract void setIsDataLoaded(@Nullable Boolean IsDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    return mIsDataLoaded;
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentBlockUserBinding>inflateInternal(inflater, R.layout.fragment_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentBlockUserBinding>inflateInternal(inflater, R.layout.fragment_block_user, null, false, component);
  }

  public static FragmentBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_block_user layout.
    return (FragmentBlockUserBinding)bind(component, view, R.layout.fragment_block_user);
  }
}
