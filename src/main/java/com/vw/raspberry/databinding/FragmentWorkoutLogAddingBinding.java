/*
 * Binds the fragment_workout_log_adding layout and exposes its create-workout container and its
 * workouts recycler list. It declares no bindable variables, so an instance only carries view
 * references. Every inflate and bind overload ends in ViewDataBinding with this layout id, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vw.raspberry.R;

public abstract class FragmentWorkoutLogAddingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCreateWorkout;

  @NonNull
  public final RecyclerView rvWorkoutsAdding;

  /**
   * Only stores the two resolved views. _localFieldCount is handed to ViewDataBinding, which uses
   * it to size observable-field tracking.
   */
  protected FragmentWorkoutLogAddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCreateWorkout, RecyclerView rvWorkoutsAdding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCreateWorkout = layoutCreateWorkout;
    this.rvWorkoutsAdding = rvWorkoutsAdding;
  }

  @NonNull
  public static FragmentWorkoutLogAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutLogAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutLogAddingBinding>inflateInternal(inflater, R.layout.fragment_workout_log_adding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutLogAddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutLogAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root is left for the caller to attach.
    return ViewDataBinding.<FragmentWorkoutLogAddingBinding>inflateInternal(inflater, R.layout.fragment_workout_log_adding, null, false, component);
  }

  public static FragmentWorkoutLogAddingBinding bind(@NonNull View view) {
    // The view must be the root of fragment_workout_log_adding, because that fixed layout id is
    // passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutLogAddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding result to this layout's type.
    return (FragmentWorkoutLogAddingBinding)bind(component, view, R.layout.fragment_workout_log_adding);
  }
}
