/*
 * Binds a profile object and a loaded flag onto a profile form of seven text fields and a root
 * layout whose visibility follows the flag. setProfile and setIsDataLoaded store their value, set
 * a dirty bit and request a rebind. executeBindings later reads and clears those bits under the
 * lock, walks the profile with null checks and writes only the views whose inputs changed.
 * invalidateAll sets a bit that both masks test, so the next pass refreshes every view.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vw.raspberry.R;

public class FragmentYourProfileBindingImpl extends FragmentYourProfileBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression, each paired with the slot in the
        // bindings array that mapBindings fills for it, here slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362148, 8);
        sViewsWithIds.put(R.id.btn_update, 9);
    }
    /**
     * Root layout from slot 0; only its visibility is bound, driven by isDataLoaded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count of 10 sizes the bindings array for slots 0 to 9: the root, the bound views and the
     * two id-only views registered above.
     */
    public FragmentYourProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views from the bindings array to the parent constructor with a local field count
     * of 0, so no observable fields are tracked.
     */
    private FragmentYourProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            );
        // Clearing the tags that mapBindings used to find bound views leaves the views without
        // those tags once binding is set up.
        this.etContactInfo.setTag(null);
        this.etDescription.setTag(null);
        this.etDisplayName.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etNickName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so the binding can later be found from that view.
        setRootTag(root);
        // Sets every dirty bit that matters, so the first pass fills all seven texts and the root
        // visibility even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4; 0x4 lies in both 0x5 and 0x6, so
     * executeBindings then runs the profile branch and the visibility branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (33 == variableId) {
            setProfile((com.vw.raspberry.models.userProfileAndSettings.profile.Profile) variable);
        }
        else if (16 == variableId) {
            setIsDataLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.vw.raspberry.models.userProfileAndSettings.profile.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsDataLoaded(@Nullable java.lang.Boolean IsDataLoaded) {
        this.mIsDataLoaded = IsDataLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.userProfileAndSettings.profile.Profile profile = mProfile;
        java.lang.Boolean isDataLoaded = mIsDataLoaded;
        java.lang.String profileDescription = null;
        com.vw.raspberry.models.homeData.AboutYou profileProfileAboutYou = null;
        java.lang.String profileProfileContactInfoUserUrl = null;
        com.vw.raspberry.models.userProfileAndSettings.profile.ProfileInProfile profileProfile = null;
        com.vw.raspberry.models.homeData.ContactInfo profileProfileContactInfo = null;
        java.lang.String profileProfileNameLastName = null;
        com.vw.raspberry.models.homeData.Account profileProfileAccount = null;
        com.vw.raspberry.models.homeData.Name profileProfileName = null;
        java.lang.String profileProfileNameUserNickname = null;
        boolean profileDescriptionJavaLangObjectNull = false;
        java.lang.String profileProfileAccountUserEmail = null;
        boolean profileProfileContactInfoUserUrlJavaLangObjectNull = false;
        boolean isDataLoadedUnboxed = false;
        java.lang.String profileProfileNameDisplayName = null;
        boolean profileProfileNameLastNameJavaLangObjectNull = false;
        boolean profileProfileAccountUserEmailJavaLangObjectNull = false;
        boolean profileProfileNameUserNicknameJavaLangObjectNull = false;
        java.lang.String profileProfileNameFirstName = null;
        boolean profileProfileNameFirstNameJavaLangObjectNull = false;
        boolean profileProfileNameDisplayNameJavaLangObjectNull = false;
        int isDataLoadedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String profileProfileContactInfoUserUrlText = null;
        java.lang.String profileDescriptionText = null;
        java.lang.String profileProfileNameDisplayNameText = null;
        java.lang.String profileProfileAccountUserEmailText = null;
        java.lang.String profileProfileNameFirstNameText = null;
        java.lang.String profileProfileNameLastNameText = null;
        java.lang.String profileProfileNameUserNicknameText = null;

        // Each link of the profile chain is read only when the link before it is non-null, so a
        // null profile, inner profile or sub-object leaves the strings below null instead of
        // throwing.
        if ((dirtyFlags & 0x5L) != 0) {



                if (profile != null) {
                    // read profile.profile
                    profileProfile = profile.getProfile();
                }


                if (profileProfile != null) {
                    // read profile.profile.AboutYou
                    profileProfileAboutYou = profileProfile.getAboutYou();
                    // read profile.profile.ContactInfo
                    profileProfileContactInfo = profileProfile.getContactInfo();
                    // read profile.profile.Account
                    profileProfileAccount = profileProfile.getAccount();
                    // read profile.profile.Name
                    profileProfileName = profileProfile.getName();
                }


                if (profileProfileAboutYou != null) {
                    // read profile.profile.AboutYou.description
                    profileDescription = profileProfileAboutYou.getDescription();
                }
                if (profileProfileContactInfo != null) {
                    // read profile.profile.ContactInfo.user_url
                    profileProfileContactInfoUserUrl = profileProfileContactInfo.getUser_url();
                }
                if (profileProfileAccount != null) {
                    // read profile.profile.Account.user_email
                    profileProfileAccountUserEmail = profileProfileAccount.getUser_email();
                }
                if (profileProfileName != null) {
                    // read profile.profile.Name.last_name
                    profileProfileNameLastName = profileProfileName.getLast_name();
                    // read profile.profile.Name.user_nickname
                    profileProfileNameUserNickname = profileProfileName.getUser_nickname();
                    // read profile.profile.Name.first_name
                    profileProfileNameFirstName = profileProfileName.getFirst_name();
                    // read profile.profile.Name.display_name
                    profileProfileNameDisplayName = profileProfileName.getDisplay_name();
                }


                // read profile.profile.AboutYou.description == null
                profileDescriptionJavaLangObjectNull = profileDescription == null;
                // read profile.profile.ContactInfo.user_url == null
                profileProfileContactInfoUserUrlJavaLangObjectNull = profileProfileContactInfoUserUrl == null;
                // read profile.profile.Name.last_name == null
                profileProfileNameLastNameJavaLangObjectNull = profileProfileNameLastName == null;
                // read profile.profile.Account.user_email == null
                profileProfileAccountUserEmailJavaLangObjectNull = profileProfileAccountUserEmail == null;
                // read profile.profile.Name.user_nickname == null
                profileProfileNameUserNicknameJavaLangObjectNull = profileProfileNameUserNickname == null;
                // read profile.profile.Name.first_name == null
                profileProfileNameFirstNameJavaLangObjectNull = profileProfileNameFirstName == null;
                // read profile.profile.Name.display_name == null
                profileProfileNameDisplayNameJavaLangObjectNull = profileProfileNameDisplayName == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(profileDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileProfileContactInfoUserUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileProfileAccountUserEmailJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileProfileNameLastNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileProfileNameUserNicknameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileProfileNameFirstNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(profileProfileNameDisplayNameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // safeUnbox turns a null Boolean into false, so an unset flag picks INVISIBLE for the
        // root.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isDataLoaded
                isDataLoadedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDataLoaded);
            if((dirtyFlags & 0x6L) != 0) {
                if(isDataLoadedUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isDataLoaded ? View.VISIBLE : View.INVISIBLE
                isDataLoadedViewVISIBLEViewINVISIBLE = ((isDataLoadedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a profile whose name has first_name "Ann" and a null last_name gives "Ann" for
        // the first name field and "" for the last name field; a null profile gives "" for all
        // seven.
        if ((dirtyFlags & 0x5L) != 0) {

                // missing values are shown as empty text
                profileProfileNameLastNameText = ((profileProfileNameLastNameJavaLangObjectNull) ? ("") : (profileProfileNameLastName));
                profileProfileNameUserNicknameText = ((profileProfileNameUserNicknameJavaLangObjectNull) ? ("") : (profileProfileNameUserNickname));
                profileProfileNameDisplayNameText = ((profileProfileNameDisplayNameJavaLangObjectNull) ? ("") : (profileProfileNameDisplayName));
                profileProfileContactInfoUserUrlText = ((profileProfileContactInfoUserUrlJavaLangObjectNull) ? ("") : (profileProfileContactInfoUserUrl));
                profileDescriptionText = ((profileDescriptionJavaLangObjectNull) ? ("") : (profileDescription));
                profileProfileAccountUserEmailText = ((profileProfileAccountUserEmailJavaLangObjectNull) ? ("") : (profileProfileAccountUserEmail));
                profileProfileNameFirstNameText = ((profileProfileNameFirstNameJavaLangObjectNull) ? ("") : (profileProfileNameFirstName));
        }
        // All seven fields are written together whenever the profile bit or the full-invalidate
        // bit is set, so any text a user typed that differs from the profile value is replaced.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.etContactInfo, profileProfileContactInfoUserUrlText);
            TextViewBindingAdapter.setText(this.etDescription, profileDescriptionText);
            TextViewBindingAdapter.setText(this.etDisplayName, profileProfileNameDisplayNameText);
            TextViewBindingAdapter.setText(this.etEmail, profileProfileAccountUserEmailText);
            TextViewBindingAdapter.setText(this.etFirstName, profileProfileNameFirstNameText);
            TextViewBindingAdapter.setText(this.etLastName, profileProfileNameLastNameText);
            TextViewBindingAdapter.setText(this.etNickName, profileProfileNameUserNicknameText);
        }
        // INVISIBLE hides the whole form while still reserving its space in the parent layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(isDataLoadedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): isDataLoaded
        flag 2 (0x4L): null
    flag mapping end*/
}
