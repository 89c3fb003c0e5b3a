/*
 * Holds typed references to twenty views of the fragment_user_profile layout, along with two
 * bindable variables: a UserProfileData user and a Boolean loaded flag. Callers get an instance
 * from the static inflate or bind methods, which pass the fixed layout id to ViewDataBinding. The
 * abstract setters are implemented by a subclass such as FragmentUserProfileBindingImpl, which
 * stores the value and schedules a rebind. The views change on a later pass, not inside the
 * setter. The getters return whatever was last stored, even before that pass has reached the
 * screen.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vw.raspberry.R;
import com.vw.raspberry.models.userProfileData.UserProfileData;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatarImageCard;

  @NonNull
  public final ImageView ivAvatarProfile;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProfileAvatar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutProfileData;

  @NonNull
  public final LinearLayout layoutTopics;

  @NonNull
  public final ConstraintLayout layoutTopicsRepliesFollow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final FrameLayout separatorView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView timelineText;

  @NonNull
  public final FrameLayout topSeparator;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected UserProfileData mUser;

  /**
   * Has three states: null until set, then true or false. The subclass treats null the same as
   * false when it decides the visibility of the profile data block.
   */
  @Bindable
  protected Boolean mIsDataLoaded;

  /**
   * Only stores view references that were already resolved. _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and the subclass passes 0.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView avatarImageCard, ImageView ivAvatarProfile, ImageView ivCover,
      ImageView ivProfileAvatar, LinearLayout layoutContainer,
      ConstraintLayout layoutProfileData, LinearLayout layoutTopics,
      ConstraintLayout layoutTopicsRepliesFollow, NestedScrollView nestedScrollView,
      RecyclerView rvActivities, RecyclerView rvPhotos, FrameLayout separator,
      FrameLayout separatorView, TextView textView1, TextView textView2, TextView textView5,
      TextView timelineText, FrameLayout topSeparator, TextView tvFullName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageCard = avatarImageCard;
    this.ivAvatarProfile = ivAvatarProfile;
    this.ivCover = ivCover;
    this.ivProfileAvatar = ivProfileAvatar;
    this.layoutContainer = layoutContainer;
    this.layoutProfileData = layoutProfileData;
    this.layoutTopics = layoutTopics;
    this.layoutTopicsRepliesFollow = layoutTopicsRepliesFollow;
    this.nestedScrollView = nestedScrollView;
    this.rvActivities = rvActivities;
    this.rvPhotos = rvPhotos;
    this.separator = separator;
    this.separatorView = separatorView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.timelineText = timelineText;
    this.topSeparator = topSeparator;
    this.tvFullName = tvFullName;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the value in mUser and request a rebind. Views reflect the new user only
   * after executeBindings runs.
   */
  public abstract void setUser(@Nullable UserProfileData user);

  @Nullable
  public UserProfileData getUser() {
    return mUser;
  }

  /**
   * Follows the same contract as setUser, but writes to mIsDataLoaded. A null value is allowed.
   */
  public abstract void setIsDataLoaded(@Nullable Boolean isDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    return mIsDataLoaded;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether
   * the inflated tree is added to root or whether root only provides layout params.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned from this path matches
    // fragment_user_profile.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller attaches it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of fragment_user_profile,
   * because that layout id is what gets passed on.
   */
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast narrows it to this layout's
    // type.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
