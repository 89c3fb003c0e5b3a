/*
 * Turns one Workout into three view updates: the finish button's visibility, the date text and the
 * name text. Construction maps the view tree into fourteen slots, passes them to the base class
 * and invalidates all bindings. setWorkout and setVariable set a dirty bit and request a rebind.
 * executeBindings then reads and clears the bits under the instance lock, derives values from the
 * workout and writes them to the views. A null workout is treated as incomplete and nameless.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentWorkoutRecordBindingImpl extends FragmentWorkoutRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 4 to 13; slots 0 to 3 are the root, dateText, nameText and btnFinishWorkout,
        // which are the views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_container, 4);
        sViewsWithIds.put(R.id.guideline_1, 5);
        sViewsWithIds.put(R.id.guideline_1_3, 6);
        sViewsWithIds.put(R.id.guideline_2_3, 7);
        sViewsWithIds.put(R.id.guideline_3_3, 8);
        sViewsWithIds.put(R.id.exercise_title, 9);
        sViewsWithIds.put(R.id.tv_sets, 10);
        sViewsWithIds.put(R.id.tv_reps, 11);
        sViewsWithIds.put(R.id.button_title, 12);
        sViewsWithIds.put(R.id.rv_exercise, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkoutRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold indices 0 to 13 as cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears binding tags only on the views this class updates, plus the root.
        this.btnFinishWorkout.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null workout, so the button is VISIBLE and nameText receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and falls inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 43 matches the id passed to notifyPropertyChanged in setWorkout; other ids return
        // false without changes.
        if (43 == variableId) {
            setWorkout((com.vw.raspberry.models.workoutData.Workout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkout(@Nullable com.vw.raspberry.models.workoutData.Workout Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 43 are told before the rebind is scheduled; requestRebind does not
        // run executeBindings here.
        notifyPropertyChanged(43);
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
            // Copy and clear under the lock so a setWorkout call made during this pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean workoutWorkoutComplete1 = false;
        java.lang.Integer workoutWorkoutComplete = null;
        int btnFinishWorkoutViewGONEViewVISIBLE = 0;
        java.lang.String workoutWorkoutTitle = null;
        java.lang.String workoutWorkoutName = null;
        boolean workoutWorkoutNameNull = false;
        com.vw.raspberry.models.workoutData.Workout workout = mWorkout;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null workout both values stay null, which the steps below treat as
                // incomplete and nameless.
                if (workout != null) {
                    // read workout.workoutComplete
                    workoutWorkoutComplete = workout.getWorkoutComplete();
                    // read workout.workoutName
                    workoutWorkoutName = workout.getWorkoutName();
                }


                // read (workout.workoutComplete) == (1)
                workoutWorkoutComplete1 = (androidx.databinding.ViewDataBinding.safeUnbox(workoutWorkoutComplete)) == (1);
                // read (workout.workoutName) == (null)
                workoutWorkoutNameNull = (workoutWorkoutName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(workoutWorkoutNameNull) {
                        // Bit 0x8 records that the name is null, which enables the title lookup
                        // below; a null workout also sets it.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(workoutWorkoutComplete1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (workout.workoutComplete) == (1)? (View.GONE):(View.VISIBLE)
                btnFinishWorkoutViewGONEViewVISIBLE = ((workoutWorkoutComplete1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // getWorkoutTitle is called only when the name was null, so a workout with a name never
        // reads its title.
        if ((dirtyFlags & 0x8L) != 0) {
            // read workout.workoutTitle

                if (workout != null) {
                    workoutWorkoutTitle = workout.getWorkoutTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnFinishWorkout.setVisibility(btnFinishWorkoutViewGONEViewVISIBLE);
            // setCurrentDate receives the raw workoutComplete Integer, which may be null.
            com.vw.raspberry.utils.BindingAdapterKt.setCurrentDate(this.dateText, workoutWorkoutComplete);
            // read (workout.workoutName) == (null)? (workout.workoutTitle):(workout.workoutName)
            workoutWorkoutName = ((workoutWorkoutNameNull) ? (workoutWorkoutTitle) : (workoutWorkoutName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, workoutWorkoutName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workout
        flag 1 (0x2L): null
        flag 2 (0x4L): (workout.workoutName) == (null)? (workout.workoutTitle):(workout.workoutName)
        flag 3 (0x8L): (workout.workoutName) == (null)? (workout.workoutTitle):(workout.workoutName)
        flag 4 (0x10L): (workout.workoutComplete) == (1)? (View.GONE):(View.VISIBLE)
        flag 5 (0x20L): (workout.workoutComplete) == (1)? (View.GONE):(View.VISIBLE)
    */
}
