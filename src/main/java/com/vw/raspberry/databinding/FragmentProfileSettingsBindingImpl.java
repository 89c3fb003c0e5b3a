/*
 * Binds a Profile into an avatar image, a cover image, a name TextView and three stat TextViews,
 * and shows or hides the profile container from a Boolean flag. Each setter sets its own dirty bit
 * and requests a rebind; executeBindings takes and clears the bits under the lock, then refreshes
 * only the view groups whose bits were set. Profile fields are reached through null-checked
 * chains, so a missing topic, profile or name leaves the matching views set to null rather than
 * failing.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map the named views to positions 1 to 4 of the bindings array; the three stat
        // TextViews are not in this table and fill positions 5 to 7.
        sViewsWithIds.put(R.id.iv_avatar_profile, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.layout_profile_data, 3);
        sViewsWithIds.put(R.id.tv_full_name, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four named views and the three stat TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; both masks in executeBindings include it, so the
                // first pass fills every view.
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
        // Id 16 routes to setIsDataLoaded and id 38 to setTopic, matching the ids each setter
        // notifies; any other id leaves state unchanged and returns false.
        if (16 == variableId) {
            setIsDataLoaded((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setTopic((com.vw.raspberry.models.userProfileAndSettings.profile.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDataLoaded(@Nullable java.lang.Boolean IsDataLoaded) {
        this.mIsDataLoaded = IsDataLoaded;
        // Bit 0x1 reaches only the visibility block, so changing the flag leaves the profile views
        // untouched.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setTopic(@Nullable com.vw.raspberry.models.userProfileAndSettings.profile.Profile Topic) {
        this.mTopic = Topic;
        // Bit 0x2 triggers the profile block but not the visibility block.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so bits set by a setter during this pass are left for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.userProfileAndSettings.profile.Profile topic = mTopic;
        com.vw.raspberry.models.userProfileAndSettings.profile.ProfileInProfile topicProfile = null;
        com.vw.raspberry.models.homeData.Name topicProfileName = null;
        java.lang.String topicProfileAvatar = null;
        java.lang.String topicProfileCover = null;
        java.lang.String topicProfileNameDisplayName = null;

        // Example: after setIsDataLoaded alone the flags are 0x1; 0x1 & 0x6 is 0, so this block is
        // skipped, while 0x1 & 0x5 is nonzero and only the visibility changes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (topic != null) {
                // read topic.profile
                topicProfile = topic.getProfile();
            }
            // read @{String.format(@{@string/topics}, topic.topics)} and the other stats
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, topic == null ? null : java.lang.String.format(mboundView5.getResources().getString(R.string.topics), topic.getTopics()));
            // With a null topic each stat text is null; otherwise the followers line passes
            // followers first and following second to its resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, topic == null ? null : java.lang.String.format(mboundView6.getResources().getString(R.string.replies), topic.getReplies()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, topic == null ? null : java.lang.String.format(mboundView7.getResources().getString(R.string.followers_and_following), topic.getFollowers(), topic.getFollowing()));
            // topicProfile stays null when topic is null, so the avatar, cover and name also
            // receive null.
            if (topicProfile != null) {
                topicProfileAvatar = topicProfile.getAvatar();
                topicProfileCover = topicProfile.getCover();
                topicProfileName = topicProfile.getName();
            }
            // A profile without a name object still binds its images; only the display name falls
            // back to null.
            if (topicProfileName != null) {
                // read topic.profile.name.display_name
                topicProfileNameDisplayName = topicProfileName.getDisplay_name();
            }
            com.vw.raspberry.utils.BindingAdapterKt.setImageSrc(this.ivAvatarProfile, topicProfileAvatar);
            com.vw.raspberry.utils.BindingAdapterKt.setImageSrc(this.ivCover, topicProfileCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, topicProfileNameDisplayName);
        }
        // safeUnbox turns a null flag into false, so the container is INVISIBLE, keeping its
        // space, until a true value is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // read true == isDataLoaded ? View.VISIBLE : View.INVISIBLE
            this.layoutProfileData.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mIsDataLoaded) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataLoaded
        flag 1 (0x2L): topic
        flag 2 (0x4L): null
    flag mapping end*/
}
