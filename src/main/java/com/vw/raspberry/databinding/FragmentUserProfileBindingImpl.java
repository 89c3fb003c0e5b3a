/*
 * Implements the user profile binding. It maps the inflated views into fields, records which
 * variables changed in a bitmask, and, when the framework calls executeBindings, derives text,
 * image sources and visibility from the current user and loaded flag. setUser and setIsDataLoaded
 * store their value, OR a bit into mDirtyFlags under the instance lock, notify listeners and
 * request a rebind. executeBindings takes and clears the mask under the same lock and updates only
 * the view groups whose bits are set. Bit 0x1 means the user changed, 0x2 the loaded flag and 0x4
 * a full invalidation. So mask 0x5 selects the user-driven views and 0x6 the visibility.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that carry no binding expression to their slot in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 11 to 20 go to views that are only looked up by id. Slots 0 to 10 hold the root and
    // the tagged views that executeBindings writes to, which makes 21 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_container, 11);
    sViewsWithIds.put(R.id.avatar_image_card, 12);
    sViewsWithIds.put(R.id.layout_topics_replies_follow, 13);
    sViewsWithIds.put(R.id.layout_topics, 14);
    sViewsWithIds.put(R.id.separator, 15);
    sViewsWithIds.put(R.id.rv_photos, 16);
    sViewsWithIds.put(R.id.timeline_text, 17);
    sViewsWithIds.put(R.id.separator_view, 18);
    sViewsWithIds.put(R.id.top_separator, 19);
    sViewsWithIds.put(R.id.rv_activities, 20);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView7;

  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and fills a 21-slot array laid out as above. The
   * private constructor then casts each slot to its field type.
   */
  public FragmentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 means no observable fields are registered, which is why onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the layout tags that mapBindings used to find these views, now that each view is held
    // in a field.
    this.ivAvatarProfile.setTag(null);
    this.ivCover.setTag(null);
    this.ivProfileAvatar.setTag(null);
    this.layoutProfileData.setTag(null);
    // The replies text view has no public field, so it is held privately here. executeBindings
    // only writes the replies count into it.
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.nestedScrollView.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView5.setTag(null);
    this.tvFullName.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Marks all views dirty and schedules the first full bind, so the views are filled in even if
    // no variable is ever set.
    invalidateAll();
  }

  /**
   * Assigns 0x4 instead of ORing it in. Because 0x4 falls inside both the 0x5 and 0x6 masks, every
   * view is refreshed on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction, where the mask starts at -1, until executeBindings clears it.
   * Reading under the lock pairs it with the setters' writes.
   */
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
   * Routes by numeric variable id: 40 goes to setUser and 16 to setIsDataLoaded, the same ids
   * those setters pass to notifyPropertyChanged. Any other id returns false. A value of the wrong
   * type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (40 == variableId) {
      setUser((com.vw.raspberry.models.userProfileData.UserProfileData) variable);
    }
    else if (16 == variableId) {
      setIsDataLoaded((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Writes the field first, then sets bit 0x1 under the lock. An executeBindings call that later
   * takes the lock and sees the bit therefore also reads the new user.
   */
  public void setUser(@Nullable com.vw.raspberry.models.userProfileData.UserProfileData User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setIsDataLoaded(@Nullable java.lang.Boolean IsDataLoaded) {
    this.mIsDataLoaded = IsDataLoaded;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  /**
   * Always false, because no observable fields were registered, so no field change can require a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copying and zeroing the mask inside the lock means a setter that runs during this pass sets a
   * fresh bit and triggers another pass, so its change is not lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vw.raspberry.models.userProfileData.UserProfileData user = mUser;
    java.lang.Boolean isDataLoaded = mIsDataLoaded;
    java.lang.String userAvatarUrl = null;
    com.vw.raspberry.models.userProfileData.Name userName = null;
    java.lang.String profileRepliesCount = null;
    java.lang.String profileTopicsCount = null;
    boolean isDataLoadedUnboxed = false;
    int isAvatarIconVisibile = 0;
    java.lang.String profileFollowers = null;
    java.lang.Integer userFollowers = null;
    java.lang.Integer userReplies = null;
    java.lang.Integer userTopics = null;
    java.lang.Integer userFollowing = null;
    boolean userAvatarUrlEmpty = false;
    java.lang.String userAvatarUrlGetResourcesGetStringRRIrAvataFalse450irConstantGetResourcesGetStringRsNoAvatarIcon = null;
    com.vw.raspberry.models.userProfileData.MemberProfile userProfile = null;
    java.lang.String userProfileAvatar = null;
    java.lang.String profileUserName = null;
    java.lang.String profileCoverUrl = null;
    java.lang.String profileJoined = null;
    java.lang.String profileDisplayName = null;
    java.lang.String profileFullName = null;

    // Every read below is null-guarded. With a null user, or a user without a profile, the derived
    // values stay null while the count strings are still formatted from null arguments.
    if ((dirtyFlags & 0x5L) != 0) {



        if (user != null) {
          // read user.profile
          userProfile = user.getProfile();
          // read user.followers
          userFollowers = user.getFollowers();
          // read user.replies
          userReplies = user.getReplies();
          // read user.topics
          userTopics = user.getTopics();
          // read user.following
          userFollowing = user.getFollowing();
        }


        // If the profile is null, the avatar stays null. The avatar view then falls back to the
        // no_avatar_icon string, and the cover and round avatar adapters receive null.
        if (userProfile != null) {
          // read user.profile.avatar
          userProfileAvatar = userProfile.getAvatar();
          // read user.profile.name
          userName = userProfile.getName();
          // read user.profile.cover_url
          profileCoverUrl = userProfile.getCover_url();
          // read user.profile.joined
          profileJoined = userProfile.getJoined();
        }
      // read @{String.format(@{@string/replies}, user.replies)}
      profileRepliesCount = java.lang.String.format(mboundView7.getResources().getString(R.string.replies), userReplies);
      // read @{String.format(@{@string/topics}, user.topics)}
      profileTopicsCount = java.lang.String.format(textView5.getResources().getString(R.string.topics), userTopics);
      // read @{String.format(@{@string/followers_and_following}, user.followers, user.following)}
      profileFollowers = java.lang.String.format(textView1.getResources().getString(R.string.followers_and_following), userFollowers, userFollowing);


        // read user.profile.avatar == null
        userAvatarUrlEmpty = (userProfileAvatar) == (null);
      if((dirtyFlags & 0x5L) != 0) {
        if(userAvatarUrlEmpty) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // The display name feeds both tvFullName and tvUserName. The nicename is combined with the
        // joined date for textView2 instead.
        if (userName != null) {
          // read user.profile.name.display_name
          profileDisplayName = userName.getDisplay_name();
          // read user.profile.name.user_nicename
          profileUserName = userName.getUser_nicename();
        }
      // read @{String.format(@{@string/user_name_and_joined}, user.profile.name.user_nicename, user.profile.joined)}
      profileFullName = java.lang.String.format(textView2.getResources().getString(R.string.user_name_and_joined), profileUserName, profileJoined);
      // read user.profile.avatar == null ? @{@string/no_avatar_icon} : user.profile.avatar
      userAvatarUrlGetResourcesGetStringRRIrAvataFalse450irConstantGetResourcesGetStringRsNoAvatarIcon = userAvatarUrlEmpty ? ivAvatarProfile.getResources().getString(R.string.no_avatar_icon) : userProfileAvatar;
      // Example: if the profile has avatar null, ivAvatarProfile receives the no_avatar_icon
      // string; if the avatar is set, it receives the avatar value unchanged.
      userAvatarUrl = userAvatarUrlGetResourcesGetStringRRIrAvataFalse450irConstantGetResourcesGetStringRsNoAvatarIcon;
    }
    // Runs when the loaded flag changes or on full invalidation. safeUnbox turns a null Boolean
    // into false, so layoutProfileData stays INVISIBLE, still taking up space, until true is set.
    if ((dirtyFlags & 0x6L) != 0) {


        // read true == isDataLoaded
        isDataLoadedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDataLoaded);
      if((dirtyFlags & 0x6L) != 0) {
        if(isDataLoadedUnboxed) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // read true == isDataLoaded ? View.VISIBLE : View.INVISIBLE
      isAvatarIconVisibile = (isDataLoadedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
    }
    // Images go through the project's binding adapters and text through TextViewBindingAdapter.
    // The avatar reaches two views: ivAvatarProfile gets the value with the fallback substituted,
    // and ivProfileAvatar gets the raw value, which may be null.
    if ((dirtyFlags & 0x5L) != 0) {

      com.vw.raspberry.utils.BindingAdapterKt.setImageSrc(this.ivAvatarProfile, userAvatarUrl);
      com.vw.raspberry.utils.BindingAdapterKt.srcImageBooleanOrString(this.ivCover, profileCoverUrl);
      com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivProfileAvatar, userProfileAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profileRepliesCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, profileFollowers);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, profileFullName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, profileTopicsCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, profileDisplayName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, profileDisplayName);
    }
    // Runs only when the loaded flag or a full invalidation is pending, so a user change alone
    // leaves the visibility untouched.
    if ((dirtyFlags & 0x6L) != 0) {

      this.layoutProfileData.setVisibility(isAvatarIconVisibile);
    }
  }
}
