/*
 * Fills one row of an exercise-set list with an ExerciseSet's set, reps range, weight, notes, date
 * and day, shown either as editable inputs or as read-only text. Four setters, reached directly or
 * through setVariable, each store a value, set their own dirty bit (0x1 to 0x8), notify listeners
 * and request a rebind; invalidateAll uses 0x10. executeBindings takes and clears the bits, and if
 * any of the five is set it rewrites every text and visibility from the current values. A change
 * to any one input therefore redraws the whole row.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvExerciseSetItemBindingImpl extends RvExerciseSetItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.btn_save_set, 3);
        // Slots 1 to 19 follow this list, and the constructor casts the same slots; the 19 views
        // plus the root give the 20 passed to mapBindings.
        sViewsWithIds.put(R.id.buttons, 4);
        sViewsWithIds.put(R.id.date_label, 5);
        sViewsWithIds.put(R.id.day_label, 6);
        sViewsWithIds.put(R.id.et_notes, 7);
        sViewsWithIds.put(R.id.et_reps_range, 8);
        sViewsWithIds.put(R.id.et_set, 9);
        sViewsWithIds.put(R.id.et_weight, 10);
        sViewsWithIds.put(R.id.notes_container, 11);
        sViewsWithIds.put(R.id.rep_title, 12);
        sViewsWithIds.put(R.id.set_title, 13);
        sViewsWithIds.put(R.id.tv_notes, 14);
        sViewsWithIds.put(R.id.tv_notes_label, 15);
        sViewsWithIds.put(R.id.tv_reps_range, 16);
        sViewsWithIds.put(R.id.tv_set, 17);
        sViewsWithIds.put(R.id.tv_weight, 18);
        sViewsWithIds.put(R.id.weight_title, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RvExerciseSetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RvExerciseSetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class at that id, or creation throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four variable bits and stands for rebind all.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation, with all bits set, until the first rebind clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 17, 22 and 19 match the ids each setter passes to notifyPropertyChanged; an
        // unknown id returns false.
        if (9 == variableId) {
            setExerciseSet((com.vw.raspberry.models.workoutData.ExerciseSet) variable);
        }
        else if (17 == variableId) {
            // The three flags stay Boolean, so a null is stored as null and only becomes false at
            // rebind time through safeUnbox.
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsOnlyDeletable((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsHasNote((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExerciseSet(@Nullable com.vw.raspberry.models.workoutData.ExerciseSet ExerciseSet) {
        // Field first, then its bit under the lock, then notify and rebind, so the pass that
        // follows reads the new set.
        this.mExerciseSet = ExerciseSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        // Same order as setExerciseSet, with bit 0x2 and id 17.
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setIsOnlyDeletable(@Nullable java.lang.Boolean IsOnlyDeletable) {
        // Same order, with bit 0x4 and id 22.
        this.mIsOnlyDeletable = IsOnlyDeletable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setIsHasNote(@Nullable java.lang.Boolean IsHasNote) {
        // Same order, with bit 0x8 and id 19.
        this.mIsHasNote = IsHasNote;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing ever arrives here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock; a setter that runs during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.workoutData.ExerciseSet exerciseSet = mExerciseSet;
        java.lang.String exerciseSetExerciseSet = null;
        java.lang.String exerciseSetRepRange = null;
        java.lang.String exerciseSetSetWeight = null;
        java.lang.String exerciseSetSetNotes = null;
        java.lang.String exerciseSetExerciseSetDate = null;
        java.lang.String exerciseSetExerciseSetDay = null;
        // A null Boolean unboxes to false, so an unset flag reads as not editable, not
        // only-deletable and without a note.
        boolean isEditable = androidx.databinding.ViewDataBinding.safeUnbox(mIsEditable);
        boolean isOnlyDeletable = androidx.databinding.ViewDataBinding.safeUnbox(mIsOnlyDeletable);
        boolean isHasNote = androidx.databinding.ViewDataBinding.safeUnbox(mIsHasNote);
        // Both visibility values are worked out once and reused. isEditable true gives VISIBLE for
        // the inputs and GONE for the text views; false gives the reverse.
        int isEditableViewVISIBLEViewGONE = isEditable ? android.view.View.VISIBLE : android.view.View.GONE;
        int isEditableViewGONEViewVISIBLE = isEditable ? android.view.View.GONE : android.view.View.VISIBLE;

        // 0x1f covers the four variable bits and the rebind-all bit, so any change rewrites every
        // view below.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null set leaves all six strings null, which clears every text and input in the
            // row.
            if (exerciseSet != null) {
                exerciseSetExerciseSet = exerciseSet.getExerciseSet();
                exerciseSetRepRange = exerciseSet.getRepRange();
                exerciseSetSetWeight = exerciseSet.getSetWeight();
                exerciseSetSetNotes = exerciseSet.getSetNotes();
                exerciseSetExerciseSetDate = exerciseSet.getExerciseSetDate();
                exerciseSetExerciseSetDay = exerciseSet.getExerciseSetDay();
            }
            // Each value goes to both its EditText and its TextView, so switching isEditable shows
            // the same value either way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSet, exerciseSetExerciseSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSet, exerciseSetExerciseSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRepsRange, exerciseSetRepRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepsRange, exerciseSetRepRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, exerciseSetSetWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, exerciseSetSetWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNotes, exerciseSetSetNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, exerciseSetSetNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, exerciseSetExerciseSetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel, exerciseSetExerciseSetDay);
            // editable rows show the inputs and the save button, the others the values and edit/delete (edit only when not isOnlyDeletable)
            this.etSet.setVisibility(isEditableViewVISIBLEViewGONE);
            this.etRepsRange.setVisibility(isEditableViewVISIBLEViewGONE);
            this.etWeight.setVisibility(isEditableViewVISIBLEViewGONE);
            this.etNotes.setVisibility(isEditableViewVISIBLEViewGONE);
            this.btnSaveSet.setVisibility(isEditableViewVISIBLEViewGONE);
            this.tvSet.setVisibility(isEditableViewGONEViewVISIBLE);
            this.tvRepsRange.setVisibility(isEditableViewGONEViewVISIBLE);
            this.tvWeight.setVisibility(isEditableViewGONEViewVISIBLE);
            this.tvNotes.setVisibility(isEditableViewGONEViewVISIBLE);
            this.btnDelete.setVisibility(isEditableViewGONEViewVISIBLE);
            // For example, isEditable false with isOnlyDeletable true hides the edit button, while
            // delete stays visible because it follows isEditable alone.
            this.btnEdit.setVisibility(isEditable || isOnlyDeletable ? android.view.View.GONE : android.view.View.VISIBLE);
            // Notes show while editing even when isHasNote is false, or whenever isHasNote is
            // true; a read-only row with no note hides the whole block.
            this.notesContainer.setVisibility(isEditable || isHasNote ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseSet
        flag 1 (0x2L): isEditable
        flag 2 (0x4L): isOnlyDeletable
        flag 3 (0x8L): isHasNote
        flag 4 (0x10L): null
    flag mapping end*/
}
