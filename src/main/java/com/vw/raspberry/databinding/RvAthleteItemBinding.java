/*
 * Declares the typed binding for an athlete list item: an avatar image, a name text and a bindable
 * Athlete value. setData is left to the concrete subclass, which stores the athlete in mData for
 * getData to return and updates the views. The static inflate and bind overloads hand
 * R.layout.rv_athlete_item to the data binding library, which returns the concrete instance.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.Athlete;

/**
 * Abstract so the concrete class from the data binding library supplies setData and the binding
 * logic.
 */
public abstract class RvAthleteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView nameTextView;

  @Bindable
  protected Athlete mData;

  protected RvAthleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.nameTextView = nameTextView;
  }

  /**
   * Takes null as a valid value.
   */
  public abstract void setData(@Nullable Athlete data);

  @Nullable
  public Athlete getData() {
    return mData;
  }

  /**
   * Uses the default binding component; attachToRoot true attaches the item to the given root.
   */
  @NonNull
  public static RvAthleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAthleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvAthleteItemBinding>inflateInternal(inflater, R.layout.rv_athlete_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvAthleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAthleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvAthleteItemBinding>inflateInternal(inflater, R.layout.rv_athlete_item, null, false, component);
  }

  @NonNull
  public static RvAthleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Nullable and deprecated; the cast assumes the view was inflated from the athlete item layout.
   */
  @Deprecated
  @Nullable
  public static RvAthleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvAthleteItemBinding)bind(component, view, R.layout.rv_athlete_item);
  }
}
