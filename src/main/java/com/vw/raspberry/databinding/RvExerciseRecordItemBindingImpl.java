/*
 * Implements the record item binding: it maps the inflated views, stores the Exercise and the
 * completed flag, and pushes them to the views when a rebind runs. Each setter sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under a lock
 * and updates only the views whose inputs changed. Bit 0x1 tracks the exercise, 0x2 the completed
 * flag and 0x4 a full refresh, so the text views react to mask 0x5 and the button icon to mask
 * 0x6.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.workoutData.Exercise;

public class RvExerciseRecordItemBindingImpl extends RvExerciseRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three guidelines are found by id, and they go to slots 5 to 7 of the bindings
        // array. The remaining slots hold the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_1_3, 5);
        sViewsWithIds.put(R.id.guideline_2_3, 6);
        sViewsWithIds.put(R.id.guideline_3_3, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvExerciseRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots cover the root at slot 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvExerciseRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: tvSets comes from slot 2 and tvReps from slot 3. Keep
        // these casts in step with the layout if views are added or moved.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapping is done. setRootTag then marks the root, so a later bind
        // on the same view can find this binding.
        this.btnPlus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExerciseTitle.setTag(null);
        this.tvReps.setTag(null);
        this.tvSets.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show their defaults before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, leaving only the full-refresh bit.
                // That bit matches both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter call or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 8 or 26 returns false and changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setExercise((com.vw.raspberry.models.workoutData.Exercise) variable);
        }
        else if (26 == variableId) {
            setIsWorkoutCompleted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercise(@Nullable Exercise Exercise) {
        this.mExercise = Exercise;
        synchronized(this) {
            // The field is written before the lock, but the bit is set under it, so
            // executeBindings sees a consistent mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsWorkoutCompleted(@Nullable Boolean IsWorkoutCompleted) {
        this.mIsWorkoutCompleted = IsWorkoutCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass sets a fresh bit and gets a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.workoutData.Exercise exercise = mExercise;
        java.lang.Boolean isWorkoutCompleted = mIsWorkoutCompleted;

        String exerciseTotalSets = null;
        boolean tvSetsTotalSetsNull = false;
        boolean tvRepsRepRangeNull = false;
        java.lang.String tvSetsTotalSets = null;
        java.lang.String tvExerciseTitleExerciseName = null;
        android.graphics.drawable.Drawable btnPlusPlusCircleBtnPlusSearchIconDrawable = null;
        java.lang.String tvRepsRepRange = null;
        boolean isWorkoutCompletedBoolean = false;

        // A null exercise leaves all three strings null. Sets and reps then show "0", and the
        // title text is set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (exercise != null) {
                    // read exercise.totalSets
                    exerciseTotalSets = exercise.getTotalSets();
                    // read exercise.repRange
                    tvRepsRepRange = exercise.getRepRange();
                    // read exercise.exerciseName
                    tvExerciseTitleExerciseName = exercise.getExerciseName();
                }


                // read exercise.totalSets == null
                tvSetsTotalSetsNull = (exerciseTotalSets) == (null);
                // read exercise.repRange == null
                tvRepsRepRangeNull = (tvRepsRepRange) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(tvSetsTotalSetsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tvRepsRepRangeNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: totalSets "4" shows "4", while a null totalSets shows "0". repRange
                // follows the same rule on the next line.
                tvSetsTotalSets = ((tvSetsTotalSetsNull) ? ("0") : (exerciseTotalSets));
                tvRepsRepRange = ((tvRepsRepRangeNull) ? ("0") : (tvRepsRepRange));
        }
        // safeUnbox turns a null flag into false. An unset or null completed flag therefore picks
        // ic_plus_circle, and only true picks ic_search.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isWorkoutCompleted)
                isWorkoutCompletedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isWorkoutCompleted);
            if((dirtyFlags & 0x6L) != 0) {
                if(isWorkoutCompletedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(isWorkoutCompleted) ? @drawable/ic_search : @drawable/ic_plus_circle
                btnPlusPlusCircleBtnPlusSearchIconDrawable = isWorkoutCompletedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlus.getContext(), R.drawable.ic_search) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlus.getContext(), R.drawable.ic_plus_circle);
        }
        // The text views are touched only when the exercise changed or a full refresh is pending.
        // A change to the flag alone leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExerciseTitle, tvExerciseTitleExerciseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReps, tvRepsRepRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSets, tvSetsTotalSets);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPlus, btnPlusPlusCircleBtnPlusSearchIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
