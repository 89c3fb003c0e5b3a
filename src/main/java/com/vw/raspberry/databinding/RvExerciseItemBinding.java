/*
 * Declares the binding type for the rv_exercise_item layout. It holds a delete image and the root
 * constraint layout as final fields, plus a bindable String named exercise that a subclass setter
 * writes. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those inflate or attach this layout.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public abstract class RvExerciseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ConstraintLayout layoutExercise;

  /**
   * Only the subclass setter writes this field, and the getter returns null until a value is set.
   */
  @Bindable
  protected String mExercise;

  /**
   * layoutExercise arrives as the root view itself, so it is the same object as _root.
   */
  protected RvExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ConstraintLayout layoutExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.layoutExercise = layoutExercise;
  }

  public abstract void setExercise(@Nullable String exercise);

  @Nullable
  public String getExercise() {
    return mExercise;
  }

  @NonNull
  public static RvExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params. attachToParent true also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RvExerciseItemBinding>inflateInternal(inflater, R.layout.rv_exercise_item, parent, attachToParent, component);
  }

  @NonNull
  public static RvExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without a parent's layout
    // params.
    return ViewDataBinding.<RvExerciseItemBinding>inflateInternal(inflater, R.layout.rv_exercise_item, null, false, component);
  }

  @NonNull
  public static RvExerciseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvExerciseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an rv_exercise_item layout, because the result is cast to this
    // type.
    return (RvExerciseItemBinding)bind(component, view, R.layout.rv_exercise_item);
  }
}
