/*
 * Declares the typed view handle for the rest-days layout. It exposes the layout's twenty-seven
 * TextViews as final fields and holds two bindable variables: a MealsRest for per-meal figures and
 * a Rest for totals. Static inflate and bind factories create or attach it. The setters are
 * abstract, so the layout-specific subclass does the dirty tracking and text rendering. Callers
 * inflate or bind, then call setRest and setTotal, and the views update on the next binding pass.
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
import com.vw.raspberry.models.dietPlanner.MealsRest;
import com.vw.raspberry.models.dietPlanner.Rest;

/**
 * Abstract so that the library can construct the layout-specific subclass; code that uses the
 * binding should depend only on the fields and accessors declared here.
 */
public abstract class FragmentRestDaysBinding extends ViewDataBinding {
  /**
   * Label that shows the total carbohydrates of the Rest passed to setTotal; the fat and protein
   * labels below work the same way.
   */
  @NonNull
  public final TextView carbsLabelRest;

  /**
   * Per-meal carbs views, numbered one to six; the fat, protein and title groups follow the same
   * numbering.
   */
  @NonNull
  public final TextView carbsTextViewRestMeal1;

  @NonNull
  public final TextView carbsTextViewRestMeal2;

  @NonNull
  public final TextView carbsTextViewRestMeal3;

  @NonNull
  public final TextView carbsTextViewRestMeal4;

  @NonNull
  public final TextView carbsTextViewRestMeal5;

  @NonNull
  public final TextView carbsTextViewRestMeal6;

  @NonNull
  public final TextView fatLabelRest;

  @NonNull
  public final TextView fatTextViewRestMeal1;

  @NonNull
  public final TextView fatTextViewRestMeal2;

  @NonNull
  public final TextView fatTextViewRestMeal3;

  @NonNull
  public final TextView fatTextViewRestMeal4;

  @NonNull
  public final TextView fatTextViewRestMeal5;

  @NonNull
  public final TextView fatTextViewRestMeal6;

  @NonNull
  public final TextView proteinLabelRest;

  @NonNull
  public final TextView proteinTextViewRestMeal1;

  @NonNull
  public final TextView proteinTextViewRestMeal2;

  @NonNull
  public final TextView proteinTextViewRestMeal3;

  @NonNull
  public final TextView proteinTextViewRestMeal4;

  @NonNull
  public final TextView proteinTextViewRestMeal5;

  @NonNull
  public final TextView proteinTextViewRestMeal6;

  /**
   * The title views are looked up but never written during the binding pass, so any text they show
   * comes from the layout or from code that sets it directly.
   */
  @NonNull
  public final TextView titleTextViewRestMeal1;

  @NonNull
  public final TextView titleTextViewRestMeal2;

  @NonNull
  public final TextView titleTextViewRestMeal3;

  @NonNull
  public final TextView titleTextViewRestMeal4;

  @NonNull
  public final TextView titleTextViewRestMeal5;

  @NonNull
  public final TextView titleTextViewRestMeal6;

  /**
   * Backing field for the rest variable, assigned by setRest and read by getRest and the binding
   * pass; it is null until setRest is first called.
   */
  @Bindable
  protected MealsRest mRest;

  /**
   * Backing field for the totals variable, filled by setTotal; while it is null, the total labels
   * are rendered with zero values.
   */
  @Bindable
  protected Rest mTotal;

