/*
 * Declares the contract for the exercise binding: six view references fixed at construction and
 * five bindable variables. Each variable has a getter here and an abstract setter, which
 * FragmentExerciseBindingImpl implements to store the value, mark it dirty and request a rebind.
 * The getters return the stored field, which stays null until its setter runs.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vw.raspberry.models.workoutData.Exercise;

public abstract class FragmentExerciseBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once by the constructor from the views the subclass mapped; being
   * final, they keep those views for the binding's life.
   */
  @NonNull
  public final TextView btnAddNewSet;

  @NonNull
  public final ConstraintLayout btnPreviousWorkouts;

  @NonNull
  public final TextView exerciseTitle;

  @NonNull
  public final RecyclerView rvLastWorkouts;

  @NonNull
  public final RecyclerView rvPreviousWorkouts;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Set only through setExercise; the Impl reads its exerciseName for the title and shows no title
   * when it is null.
   */
  @Bindable
  protected Exercise mExercise;

  /**
   * A boxed Boolean, so null can mean never set; the Impl unboxes null as false when it applies
   * visibility.
   */
  @Bindable
  protected Boolean mIsWorkoutCompleted;

  @Bindable
  protected Boolean mIsExerciseNotFound;

  @Bindable
  protected Boolean mIsHasPreviousWorkouts;

  @Bindable
  protected Boolean mIsPreviousWorkoutsButtonClicked;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected FragmentExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddNewSet,
      ConstraintLayout btnPreviousWorkouts,
      TextView exerciseTitle,
      RecyclerView rvLastWorkouts,
      RecyclerView rvPreviousWorkouts,
      TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewSet = btnAddNewSet;
    this.btnPreviousWorkouts = btnPreviousWorkouts;
    this.exerciseTitle = exerciseTitle;
    this.rvLastWorkouts = rvLastWorkouts;
    this.rvPreviousWorkouts = rvPreviousWorkouts;
    this.tvLoadMore = tvLoadMore;
  }

  public abstract void setExercise(@Nullable Exercise exercise);

  @Nullable
  public Exercise getExercise() {
    return mExercise;
  }

  public abstract void setIsWorkoutCompleted(@Nullable Boolean isWorkoutCompleted);

  @Nullable
  public Boolean getIsWorkoutCompleted() {
    return mIsWorkoutCompleted;
  }

  public abstract void setIsExerciseNotFound(@Nullable Boolean isExerciseNotFound);

  @Nullable
  public Boolean getIsExerciseNotFound() {
    return mIsExerciseNotFound;
  }

  public abstract void setIsHasPreviousWorkouts(@Nullable Boolean isHasPreviousWorkouts);

  @Nullable
  public Boolean getIsHasPreviousWorkouts() {
    return mIsHasPreviousWorkouts;
  }

  public abstract void setIsPreviousWorkoutsButtonClicked(@Nullable Boolean isPreviousWorkoutsButtonClicked);

  @Nullable
  public Boolean getIsPreviousWorkoutsButtonClicked() {
    return mIsPreviousWorkoutsButtonClicked;
  }
}
