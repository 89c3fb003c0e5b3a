/*
 * Binds the rv_favourite_topics layout, exposing its delete icon and two bindable values: a
 * position and a FavouriteTopicsList. An instance comes from the inflate or bind overloads, which
 * resolve the layout and return the concrete subclass. The values are set through the abstract
 * setters and read through the getters.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList;

public abstract class RvFavouriteTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteTopics;

  /**
   * The position is a primitive int, so it can never be null and reads 0 until setPosition runs.
   */
  @Bindable
  protected int mPosition;

  /**
   * Stays null until setData is called.
   */
  @Bindable
  protected FavouriteTopicsList mData;

  /**
   * The delete icon is the only view handed up. The subclass finds it and passes it in already
   * cast.
   */
  protected RvFavouriteTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteTopics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteTopics = ivDeleteTopics;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable FavouriteTopicsList data);

  @Nullable
  public FavouriteTopicsList getData() {
    return mData;
  }

  /**
   * Forwards to the deprecated overload with the default component.
   */
  @NonNull
  public static RvFavouriteTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFavouriteTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvFavouriteTopicsBinding>inflateInternal(inflater, R.layout.rv_favourite_topics, root, attachToRoot, component);
  }

  /**
   * Inflates without attaching to any parent, so the caller adds the root view itself.
   */
  @NonNull
  public static RvFavouriteTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFavouriteTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvFavouriteTopicsBinding>inflateInternal(inflater, R.layout.rv_favourite_topics, null, false, component);
  }

  /**
   * The result is cast, so the view must come from rv_favourite_topics.
   */
  public static RvFavouriteTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFavouriteTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvFavouriteTopicsBinding)bind(component, view, R.layout.rv_favourite_topics);
  }
}
