/*
 * Abstract data-binding base for the training-days layout. It holds its text views: three labels
 * for total carbs, fat and protein, and title, carbs, fat and protein views for meal 1,
 * pre-workout, intra-workout, post-workout, meal 5 and meal 6. It also holds two bindable
 * variables, a Training total and a Meals object, whose setters FragmentTrainingDaysBindingImpl
 * implements. The static inflate and bind factories create an instance for
 * R.layout.fragment_training_days through the data-binding library. They use the default binding
 * component unless the caller passes one. Callers obtain a binding, then call setTotal and
 * setMeals, and the subclass formats those values into the views.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.dietPlanner.Meals;
import com.vw.raspberry.models.dietPlanner.Training;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance is tied to
 * one inflated view tree for its whole life.
 */
public abstract class FragmentTrainingDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView carbsLabel;

  @NonNull
  public final TextView carbsTextViewIntraWorkout;

  @NonNull
  public final TextView carbsTextViewMeal1;

  @NonNull
  public final TextView carbsTextViewMeal5;

  @NonNull
  public final TextView carbsTextViewMeal6;

  @NonNull
  public final TextView carbsTextViewPostWorkout;

  @NonNull
  public final TextView carbsTextViewPreWorkout;

  @NonNull
  public final TextView fatLabel;

  @NonNull
  public final TextView fatTextViewIntraWorkout;

  @NonNull
  public final TextView fatTextViewMeal1;

  @NonNull
  public final TextView fatTextViewMeal5;

  @NonNull
  public final TextView fatTextViewMeal6;

  @NonNull
  public final TextView fatTextViewPostWokrout;

  @NonNull
  public final TextView fatTextViewPreWorkout;

  @NonNull
  public final TextView proteinLabel;

  @NonNull
  public final TextView proteinTextViewIntraWorkout;

  @NonNull
  public final TextView proteinTextViewMeal1;

  @NonNull
  public final TextView proteinTextViewMeal5;

  @NonNull
  public final TextView proteinTextViewMeal6;

  @NonNull
  public final TextView proteinTextViewPostWorkout;

  @NonNull
  public final TextView proteinTextViewPreWorkout;

  @NonNull
  public final TextView titleTextViewIntraWorkout;

  @NonNull
  public final TextView titleTextViewMeal1;

  @NonNull
  public final TextView titleTextViewMeal5;

  @NonNull
  public final TextView titleTextViewMeal6;

  @NonNull
  public final TextView titleTextViewPostWorkout;

  @NonNull
  public final TextView titleTextViewPreWorkout;

  /**
   * Last Training passed to setTotal; stays null until a total is set, and the subclass then shows
   * zeros in the three total labels.
   */
  @Bindable
  protected Training mTotal;

  /**
   * Last Meals passed to setMeals; null means every per-meal carbs, fat and protein view shows
   * zero after the next binding pass.
   */
  @Bindable
  protected Meals mMeals;

  /**
   * Views are assigned purely by parameter position, so the order in which a subclass passes its
   * view array entries must match this list exactly or the wrong text will land in the wrong view.
   */
  protected FragmentTrainingDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carbsLabel, TextView carbsTextViewIntraWorkout, TextView carbsTextViewMeal1,
      TextView carbsTextViewMeal5, TextView carbsTextViewMeal6, TextView carbsTextViewPostWorkout,
      TextView carbsTextViewPreWorkout, TextView fatLabel, TextView fatTextViewIntraWorkout,
      TextView fatTextViewMeal1, TextView fatTextViewMeal5, TextView fatTextViewMeal6,
      TextView fatTextViewPostWokrout, TextView fatTextViewPreWorkout, TextView proteinLabel,
      TextView proteinTextViewIntraWorkout, TextView proteinTextViewMeal1,
      TextView proteinTextViewMeal5, TextView proteinTextViewMeal6,
      TextView proteinTextViewPostWorkout, TextView proteinTextViewPreWorkout,
      TextView titleTextViewIntraWorkout, TextView titleTextViewMeal1, TextView titleTextViewMeal5,
      TextView titleTextViewMeal6, TextView titleTextViewPostWorkout,
      TextView titleTextViewPreWorkout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbsLabel = carbsLabel;
    this.carbsTextViewIntraWorkout = carbsTextViewIntraWorkout;
    this.carbsTextViewMeal1 = carbsTextViewMeal1;
    this.carbsTextViewMeal5 = carbsTextViewMeal5;
    this.carbsTextViewMeal6 = carbsTextViewMeal6;
    this.carbsTextViewPostWorkout = carbsTextViewPostWorkout;
    this.carbsTextViewPreWorkout = carbsTextViewPreWorkout;
    this.fatLabel = fatLabel;
    this.fatTextViewIntraWorkout = fatTextViewIntraWorkout;
    this.fatTextViewMeal1 = fatTextViewMeal1;
    this.fatTextViewMeal5 = fatTextViewMeal5;
    this.fatTextViewMeal6 = fatTextViewMeal6;
    this.fatTextViewPostWokrout = fatTextViewPostWokrout;
    this.fatTextViewPreWorkout = fatTextViewPreWorkout;
    this.proteinLabel = proteinLabel;
    this.proteinTextViewIntraWorkout = proteinTextViewIntraWorkout;
    this.proteinTextViewMeal1 = proteinTextViewMeal1;
    this.proteinTextViewMeal5 = proteinTextViewMeal5;
    this.proteinTextViewMeal6 = proteinTextViewMeal6;
    this.proteinTextViewPostWorkout = proteinTextViewPostWorkout;
    this.proteinTextViewPreWorkout = proteinTextViewPreWorkout;
    this.titleTextViewIntraWorkout = titleTextViewIntraWorkout;
    this.titleTextViewMeal1 = titleTextViewMeal1;
    this.titleTextViewMeal5 = titleTextViewMeal5;
    this.titleTextViewMeal6 = titleTextViewMeal6;
    this.titleTextViewPostWorkout = titleTextViewPostWorkout;
    this.titleTextViewPreWorkout = titleTextViewPreWorkout;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setTotal(@Nullable Training Total);

  @Nullable
  public Training getTotal() {
    return mTotal;
  }

  /**
   * Same contract as setTotal, but it drives the per-meal views instead of the totals.
   */
  public abstract void setMeals(@Nullable Meals Meals);

  @Nullable
  public Meals getMeals() {
    return mMeals;
  }

  /**
   * Uses the library's default component; attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentTrainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_training_days and returns the binding for it, with the given
   * component in place of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentTrainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingDaysBinding>inflateInternal(inflater, R.layout.fragment_training_days, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentTrainingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingDaysBinding>inflateInternal(inflater, R.layout.fragment_training_days, null, false, component);
  }

  /**
   * For a view already inflated from fragment_training_days, such as one a fragment created
   * elsewhere.
   */
  public static FragmentTrainingDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the layout id; the cast holds because the
    // layout maps to this binding type.
    return (FragmentTrainingDaysBinding)bind(component, view, R.layout.fragment_training_days);
  }
}
