/*
 * Binds a forum's title into a single TextView. setForum stores the object, marks bit 0x1 and
 * requests a rebind; executeBindings snapshots and clears the flags under the lock, then reads the
 * title once and writes it to the view. Construction marks the whole-layout bit so the title is
 * written on the first pass even with no forum set.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentForumByIdBindingImpl extends FragmentForumByIdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_forum_title, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentForumByIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 is the root plus the title view at index 1 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentForumByIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Id 11 matches the one setForum reports through notifyPropertyChanged; other ids are
        // rejected with false.
        if (11 == variableId) {
            setForum((com.vw.raspberry.models.forumData.Forums) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForum(@Nullable com.vw.raspberry.models.forumData.Forums Forum) {
        this.mForum = Forum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setForum arriving mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mForum once keeps the null check and the getTitle call on the same object.
        com.vw.raspberry.models.forumData.Forums forum = mForum;
        java.lang.String forumTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (forum != null) {
                // read forum.title
                forumTitle = forum.getTitle();
            }
            // With a null forum the title stays null and setText is still called with null rather
            // than skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumTitle, forumTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forum
        flag 1 (0x2L): null
    flag mapping end*/
}
