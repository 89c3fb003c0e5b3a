/*
 * Holds typed references to the eight views of the workout-creation layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each view by id in a fixed order and either builds the holder or throws, naming the first id
 * it could not find. Every field is final and set once, and getRoot returns the root passed to the
 * constructor.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class FragmentWorkoutLogCreatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddExercise;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etExerciseName;

  @NonNull
  public final EditText etWorkoutName;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvExercises;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvExercises;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentWorkoutLogCreatingBinding(@NonNull
      LinearLayout rootView, @NonNull ImageView btnAddExercise,
      @NonNull Button btnSave, @NonNull EditText etExerciseName, @NonNull EditText etWorkoutName,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView rvExercises, @NonNull ScrollView sv,
      @NonNull TextView tvExercises) {
    this.rootView = rootView;
    this.btnAddExercise = btnAddExercise;
    this.btnSave = btnSave;
    this.etExerciseName = etExerciseName;
    this.etWorkoutName = etWorkoutName;
    this.linearLayout2 = linearLayout2;
    this.rvExercises = rvExercises;
    this.sv = sv;
    this.tvExercises = tvExercises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutLogCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutLogCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards so that root is always the layout
    // itself, not the parent, which bind needs. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_workout_log_creating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutLogCreatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path below while id still holds the failed
    // lookup. Example: if etWorkoutName is absent, id equals R.id.etWorkoutName at the break, and
    // the message names that resource.
    missingId: {
      id = R.id.btn_add_exercise;
      ImageView btnAddExercise = rootView.findViewById(id);
      if (btnAddExercise == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etExerciseName;
      EditText etExerciseName = rootView.findViewById(id);
      if (etExerciseName == null) {
        break missingId;
      }

      id = R.id.etWorkoutName;
      EditText etWorkoutName = rootView.findViewById(id);
      if (etWorkoutName == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rvExercises;
      RecyclerView rvExercises = rootView.findViewById(id);
      if (rvExercises == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_exercises;
      TextView tvExercises = rootView.findViewById(id);
      if (tvExercises == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWorkoutLogCreatingBinding((LinearLayout) rootView, btnAddExercise,
          btnSave, etExerciseName, etWorkoutName, linearLayout2, rvExercises, sv, tvExercises);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
