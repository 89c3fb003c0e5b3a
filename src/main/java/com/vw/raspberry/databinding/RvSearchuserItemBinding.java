/*
 * Connects a search-result user row, rv_searchuser_item, to a Data value and a list position. It
 * keeps the avatar, the name view and a ConstraintLayout container, and offers factories that
 * inflate or bind the layout. The factories return the subclass instance, which implements both
 * setters. The getters return the stored fields unchanged.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.api.responseObject.Data;

public abstract class RvSearchuserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userlist;

  /**
   * Set by the subclass's setSearchUserData, which also schedules a rebind. It stays null until
   * then.
   */
  @Bindable
  protected Data mSearchUserData;

  /**
   * A primitive, so it reads 0 until setPosition is called and can never be null.
   */
  @Bindable
  protected int mPosition;

  /**
   * The subclass supplies userlist from its id-found slot 3 and the other two views from tagged
   * slots 1 and 2.
   */
  protected RvSearchuserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarUser, TextView tvUserName, ConstraintLayout userlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarUser = ivAvatarUser;
    this.tvUserName = tvUserName;
    this.userlist = userlist;
  }

  public abstract void setSearchUserData(@Nullable Data searchUserData);

  @Nullable
  public Data getSearchUserData() {
    return mSearchUserData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static RvSearchuserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the row is added to root as it
    // is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSearchuserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search user row layout and returns its binding.
    return ViewDataBinding.<RvSearchuserItemBinding>inflateInternal(inflater, R.layout.rv_searchuser_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvSearchuserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSearchuserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached anywhere yet.
    return ViewDataBinding.<RvSearchuserItemBinding>inflateInternal(inflater, R.layout.rv_searchuser_item, null, false, component);
  }

  @NonNull
  public static RvSearchuserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvSearchuserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the search user row layout. An already bound view
    // returns its existing binding.
    return (RvSearchuserItemBinding)bind(component, view, R.layout.rv_searchuser_item);
  }
}
