/*
 * Binds the following layout: the root and the RecyclerView are located once, and a single Boolean
 * variable switches the list between VISIBLE and GONE. Setters mark a dirty bit and request a
 * rebind; executeBindings later snapshots and clears the bits and applies the visibility only if a
 * relevant bit was set.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentFollowingBindingImpl extends FragmentFollowingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_following, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root at index 0 and the RecyclerView, which the id table places at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout bit, so the first pass after construction applies
                // visibility even if setIsDataLoaded was never called.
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
        // Only id 16 is accepted, the same id setIsDataLoaded passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (16 == variableId) {
            setIsDataLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDataLoaded(@Nullable java.lang.Boolean IsDataLoaded) {
        this.mIsDataLoaded = IsDataLoaded;
        // Setting the bit before requestRebind ensures the scheduled pass sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            mDirtyFlags = 0;
        }
        // Mask 0x3 matches either bit; a null flag unboxes to false, so the list is GONE until a
        // true value is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(isDataLoaded) ? View.VISIBLE : View.GONE
            this.rvFollowing.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mIsDataLoaded) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataLoaded
        flag 1 (0x2L): null
    flag mapping end*/
}
