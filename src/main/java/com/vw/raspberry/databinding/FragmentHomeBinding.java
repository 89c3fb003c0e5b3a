/*
 * Abstract binding for the home screen layout, holding five views (containers, a post list and a
 * swipe-to-refresh wrapper) and five nullable bindable values. Each value has an abstract setter
 * that a subclass must implement and a getter that returns the stored field, so reads return null
 * until the matching setter has run. The constructor only stores the views it is given; nothing
 * here reads the values or touches the views.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tvActivity;

  @NonNull
  public final LinearLayout tvFriends;

  @Bindable
  protected Boolean mNotificationsVisible;

  /**
   * Held as a String rather than a number, so any formatting of the count happens before it is
   * set.
   */
  @Bindable
  protected String mNotificationsCount;

  @Bindable
  protected Integer mImagesQuantity;

  @Bindable
  protected Boolean mIsPostCreationAreaClicked;

  @Bindable
  protected Boolean mIsAllActivity;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain,
      RecyclerView rvPosts,
      SwipeRefreshLayout swipeRefresh,
      LinearLayout tvActivity,
      LinearLayout tvFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.rvPosts = rvPosts;
    this.swipeRefresh = swipeRefresh;
    this.tvActivity = tvActivity;
    this.tvFriends = tvFriends;
  }

  public abstract void setNotificationsVisible(@Nullable Boolean notificationsVisible);

  @Nullable
  public Boolean getNotificationsVisible() {
    return mNotificationsVisible;
  }

  public abstract void setNotificationsCount(@Nullable String notificationsCount);

  @Nullable
  public String getNotificationsCount() {
    return mNotificationsCount;
  }

  public abstract void setImagesQuantity(@Nullable Integer imagesQuantity);

  @Nullable
  public Integer getImagesQuantity() {
    return mImagesQuantity;
  }

  public abstract void setIsPostCreationAreaClicked(@Nullable Boolean isPostCreationAreaClicked);

  @Nullable
  public Boolean getIsPostCreationAreaClicked() {
    return mIsPostCreationAreaClicked;
  }

  public abstract void setIsAllActivity(@Nullable Boolean isAllActivity);

  @Nullable
  public Boolean getIsAllActivity() {
    return mIsAllActivity;
  }
}
