/*
 * Exposes typed references to the diet plan form's views from
 * R.layout.fragment_generate_diet_plan. These are the text fields, unit fields, spinners, the form
 * container and the generate button, plus a bindable isDataLoaded value. Every inflate and bind
 * method reaches ViewDataBinding.inflateInternal or bind with that layout id. The concrete
 * subclass fills the fields through the protected constructor. Callers read input from the public
 * fields directly, and nothing in this class reads or checks them.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.vw.raspberry.R;

public abstract class FragmentGenerateDietPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText activityEditText;

  @NonNull
  public final Spinner activitySpinner;

  @NonNull
  public final TextInputEditText ageEditText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final TextInputEditText goalEditText;

  @NonNull
  public final Spinner goalSpinner;

  @NonNull
  public final TextInputEditText heightEditText;

  @NonNull
  public final Spinner heightSpinner;

  @NonNull
  public final TextInputEditText heightUnitEditText;

  @NonNull
  public final TextInputEditText weightEditText;

  @NonNull
  public final Spinner weightSpinner;

  @NonNull
  public final TextInputEditText weightUnitEditText;

  /**
   * Stored by the subclass's setter. getIsDataLoaded returns it as it is, so it may be null.
   */
  @Bindable
  protected Boolean mIsDataLoaded;

  /**
   * Arguments arrive in field-declaration order, not layout order; the subclass casts each one
   * from its index in the bindings array.
   */
  protected FragmentGenerateDietPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText activityEditText, Spinner activitySpinner,
      TextInputEditText ageEditText, LinearLayout formLayout, Button generateButton,
      TextInputEditText goalEditText, Spinner goalSpinner, TextInputEditText heightEditText,
      Spinner heightSpinner, TextInputEditText heightUnitEditText, TextInputEditText weightEditText,
      Spinner weightSpinner, TextInputEditText weightUnitEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditText = activityEditText;
    this.activitySpinner = activitySpinner;
    this.ageEditText = ageEditText;
    this.formLayout = formLayout;
    this.generateButton = generateButton;
    this.goalEditText = goalEditText;
    this.goalSpinner = goalSpinner;
    this.heightEditText = heightEditText;
    this.heightSpinner = heightSpinner;
    this.heightUnitEditText = heightUnitEditText;
    this.weightEditText = weightEditText;
    this.weightSpinner = weightSpinner;
    this.weightUnitEditText = weightUnitEditText;
  }

  /**
   * FragmentGenerateDietPlanBindingImpl implements this by only storing the value, without
   * refreshing any view.
   */
  public abstract void setIsDataLoaded(@Nullable Boolean IsDataLoaded);

  @Nullable
  public Boolean getIsDataLoaded() {
    return mIsDataLoaded;
  }

  @NonNull
  public static FragmentGenerateDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Here root is marked non-null, unlike the
    // four-argument form, which accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateDietPlanBinding>inflateInternal(inflater, R.layout.fragment_generate_diet_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenerateDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy and the caller must attach it.
    return ViewDataBinding.<FragmentGenerateDietPlanBinding>inflateInternal(inflater, R.layout.fragment_generate_diet_plan, null, false, component);
  }

  public static FragmentGenerateDietPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateDietPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one; the
    // result is cast to this binding type.
    return (FragmentGenerateDietPlanBinding)bind(component, view, R.layout.fragment_generate_diet_plan);
  }
}
