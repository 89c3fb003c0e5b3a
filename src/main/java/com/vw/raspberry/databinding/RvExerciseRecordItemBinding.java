/*
 * Holds typed references to the views of the rv_exercise_record_item layout and two bindable
 * values that drive them: an Exercise and a completed flag. Callers get an instance from an
 * inflate overload, or from bind for a view that is already inflated; both routes resolve the
 * layout id and return the concrete subclass that fills the view fields. Values go in through the
 * abstract setters, and the getters return whatever was stored last.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.workoutData.Exercise;

public abstract class RvExerciseRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSets;

  /**
   * The flag is boxed, so it can be null, and the getter returns null until setIsWorkoutCompleted
   * is called.
   */
  @Bindable
  protected Boolean mIsWorkoutCompleted;

  @Bindable
  protected Exercise mExercise;

  /**
   * The subclass has already found and cast each view argument, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected RvExerciseRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlus, Guideline guideline13, Guideline guideline23, Guideline guideline33,
      TextView tvExerciseTitle, TextView tvReps, TextView tvSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlus = btnPlus;
    this.guideline13 = guideline13;
    this.guideline23 = guideline23;
    this.guideline33 = guideline33;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvReps = tvReps;
    this.tvSets = tvSets;
  }

  public abstract void setIsWorkoutCompleted(@Nullable Boolean isWorkoutCompleted);

  @Nullable
  public Boolean getIsWorkoutCompleted() {
    return mIsWorkoutCompleted;
  }

  public abstract void setExercise(@Nullable Exercise exercise);

  @Nullable
  public Exercise getExercise() {
    return mExercise;
  }

  /**
   * Delegates to the four-argument form with the default DataBindingComponent. Passing a parent
   * lets LayoutInflater take layout params from it even when attachToRoot is false.
   */
  @NonNull
  public static RvExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvExerciseRecordItemBinding>inflateInternal(inflater, R.layout.rv_exercise_record_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static RvExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvExerciseRecordItemBinding>inflateInternal(inflater, R.layout.rv_exercise_record_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The result is cast to this type, so the view must be
   * the root of rv_exercise_record_item.
   */
  public static RvExerciseRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExerciseRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvExerciseRecordItemBinding)bind(component, view, R.layout.rv_exercise_record_item);
  }
}
