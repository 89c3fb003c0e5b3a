/*
 * Binds the fragment_workout_log layout. It holds a calendar view, two date buttons, the workout
 * log container, the logged-workouts list, an empty-state panel with three text views, and one
 * bindable Boolean. Callers set the Boolean through the abstract setter, and a subclass implements
 * it so the views update on the next rebind. getIsMonthHasNotWorkouts returns the stored value,
 * which is null until first set. Instances come from the same pattern of inflate and bind
 * overloads as the other data-bound layouts, each tied to fragment_workout_log.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.vw.raspberry.R;

public abstract class FragmentWorkoutLogBinding extends ViewDataBinding {
  @NonNull
  public final RobotoCalendarView calendarView;

  @NonNull
  public final ImageButton dateButton;

  @NonNull
  public final Button dateTextButton;

  @NonNull
  public final LinearLayout layoutLogWorkout;

  @NonNull
  public final ConstraintLayout layoutNoWorkouts;

  @NonNull
  public final RecyclerView rvWorkouts;

  @NonNull
  public final TextView tvCreateWorkout;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  /**
   * Has three states: null until the setter runs, then true or false. The view state derived from
   * it depends on the subclass.
   */
  @Bindable
  protected Boolean mIsMonthHasNotWorkouts;

  /**
   * Only stores the resolved views in their final fields. _localFieldCount goes to ViewDataBinding
   * for observable-field tracking.
   */
  protected FragmentWorkoutLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoCalendarView calendarView, ImageButton dateButton, Button dateTextButton,
      LinearLayout layoutLogWorkout, ConstraintLayout layoutNoWorkouts, RecyclerView rvWorkouts,
      TextView tvCreateWorkout, TextView tvOne, TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dateButton = dateButton;
    this.dateTextButton = dateTextButton;
    this.layoutLogWorkout = layoutLogWorkout;
    this.layoutNoWorkouts = layoutNoWorkouts;
    this.rvWorkouts = rvWorkouts;
    this.tvCreateWorkout = tvCreateWorkout;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
  }

  /**
   * Implementations store the value in mIsMonthHasNotWorkouts and request a rebind, so views
   * change on a later pass, not during this call.
   */
  public abstract void setIsMonthHasNotWorkouts(@Nullable Boolean isMonthHasNotWorkouts);

  @Nullable
  public Boolean getIsMonthHasNotWorkouts() {
    return mIsMonthHasNotWorkouts;
  }

  @NonNull
  public static FragmentWorkoutLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and attachToRoot follows LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ensures the returned binding always matches fragment_workout_log.
    return ViewDataBinding.<FragmentWorkoutLogBinding>inflateInternal(inflater, R.layout.fragment_workout_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentWorkoutLogBinding>inflateInternal(inflater, R.layout.fragment_workout_log, null, false, component);
  }

  public static FragmentWorkoutLogBinding bind(@NonNull View view) {
    // The view must already be the root of fragment_workout_log.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (FragmentWorkoutLogBinding)bind(component, view, R.layout.fragment_workout_log);
  }
}
