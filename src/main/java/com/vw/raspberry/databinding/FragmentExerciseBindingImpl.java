/*
 * Implements the exercise binding: each of the five setters stores its variable, sets that
 * variable's bit in mDirtyFlags under the object's lock, notifies listeners and requests a rebind.
 * executeBindings later takes and clears all the bits at once, then reapplies the title text and
 * five visibilities from the current values. Because every bit falls inside the 0x3f test, any
 * single change rewrites all six views.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentExerciseBindingImpl extends FragmentExerciseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to binding slots 1 to 6 in the order the private constructor passes them to the
        // superclass; slot 0 is the root, hence the array size 7 below.
        sViewsWithIds.put(R.id.btn_add_new_set, 1);
        sViewsWithIds.put(R.id.btn_previous_workouts, 2);
        sViewsWithIds.put(R.id.exercise_title, 3);
        sViewsWithIds.put(R.id.rv_last_workouts, 4);
        sViewsWithIds.put(R.id.rv_previous_workouts, 5);
        sViewsWithIds.put(R.id.tv_load_more, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, above the five variable bits 0x1 to 0x10, so it marks a full
                // rebind without claiming any variable changed. It also replaces the all-ones
                // field initializer, which runs after super() but before this constructor's body.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variableId here is the same id the matching setter passes to notifyPropertyChanged;
        // for example, 26 goes to setIsWorkoutCompleted, which notifies 26. An unlisted id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setExercise((com.vw.raspberry.models.workoutData.Exercise) variable);
        }
        else if (26 == variableId) {
            setIsWorkoutCompleted((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsExerciseNotFound((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setIsHasPreviousWorkouts((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsPreviousWorkoutsButtonClicked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExercise(@Nullable com.vw.raspberry.models.workoutData.Exercise Exercise) {
        // The field is written before the bit is set under the lock, so an executeBindings that
        // later sees the bit also reads this value.
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }

    public void setIsWorkoutCompleted(@Nullable java.lang.Boolean IsWorkoutCompleted) {
        this.mIsWorkoutCompleted = IsWorkoutCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setIsExerciseNotFound(@Nullable java.lang.Boolean IsExerciseNotFound) {
        this.mIsExerciseNotFound = IsExerciseNotFound;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setIsHasPreviousWorkouts(@Nullable java.lang.Boolean IsHasPreviousWorkouts) {
        this.mIsHasPreviousWorkouts = IsHasPreviousWorkouts;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setIsPreviousWorkoutsButtonClicked(@Nullable java.lang.Boolean IsPreviousWorkoutsButtonClicked) {
        this.mIsPreviousWorkoutsButtonClicked = IsPreviousWorkoutsButtonClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock takes each pending bit exactly once; a setter
            // that runs after this block sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.workoutData.Exercise exercise = mExercise;
        java.lang.String exerciseExerciseName = null;
        // safeUnbox turns a null Boolean into false, so an unset flag counts as false; with
        // mIsWorkoutCompleted null, the add-set button stays VISIBLE.
        boolean isWorkoutCompleted = androidx.databinding.ViewDataBinding.safeUnbox(mIsWorkoutCompleted);
        boolean isExerciseNotFound = androidx.databinding.ViewDataBinding.safeUnbox(mIsExerciseNotFound);
        boolean isHasPreviousWorkouts = androidx.databinding.ViewDataBinding.safeUnbox(mIsHasPreviousWorkouts);
        boolean isPreviousWorkoutsButtonClicked = androidx.databinding.ViewDataBinding.safeUnbox(mIsPreviousWorkoutsButtonClicked);

        // 0x3f covers bits 0 to 5, every flag this binding uses, so any dirty bit rebinds all
        // views; for example, after only setIsHasPreviousWorkouts, dirtyFlags is 0x8, and 0x8 &
        // 0x3f is nonzero.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (exercise != null) {
                // read exercise.exerciseName
                exerciseExerciseName = exercise.getExerciseName();
            }
            // A null exercise leaves exerciseExerciseName null, which clears the title; the
            // adapter skips setText when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exerciseTitle, exerciseExerciseName);
            // isWorkoutCompleted true hides the add-set button, and isExerciseNotFound true hides
            // the last-workouts list.
            this.btnAddNewSet.setVisibility(isWorkoutCompleted ? android.view.View.GONE : android.view.View.VISIBLE);
            this.rvLastWorkouts.setVisibility(isExerciseNotFound ? android.view.View.GONE : android.view.View.VISIBLE);
            // the button opens the previous sets; once open, "load more" pages through them
            this.btnPreviousWorkouts.setVisibility(isHasPreviousWorkouts && !isPreviousWorkoutsButtonClicked ? android.view.View.VISIBLE : android.view.View.GONE);
            // With hasPrevious true and clicked false, only the previous-workouts button shows;
            // once clicked turns true, the button hides and this list shows.
            this.rvPreviousWorkouts.setVisibility(isPreviousWorkoutsButtonClicked ? android.view.View.VISIBLE : android.view.View.GONE);
            // Load more needs both flags, so with clicked true but hasPrevious false, the list
            // shows without it.
            this.tvLoadMore.setVisibility(isHasPreviousWorkouts && isPreviousWorkoutsButtonClicked ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): isWorkoutCompleted
        flag 2 (0x4L): isExerciseNotFound
        flag 3 (0x8L): isHasPreviousWorkouts
        flag 4 (0x10L): isPreviousWorkoutsButtonClicked
        flag 5 (0x20L): null
    flag mapping end*/
}
