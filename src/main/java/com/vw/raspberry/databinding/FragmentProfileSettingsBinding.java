/*
 * Abstract binding for a profile layout exposing two images, a data container and a name TextView,
 * plus two nullable variables: a Boolean load flag and a Profile kept in mTopic. The subclass
 * implements both setters; each getter returns the stored value, null until set. The views are
 * fixed at construction and never reassigned.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.models.userProfileAndSettings.profile.Profile;

public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarProfile;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutProfileData;

  @NonNull
  public final TextView tvFullName;

  /**
   * Null until setIsDataLoaded runs, so callers reading it must handle that.
   */
  @Bindable
  protected Boolean mIsDataLoaded;

  @Bindable
  protected Profile mTopic;

  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarProfile,
      ImageView ivCover,
      ConstraintLayout layoutProfileData,
      TextView tvFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarProfile = ivAvatarProfile;
    this.ivCover = ivCover;
    this.layoutProfileData = layoutProfileData;
    this.tvFullName = tvFullName;
  }

  public abstract void setIsDataLoaded(@Nullable Boolean isDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    return mIsDataLoaded;
  }

  public abstract void setTopic(@Nullable Profile topic);

  @Nullable
  public Profile getTopic() {
    return mTopic;
  }
}
