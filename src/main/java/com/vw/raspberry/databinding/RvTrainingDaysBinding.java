/*
 * Holds the four TextViews of the training-days row layout: title, carbs, fat and protein. Also
 * provides static factories that inflate or bind that layout. No bindable variable, getter or
 * setter is declared here; the class only exposes the four views.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public abstract class RvTrainingDaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView carbsTextView;

  @NonNull
  public final TextView fatTextView;

  @NonNull
  public final TextView proteinTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * All four parameters are TextViews, so passing them in a different order would compile but fill
   * the wrong fields.
   */
  protected RvTrainingDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carbsTextView, TextView fatTextView, TextView proteinTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbsTextView = carbsTextView;
    this.fatTextView = fatTextView;
    this.proteinTextView = proteinTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated row is added to root.
   */
  @NonNull
  public static RvTrainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvTrainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the training-days layout and returns the binding created for it.
    return ViewDataBinding.<RvTrainingDaysBinding>inflateInternal(inflater, R.layout.rv_training_days, root, attachToRoot, component);
  }

  @NonNull
  public static RvTrainingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvTrainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the row detached.
    return ViewDataBinding.<RvTrainingDaysBinding>inflateInternal(inflater, R.layout.rv_training_days, null, false, component);
  }

  @NonNull
  public static RvTrainingDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvTrainingDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the training-days layout. A view that is already
    // bound returns its existing binding.
    return (RvTrainingDaysBinding)bind(component, view, R.layout.rv_training_days);
  }
}
