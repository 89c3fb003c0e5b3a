/*
 * Declares the view fields and the bindable Workout variable for the workout-record layout,
 * leaving setWorkout and the binding logic to a concrete subclass. All the static inflate and bind
 * methods reach the data binding library with R.layout.fragment_workout_record, which builds the
 * binding for that layout. View fields are final and assigned once in the constructor from views
 * the subclass has already located.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vw.raspberry.R;
import com.vw.raspberry.models.workoutData.Workout;

public abstract class FragmentWorkoutRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinishWorkout;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView rvExercise;

  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSets;

  @Bindable
  protected Workout mWorkout;

  /**
   * _localFieldCount is passed through to the base class as the number of observable fields it
   * tracks.
   */
  protected FragmentWorkoutRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinishWorkout, TextView buttonTitle, TextView dateText, TextView exerciseTitle,
      Guideline guideline1, Guideline guideline13, Guideline guideline23, Guideline guideline33,
      TextView nameText, RecyclerView rvExercise, ConstraintLayout topBarContainer, TextView tvReps,
      TextView tvSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishWorkout = btnFinishWorkout;
    this.buttonTitle = buttonTitle;
    this.dateText = dateText;
    this.exerciseTitle = exerciseTitle;
    this.guideline1 = guideline1;
    this.guideline13 = guideline13;
    this.guideline23 = guideline23;
    this.guideline33 = guideline33;
    this.nameText = nameText;
    this.rvExercise = rvExercise;
    this.topBarContainer = topBarContainer;
    this.tvReps = tvReps;
    this.tvSets = tvSets;
  }

  /**
   * A concrete binding stores the value, marks itself dirty and schedules a rebind.
   */
  public abstract void setWorkout(@Nullable Workout workout);

  @Nullable
  public Workout getWorkout() {
    // Returns the last value given to setWorkout, or null before any call; it never reads the
    // views.
    return mWorkout;
  }

  @NonNull
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it; root
    // and attachToRoot act as they do for LayoutInflater.
    return ViewDataBinding.<FragmentWorkoutRecordBinding>inflateInternal(inflater, R.layout.fragment_workout_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view tree.
    return ViewDataBinding.<FragmentWorkoutRecordBinding>inflateInternal(inflater, R.layout.fragment_workout_record, null, false, component);
  }

  public static FragmentWorkoutRecordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this type.
    return (FragmentWorkoutRecordBinding)bind(component, view, R.layout.fragment_workout_record);
  }
}
