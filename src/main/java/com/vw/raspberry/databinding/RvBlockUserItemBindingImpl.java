/*
 * Writes a BlockedUsers model into a block-user row: the avatar goes to an image through
 * setImageCycle, and the follower count, last-active text and display name go to three text views.
 * setBlockUserData stores the model, sets dirty bit 0x2, reports property 2 and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock. setPosition only stores
 * the value, so a position change by itself never refreshes any view. The remove button and the
 * followers label are located by id but never written here.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvBlockUserItemBindingImpl extends RvBlockUserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed in fixed array slots: the
        // followers label in slot 5 and the remove button in slot 6. Slots 1 to 4 come from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_followers_block_user, 5);
        sViewsWithIds.put(R.id.btnRemove, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvBlockUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6, matching the highest slot used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvBlockUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order. For example,
        // the button is slot 6 but comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and the views that receive data have their tags cleared. The slot 5 and
        // slot 6 views keep theirs.
        this.ivProfileAvatarBlockUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowersCountBlockUser.setTag(null);
        this.tvRecentlyActiveBlockUser.setTag(null);
        this.tvUserNameBlockUser.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x4 before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither the position bit 0x1 nor the data bit 0x2. It falls under the 0x6
                // mask in executeBindings, so it forces a full rebind.
                mDirtyFlags = 0x4L;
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
        if (31 == variableId) {
            // The cast unboxes an Integer. A null variable throws NullPointerException, and any
            // other type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setBlockUserData((com.vw.raspberry.models.blockUser.BlockedUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // No dirty bit, notification or rebind request is made, and executeBindings never reads
        // the position.
        this.mPosition = Position;
    }
    @Override
    public void setBlockUserData(@Nullable com.vw.raspberry.models.blockUser.BlockedUsers blockUserData) {
        this.mBlockUserData = blockUserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Zeroing under the lock lets a setter that runs during the view writes set a fresh
            // bit and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String blockUserDataDisplayName = null;
        java.lang.Integer blockUserDataFollowers = null;
        java.lang.String blockUserDataFollowersToString = null;
        java.lang.String blockUserDataLastActive = null;
        com.vw.raspberry.models.blockUser.BlockedUsers blockUserData = mBlockUserData;
        java.lang.String blockUserDataAvatar = null;

        // The mask 0x6 covers the data bit 0x2 and the rebind-all bit 0x4 but not the position bit
        // 0x1. For example, dirtyFlags 0x1 gives 0x1 & 0x6 = 0, and nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {

                if (blockUserData != null) {
                    // read blockUserData.displayName
                    blockUserDataDisplayName = blockUserData.getDisplay_name();
                    // read blockUserData.lastActive
                    blockUserDataLastActive = blockUserData.getLast_active();
                    // read blockUserData.followers
                    blockUserDataFollowers = blockUserData.getFollowers();
                    // read blockUserData.avatar
                    blockUserDataAvatar = blockUserData.getAvatar();
                }


                // A null followers value leaves the count text null. Otherwise the Integer becomes
                // its decimal string, so 42 gives "42".
                if (blockUserDataFollowers != null) {
                    // read blockUserData.followers.toString()
                    blockUserDataFollowersToString = blockUserDataFollowers.toString();
                }
        }
        // This repeats the same mask, so the views are written exactly when the values above were
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivProfileAvatarBlockUser, blockUserDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowersCountBlockUser, blockUserDataFollowersToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentlyActiveBlockUser, blockUserDataLastActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameBlockUser, blockUserDataDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): blockUserData
        flag mapping end*/
}
