/*
 * Maps the forums layout's views into the base class fields and keeps one binding:
 * nestedScrollView is VISIBLE when isDataLoaded is true and GONE otherwise. setIsDataLoaded stores
 * the value, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the object lock, then applies the visibility
 * if either bit was set. Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentForumsBindingImpl extends FragmentForumsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 5 are found by id. Indices 0 and 1 are not listed, so those views are
        // located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.sv_forums_search, 3);
        sViewsWithIds.put(R.id.rv_forums, 4);
        sViewsWithIds.put(R.id.rv_latest_discussions, 5);
    }

    public FragmentForumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index from 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.SearchView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags on the two views that were located by tag.
        this.nestedScrollView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The first pass then sets the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit.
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
        // Id 16 is the only id accepted; any other id changes nothing and returns false.
        if (16 == variableId) {
            setIsDataLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDataLoaded(@Nullable java.lang.Boolean IsDataLoaded) {
        this.mIsDataLoaded = IsDataLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change to property 16 before the rebind is
        // requested.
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
            // Clearing inside the lock means a later setter marks a fresh bit and schedules
            // another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsDataLoaded = mIsDataLoaded;
        int isDataLoadedViewVISIBLEViewGONE = 0;
        boolean isDataLoadedBoolean = false;

        // The mask 0x3 covers both the setter bit and the full-refresh bit. For example,
        // setIsDataLoaded(null) unboxes to false, so the view becomes GONE; setIsDataLoaded(true)
        // makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read isDataLoaded
                    isDataLoadedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(IsDataLoaded);
            if((dirtyFlags & 0x3L) != 0) {
                if(isDataLoadedBoolean) {
                        // Bits 0x8 and 0x4 record which branch was taken, and only in the local
                        // copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read isDataLoaded ? View.VISIBLE : View.GONE
                    isDataLoadedViewVISIBLEViewGONE = ((isDataLoadedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nestedScrollView.setVisibility(isDataLoadedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataLoaded
        flag 1 (0x2L): null
        flag 2 (0x4L): isDataLoaded ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isDataLoaded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
