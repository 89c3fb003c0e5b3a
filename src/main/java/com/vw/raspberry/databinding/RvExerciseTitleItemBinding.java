/*
 * Binds the rv_exercise_title_item layout, which exposes no view fields of its own and carries one
 * bindable String. Instances come from the inflate or bind overloads. The String is passed in
 * through setExercise and read back through getExercise.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public abstract class RvExerciseTitleItemBinding extends ViewDataBinding {
  /**
   * This is a plain String, unlike the Exercise model used by the record item. It stays null until
   * setExercise is called.
   */
  @Bindable
  protected String mExercise;

  protected RvExerciseTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExercise(@Nullable String exercise);

  @Nullable
  public String getExercise() {
    return mExercise;
  }

  /**
   * Chains to the deprecated overload with the default component.
   */
  @NonNull
  public static RvExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvExerciseTitleItemBinding>inflateInternal(inflater, R.layout.rv_exercise_title_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static RvExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvExerciseTitleItemBinding>inflateInternal(inflater, R.layout.rv_exercise_title_item, null, false, component);
  }

  /**
   * The result is cast, so the view must be the root of this layout.
   */
  public static RvExerciseTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExerciseTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvExerciseTitleItemBinding)bind(component, view, R.layout.rv_exercise_title_item);
  }
}
