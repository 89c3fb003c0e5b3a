/*
 * Base for a list row binding that exposes one name TextView and a bindable Workout. Subclasses
 * implement setWorkout to store the Workout and refresh the text, while getWorkout returns
 * whatever was last stored, or null before any set.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.models.workoutData.Workout;

public abstract class RvWorkoutAddingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected Workout mWorkout;

  protected RvWorkoutAddingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setWorkout(@Nullable Workout workout);

  @Nullable
  public Workout getWorkout() {
    return mWorkout;
  }
}
