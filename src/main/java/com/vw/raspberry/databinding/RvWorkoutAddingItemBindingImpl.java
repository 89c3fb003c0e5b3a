/*
 * Shows a Workout's name in the row's single TextView, falling back to its title when the name is
 * null. setWorkout, or setVariable with id 43, stores the Workout, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2 instead. executeBindings swaps the flags to zero under the
 * lock and rewrites the text when either bit was set.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvWorkoutAddingItemBindingImpl extends RvWorkoutAddingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // name_text takes slot 1 and the root takes slot 0, hence the count 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.name_text, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RvWorkoutAddingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvWorkoutAddingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the text is rebuilt from mWorkout either way.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted; any other id returns false and leaves the binding unchanged.
        if (43 == variableId) {
            setWorkout((com.vw.raspberry.models.workoutData.Workout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkout(@Nullable com.vw.raspberry.models.workoutData.Workout Workout) {
        this.mWorkout = Workout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setWorkout that arrives during the
            // bind sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.workoutData.Workout workout = mWorkout;
        java.lang.String workoutWorkoutName = null;

        // Example: after setWorkout the flags are 0x1, and 0x1 & 0x3 = 1, so the text is written.
        // With a null workout, workoutWorkoutName stays null and the TextView is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (workout != null) {
                // read (workout.workoutName) == (null)? (workout.workoutTitle):(workout.workoutName)
                workoutWorkoutName = workout.getWorkoutName() == null ? workout.getWorkoutTitle() : workout.getWorkoutName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, workoutWorkoutName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workout
        flag 1 (0x2L): null
    flag mapping end*/
}
