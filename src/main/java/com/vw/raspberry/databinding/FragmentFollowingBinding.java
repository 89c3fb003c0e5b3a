/*
 * Abstract binding for a layout holding one RecyclerView plus a nullable Boolean load flag. The
 * subclass implements setIsDataLoaded, which stores mIsDataLoaded and drives the list's
 * visibility; getIsDataLoaded returns the stored value, which is null until set.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFollowingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollowing;

  @Bindable
  protected Boolean mIsDataLoaded;

  protected FragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollowing = rvFollowing;
  }

  public abstract void setIsDataLoaded(@Nullable Boolean isDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    return mIsDataLoaded;
  }
}
