/*
 * Shows or hides mboundView1 according to the loaded flag, using a two-bit mask of pending work.
 * setIsDataLoaded stores the flag, sets bit 0x1 under a lock, notifies and requests a rebind.
 * executeBindings copies and clears the mask under that lock; when the flag bit or the refresh bit
 * is set, it makes mboundView1 VISIBLE or GONE. The constructor maps the layout into five slots
 * and calls invalidateAll so the first pass applies the visibility.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentBlockUserBindingImpl extends FragmentBlockUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are views found by id; slots 0 and 1, the two LinearLayouts, are found by
        // their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.sv_block_user_search, 2);
        sViewsWithIds.put(R.id.rv_block_user, 3);
        sViewsWithIds.put(R.id.tvBlockeduser, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; 0x2 & 0x3 is nonzero, so the next pass applies
                // visibility even if the flag was never set.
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
        // Only the loaded-flag id is accepted; any other id returns false.
        if (16 == variableId) {
            setIsDataLoaded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDataLoaded(@Nullable Boolean IsDataLoaded) {
        this.mIsDataLoaded = IsDataLoaded;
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
            // Zeroing under the lock lets a setter that runs mid-pass set its bit again for the
            // next pass.
            mDirtyFlags = 0;
        }
        Boolean isDataLoaded = mIsDataLoaded;
        boolean isDataLoadedUnboxed = false;
        int isDataLoadedViewVisibleViewGone = 0;

        // 0x3 covers the flag bit 0x1 and the refresh bit 0x2. safeUnbox maps null to false, so a
        // null or false flag gives GONE, which also removes the view's space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isDataLoaded)
                isDataLoadedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDataLoaded);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDataLoadedUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ViewDataBinding.safeUnbox(isDataLoaded) ? View.VISIBLE : View.GONE
                isDataLoadedViewVisibleViewGone = ((isDataLoadedUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(isDataLoadedViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataLoaded
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isDataLoaded) false
        flag 3 (0x8L): safeUnbox(isDataLoaded) true
    flag mapping end*/
}
