/*
 * Shows an exercise name in a row: setExercise stores the string, sets bit 0x1, reports property 8
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * writes the string into the row's text view. The delete image is located by id but never written
 * here.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvExerciseItemBindingImpl extends RvExerciseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the delete image is mapped by id, to slot 2. The text view in slot 1 is found
        // through its binding tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDelete, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public RvExerciseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvExerciseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and it is also the layoutExercise field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutExercise.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial all-ones dirty value is replaced by 0x2, so the text is written on the first
        // pass even before setExercise is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the mapping's null bit. Together with 0x1 it makes up the 0x3 mask,
                // so it forces a rebind.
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
        // Only id 8 is accepted. A non-String argument throws ClassCastException, and null is
        // allowed.
        if (8 == variableId) {
            setExercise((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercise(@Nullable java.lang.String exercise) {
        this.mExercise = exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Zeroing under the lock lets a setExercise that arrives during the write set a new
            // bit and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String exercise = mExercise;

        // The mask 0x3 covers the exercise bit 0x1 and the rebind-all bit 0x2. The string is
        // passed through unchanged, so a null exercise sets null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, exercise);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): null
        flag mapping end*/
}
