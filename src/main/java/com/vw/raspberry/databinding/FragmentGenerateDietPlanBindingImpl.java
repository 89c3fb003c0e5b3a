/*
 * Locates the diet plan form's views by id and the root ConstraintLayout by tag, then passes them
 * to the base constructor. No binding expression updates any view: setIsDataLoaded only stores the
 * value, and executeBindings only clears mDirtyFlags. The dirty flags therefore matter only to
 * hasPendingBindings. It reports true from construction until the first executeBindings pass has
 * run.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentGenerateDietPlanBindingImpl extends FragmentGenerateDietPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root at index 0 is mapped by id, to indices 1 through 13.
        sViewsWithIds.put(R.id.form_layout, 1);
        sViewsWithIds.put(R.id.age_edit_text, 2);
        sViewsWithIds.put(R.id.weight_edit_text, 3);
        sViewsWithIds.put(R.id.weight_unit_edit_text, 4);
        sViewsWithIds.put(R.id.weight_spinner, 5);
        sViewsWithIds.put(R.id.height_edit_text, 6);
        sViewsWithIds.put(R.id.height_unit_edit_text, 7);
        sViewsWithIds.put(R.id.height_spinner, 8);
        sViewsWithIds.put(R.id.goal_edit_text, 9);
        sViewsWithIds.put(R.id.goal_spinner, 10);
        sViewsWithIds.put(R.id.activity_edit_text, 11);
        sViewsWithIds.put(R.id.activity_spinner, 12);
        sViewsWithIds.put(R.id.generate_button, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGenerateDietPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold index 0 for the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateDietPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in field order, so the indices here are not
        // sequential. For example, activityEditText comes from index 11 and ageEditText from index
        // 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root, which is the only view not found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, which then just clears the flags again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 16 is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setIsDataLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDataLoaded(@Nullable java.lang.Boolean IsDataLoaded) {
        // No dirty bit, property notification or rebind follows, so the new value reaches no view.
        this.mIsDataLoaded = IsDataLoaded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; the pass resets the flags so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataLoaded
        flag 1 (0x2L): null
    flag mapping end*/
}
