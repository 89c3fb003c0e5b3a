/*
 * Declares the binding type for the following-list row layout: public fields expose its seven
 * views, and two bindable fields hold the FollowingList item and its position. The static inflate
 * and bind methods create or attach a binding for R.layout.rv_following_item through
 * ViewDataBinding. The concrete subclass implements the setters that store the variables and
 * schedule view updates. The getters return the protected fields directly, so they give whatever
 * the last setter stored.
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
import com.vw.raspberry.models.following.FollowingList;

public abstract class RvFollowingItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnFollow;

  @NonNull
  public final ImageView ivProfileAvatarFollowing;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvRecentlyActive;

  @NonNull
  public final TextView tvUserNameFollowing;

  /**
   * Set by setFollowing. When it is null, every value read from it during binding is null.
   */
  @Bindable
  protected FollowingList mFollowing;

  /**
   * This is a primitive, so it reads 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  /**
   * Receives the views already resolved by the subclass from the mapBindings array. The local
   * field count tells the base class how many observable fields to track.
   */
  protected RvFollowingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnFollow, ImageView ivProfileAvatarFollowing, ImageView ivSendMessage,
      TextView tvFollowers, TextView tvFollowersCount, TextView tvRecentlyActive,
      TextView tvUserNameFollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnFollow = btnUnFollow;
    this.ivProfileAvatarFollowing = ivProfileAvatarFollowing;
    this.ivSendMessage = ivSendMessage;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvRecentlyActive = tvRecentlyActive;
    this.tvUserNameFollowing = tvUserNameFollowing;
  }

  public abstract void setFollowing(@Nullable FollowingList Following);

  @Nullable
  public FollowingList getFollowing() {
    return mFollowing;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static RvFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_following_item and returns the binding created for it. When attachToRoot is
    // true, the view is added to root.
    return ViewDataBinding.<RvFollowingItemBinding>inflateInternal(inflater, R.layout.rv_following_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvFollowingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFollowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<RvFollowingItemBinding>inflateInternal(inflater, R.layout.rv_following_item, null, false, component);
  }

  public static RvFollowingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFollowingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rv_following_item, since that layout id drives the lookup and the
    // result is cast to this type.
    return (RvFollowingItemBinding)bind(component, view, R.layout.rv_following_item);
  }
}
