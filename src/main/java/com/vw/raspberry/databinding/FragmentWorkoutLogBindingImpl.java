/*
 * Binds the workout-log layout to one nullable Boolean variable that decides whether
 * layoutNoWorkouts is shown. The constructor maps the inflated view tree into ten slots, hands
 * them to the base class, then marks everything dirty. setIsMonthHasNotWorkouts and setVariable
 * set a dirty bit and request a rebind. executeBindings later consumes the bits and applies the
 * visibility. mDirtyFlags is the shared state, and every read or write of it is done while
 * synchronized on the instance.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentWorkoutLogBindingImpl extends FragmentWorkoutLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings, filling slots 2 to 9; slots 0
        // and 1 are not in this table, and the constructor casts slot 0 to the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362085, 2);
        sViewsWithIds.put(2131362081, 3);
        sViewsWithIds.put(2131362375, 4);
        sViewsWithIds.put(2131362008, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(2131362806, 7);
        sViewsWithIds.put(R.id.tv_three, 8);
        sViewsWithIds.put(2131362618, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkoutLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of ten entries, matching the indices 0 to 9
        // that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.marcohc.robotocalendar.RobotoCalendarView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the views this binding touches so the layout's binding tags are not
        // left on them.
        this.layoutNoWorkouts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Forces a first binding pass even though the variable was never set; a null Boolean
        // unboxes to false, so layoutNoWorkouts starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means "rebind everything" and falls inside the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field holds
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the same id passed to notifyPropertyChanged in the setter; any other id leaves
        // the binding unchanged and returns false.
        if (21 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean.
            setIsMonthHasNotWorkouts((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMonthHasNotWorkouts(@Nullable java.lang.Boolean IsMonthHasNotWorkouts) {
        // The field is written before the dirty bit is set, so the pass triggered by that bit
        // reads the new value.
        this.mIsMonthHasNotWorkouts = IsMonthHasNotWorkouts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 21 are told first, then requestRebind schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(21);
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
            // Copying and clearing under the lock means a setter call made during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsMonthHasNotWorkouts = mIsMonthHasNotWorkouts;
        int IsMonthHasNotWorkoutsViewVISIBLEViewGONE = 0;

        // Example: after setIsMonthHasNotWorkouts(true) the flags are 0x1, 0x1 & 0x3 is nonzero,
        // safeUnbox gives true and the visibility becomes VISIBLE; after passing null it unboxes
        // to false and the visibility becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read IsMonthHasNotWorkouts (null unboxes to false)
                boolean IsMonthHasNotWorkouts_1 = androidx.databinding.ViewDataBinding.safeUnbox(IsMonthHasNotWorkouts);


                if((dirtyFlags & 0x3L) != 0) {
                    if(IsMonthHasNotWorkouts_1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read IsMonthHasNotWorkouts ? View.VISIBLE : View.GONE
                    IsMonthHasNotWorkoutsViewVISIBLEViewGONE = ((IsMonthHasNotWorkouts_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only this view is updated; the other views from the layout keep whatever state the
            // fragment gives them.
            this.layoutNoWorkouts.setVisibility(IsMonthHasNotWorkoutsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsMonthHasNotWorkouts
        flag 1 (0x2L): null
        flag 2 (0x4L): IsMonthHasNotWorkouts ? View.VISIBLE : View.GONE
        flag 3 (0x8L): IsMonthHasNotWorkouts ? View.VISIBLE : View.GONE
    */
}
