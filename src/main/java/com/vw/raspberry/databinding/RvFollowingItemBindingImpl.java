/*
 * Fills a following-list row from a FollowingList item: display name, last-active text, follower
 * count and avatar. setFollowing stores the item, sets dirty bit 0x2 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings takes and clears the bits under the object lock,
 * reads the item's fields with null checks and writes four views when either bit is set. The
 * unfollow button, send-message icon and followers label are resolved by id only and receive no
 * bound values.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvFollowingItemBindingImpl extends RvFollowingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with only an id take the slots after bound views 0 to 4: followers label 5, send
        // icon 6 and unfollow button 7. mapBindings therefore needs 8 slots.
        sViewsWithIds.put(R.id.btn_un_follow, 7);
        sViewsWithIds.put(R.id.tv_followers, 5);
        sViewsWithIds.put(R.id.iv_send_message, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 2. The 0x6 mask in executeBindings includes it, so
                // all four bound views are rewritten.
                mDirtyFlags = 4L;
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

    /**
     * @param bindingComponent The binding component responsible for
     *      two-way data bindings and method invocations.
     * @param root The root View for this binding.
     */
    public RvFollowingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, which matches the highest index, 7, given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RvFollowingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields as follows: 7 unfollow, 1 avatar, 6 send icon, 5 followers
        // label, 4 count, 3 recently active, 2 name. A wrong index would cast a view to the wrong
        // type or bind data into the wrong widget.
        super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[1], (ImageView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Tags are cleared only on the views found by tag. The three views found by id are left
        // unchanged.
        this.ivProfileAvatarFollowing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowersCount.setTag(null);
        this.tvRecentlyActive.setTag(null);
        this.tvUserNameFollowing.setTag(null);

        setRootTag(root);
        // Forces the first bind so the row reflects the current item, or nulls, before any setter
        // runs.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and stores nothing. A null position throws when the Integer
        // is unboxed.
        boolean variableSet = true;
        // 31: position, 10: following
        if (31 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setFollowing((com.vw.raspberry.models.following.FollowingList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No bit is set and no rebind is requested, since no bound view reads
     * position.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setFollowing(@Nullable com.vw.raspberry.models.following.FollowingList Following) {
        // The item is stored before flag 0x2 is set, so the pass scheduled by requestRebind reads
        // it. notifyPropertyChanged(10) informs listeners.
        this.mFollowing = Following;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter running during binding forces
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLastActive = null;
        java.lang.String dataAvatar = null;
        java.lang.Integer dataFollowers = null;
        java.lang.String dataFollowersToString = null;
        java.lang.String dataDisplayName = null;
        com.vw.raspberry.models.following.FollowingList data = mFollowing;

        // Mask 0x6 is following bit 0x2 or invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                    // A null item leaves all four reads null.
                    if (data != null) {
                        // read data.last_active
                        dataLastActive = data.getLast_active();
                        // read data.getAvatar()
                        dataAvatar = data.getAvatar();
                        // read data.getFollowers()
                        dataFollowers = data.getFollowers();
                        // read data.display_name
                        dataDisplayName = data.getDisplay_name();
                    }


                    // The count is converted only when present: 12 becomes "12", while a null
                    // count leaves the text null rather than the word "null".
                    if (dataFollowers != null) {
                        // read data.getFollowers().toString()
                        dataFollowersToString = dataFollowers.toString();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar string goes to the setImageCycle adapter, and the three texts go through
            // TextViewBindingAdapter.setText.
            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivProfileAvatarFollowing, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowersCount, dataFollowersToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentlyActive, dataLastActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameFollowing, dataDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): following
        flag 2 (0x4L): null
    flag mapping end*/
}