  /**
   * Takes the views in alphabetical field order; the subclass passes them from its bindings array,
   * so the parameter order must stay in step with that call.
   */
  protected FragmentRestDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carbsLabelRest, TextView carbsTextViewRestMeal1, TextView carbsTextViewRestMeal2,
      TextView carbsTextViewRestMeal3, TextView carbsTextViewRestMeal4,
      TextView carbsTextViewRestMeal5, TextView carbsTextViewRestMeal6, TextView fatLabelRest,
      TextView fatTextViewRestMeal1, TextView fatTextViewRestMeal2, TextView fatTextViewRestMeal3,
      TextView fatTextViewRestMeal4, TextView fatTextViewRestMeal5, TextView fatTextViewRestMeal6,
      TextView proteinLabelRest, TextView proteinTextViewRestMeal1,
      TextView proteinTextViewRestMeal2, TextView proteinTextViewRestMeal3,
      TextView proteinTextViewRestMeal4, TextView proteinTextViewRestMeal5,
      TextView proteinTextViewRestMeal6, TextView titleTextViewRestMeal1,
      TextView titleTextViewRestMeal2, TextView titleTextViewRestMeal3,
      TextView titleTextViewRestMeal4, TextView titleTextViewRestMeal5,
      TextView titleTextViewRestMeal6) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.carbsLabelRest = carbsLabelRest;
    this.carbsTextViewRestMeal1 = carbsTextViewRestMeal1;
    this.carbsTextViewRestMeal2 = carbsTextViewRestMeal2;
    this.carbsTextViewRestMeal3 = carbsTextViewRestMeal3;
    this.carbsTextViewRestMeal4 = carbsTextViewRestMeal4;
    this.carbsTextViewRestMeal5 = carbsTextViewRestMeal5;
    this.carbsTextViewRestMeal6 = carbsTextViewRestMeal6;
    this.fatLabelRest = fatLabelRest;
    this.fatTextViewRestMeal1 = fatTextViewRestMeal1;
    this.fatTextViewRestMeal2 = fatTextViewRestMeal2;
    this.fatTextViewRestMeal3 = fatTextViewRestMeal3;
    this.fatTextViewRestMeal4 = fatTextViewRestMeal4;
    this.fatTextViewRestMeal5 = fatTextViewRestMeal5;
    this.fatTextViewRestMeal6 = fatTextViewRestMeal6;
    this.proteinLabelRest = proteinLabelRest;
    this.proteinTextViewRestMeal1 = proteinTextViewRestMeal1;
    this.proteinTextViewRestMeal2 = proteinTextViewRestMeal2;
    this.proteinTextViewRestMeal3 = proteinTextViewRestMeal3;
    this.proteinTextViewRestMeal4 = proteinTextViewRestMeal4;
    this.proteinTextViewRestMeal5 = proteinTextViewRestMeal5;
    this.proteinTextViewRestMeal6 = proteinTextViewRestMeal6;
    this.titleTextViewRestMeal1 = titleTextViewRestMeal1;
    this.titleTextViewRestMeal2 = titleTextViewRestMeal2;
    this.titleTextViewRestMeal3 = titleTextViewRestMeal3;
    this.titleTextViewRestMeal4 = titleTextViewRestMeal4;
    this.titleTextViewRestMeal5 = titleTextViewRestMeal5;
    this.titleTextViewRestMeal6 = titleTextViewRestMeal6;
  }

  /**
   * Implementations must store the value in mRest and schedule a rebind; a null argument is
   * allowed and renders every meal figure as zero.
   */
  public abstract void setRest(@Nullable MealsRest Rest);

  @Nullable
  public MealsRest getRest() {
    return mRest;
  }

  /**
   * Same contract as setRest, for the totals shown in the three label views.
   */
  public abstract void setTotal(@Nullable Rest Total);

  @Nullable
  public Rest getTotal() {
    return mTotal;
  }

  /**
   * Inflates R.layout.fragment_rest_days with the default binding component; when attachToRoot is
   * true, the new root view is added to root.
   */
  @NonNull
  public static FragmentRestDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the non-deprecated overload delegates to; inflateInternal
   * inflates through the data binding library, which constructs the concrete binding registered
   * for this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentRestDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestDaysBinding>inflateInternal(inflater, R.layout.fragment_rest_days, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied and the root
   * is left detached.
   */
  @NonNull
  public static FragmentRestDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRestDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRestDaysBinding>inflateInternal(inflater, R.layout.fragment_rest_days, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_rest_days, using the default
   * component.
   */
  public static FragmentRestDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.fragment_rest_days, so the view must come from that layout.
    return (FragmentRestDaysBinding)bind(component, view, R.layout.fragment_rest_days);
  }
}
