/*
 * Exposes the views of the rv_exercise_set_item layout along with four bindable values: an
 * ExerciseSet and three Boolean flags. The views include edit fields paired with read-only text
 * views, action buttons, and a notes area. An instance comes from the inflate or bind overloads,
 * which resolve the layout and return the concrete subclass. Values are set through the abstract
 * setters and read back through the getters.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.workoutData.ExerciseSet;

public abstract class RvExerciseSetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnSaveSet;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etRepsRange;

  @NonNull
  public final EditText etSet;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ConstraintLayout notesContainer;

  @NonNull
  public final TextView repTitle;

  @NonNull
  public final TextView setTitle;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvNotesLabel;

  @NonNull
  public final TextView tvRepsRange;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView weightTitle;

  /**
   * All four bindable fields stay null until their setters run. The flags are boxed, so null is a
   * separate state from false, and how a null flag is shown is left to the subclass.
   */
  @Bindable
  protected ExerciseSet mExerciseSet;

  @Bindable
  protected Boolean mIsEditable;

  @Bindable
  protected Boolean mIsOnlyDeletable;

  @Bindable
  protected Boolean mIsHasNote;

  /**
   * Every parameter after _localFieldCount is assigned by position to its public field. The
   * subclass must therefore pass the views in exactly this order.
   */
  protected RvExerciseSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageButton btnEdit, ImageButton btnSaveSet, ConstraintLayout buttons,
      TextView dateLabel, TextView dayLabel, EditText etNotes, EditText etRepsRange, EditText etSet,
      EditText etWeight, ConstraintLayout notesContainer, TextView repTitle, TextView setTitle,
      TextView tvNotes, TextView tvNotesLabel, TextView tvRepsRange, TextView tvSet,
      TextView tvWeight, TextView weightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSaveSet = btnSaveSet;
    this.buttons = buttons;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
    this.etNotes = etNotes;
    this.etRepsRange = etRepsRange;
    this.etSet = etSet;
    this.etWeight = etWeight;
    this.notesContainer = notesContainer;
    this.repTitle = repTitle;
    this.setTitle = setTitle;
    this.tvNotes = tvNotes;
    this.tvNotesLabel = tvNotesLabel;
    this.tvRepsRange = tvRepsRange;
    this.tvSet = tvSet;
    this.tvWeight = tvWeight;
    this.weightTitle = weightTitle;
  }

  public abstract void setExerciseSet(@Nullable ExerciseSet exerciseSet);

  @Nullable
  public ExerciseSet getExerciseSet() {
    return mExerciseSet;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setIsOnlyDeletable(@Nullable Boolean isOnlyDeletable);

  @Nullable
  public Boolean getIsOnlyDeletable() {
    return mIsOnlyDeletable;
  }

  public abstract void setIsHasNote(@Nullable Boolean isHasNote);

  @Nullable
  public Boolean getIsHasNote() {
    return mIsHasNote;
  }

  /**
   * Uses the default DataBindingComponent. The overloads that take an explicit component are
   * deprecated.
   */
  @NonNull
  public static RvExerciseSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvExerciseSetItemBinding>inflateInternal(inflater, R.layout.rv_exercise_set_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller has to add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static RvExerciseSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvExerciseSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvExerciseSetItemBinding>inflateInternal(inflater, R.layout.rv_exercise_set_item, null, false, component);
  }

  /**
   * The result is cast to this type, so the view passed in must be the root of an
   * rv_exercise_set_item layout.
   */
  public static RvExerciseSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExerciseSetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvExerciseSetItemBinding)bind(component, view, R.layout.rv_exercise_set_item);
  }
}
