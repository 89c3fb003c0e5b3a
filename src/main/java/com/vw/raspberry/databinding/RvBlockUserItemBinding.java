/*
 * Declares the binding type for the rv_block_user_item layout. It holds final references to a
 * remove button, an avatar image and four text views, plus two bindable fields: the BlockedUsers
 * row data and an int position. Subclasses implement the two setters and decide whether a change
 * refreshes the views. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that take one, and those create or attach
 * the instance for this layout.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.blockUser.BlockedUsers;

public abstract class RvBlockUserItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView ivProfileAvatarBlockUser;

  @NonNull
  public final TextView tvFollowersBlockUser;

  @NonNull
  public final TextView tvFollowersCountBlockUser;

  @NonNull
  public final TextView tvRecentlyActiveBlockUser;

  @NonNull
  public final TextView tvUserNameBlockUser;

  /**
   * Only the subclass setter writes this field. The getter returns it as it stands, so it is null
   * until a model is set.
   */
  @Bindable
  protected BlockedUsers mBlockUserData;

  /**
   * Stays 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount tells the superclass how many observable fields it must track. The view
   * arguments arrive already cast from the mapped view array.
   */
  protected RvBlockUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemove, ImageView ivProfileAvatarBlockUser, TextView tvFollowersBlockUser,
      TextView tvFollowersCountBlockUser, TextView tvRecentlyActiveBlockUser,
      TextView tvUserNameBlockUser) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.ivProfileAvatarBlockUser = ivProfileAvatarBlockUser;
    this.tvFollowersBlockUser = tvFollowersBlockUser;
    this.tvFollowersCountBlockUser = tvFollowersCountBlockUser;
    this.tvRecentlyActiveBlockUser = tvRecentlyActiveBlockUser;
    this.tvUserNameBlockUser = tvUserNameBlockUser;
  }

  public abstract void setBlockUserData(@Nullable BlockedUsers blockUserData);

  @Nullable
  public BlockedUsers getBlockUserData() {
    return mBlockUserData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static RvBlockUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params. attachToParent true also adds the inflated root to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBlockUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource fixes which view hierarchy is inflated and therefore which binding type
    // the cast yields.
    return ViewDataBinding.<RvBlockUserItemBinding>inflateInternal(inflater, R.layout.rv_block_user_item, parent, attachToParent, component);
  }

  @NonNull
  public static RvBlockUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvBlockUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and without a parent's layout
    // params.
    return ViewDataBinding.<RvBlockUserItemBinding>inflateInternal(inflater, R.layout.rv_block_user_item, null, false, component);
  }

  @NonNull
  public static RvBlockUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvBlockUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an rv_block_user_item layout, because the result is cast to this
    // type.
    return (RvBlockUserItemBinding)bind(component, view, R.layout.rv_block_user_item);
  }
}
