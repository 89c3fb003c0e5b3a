/*
 * Maps the home screen layout's views into the base class and binds one variable, isAllActivity,
 * to the visibility of four TextViews. The other four variables that setVariable accepts are only
 * stored. The setter for isAllActivity marks bit 0x10 and requests a rebind, invalidateAll marks
 * bit 0x20, and executeBindings applies the visibility when either bit is set. When the value is
 * true, the first and fourth TextViews are shown and the second and third are GONE. False or null
 * gives the reverse, so each pass shows one pair and hides the other.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 5 to 9 are found by id. The root at index 0 and the TextViews at 1 to 4 are not
        // listed, so they are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 5);
        // This entry and the next are keyed by raw integer ids. Their views fill indices 6 and 7,
        // which the constructor casts to LinearLayout.
        sViewsWithIds.put(2131362797, 6);
        sViewsWithIds.put(2131362819, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.rv_posts, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, covering indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's parameter order, not the layout order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view located by tag has its tag cleared after it is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x20, because bit 0x10 is taken by isAllActivity in
                // the flag mapping below. Assigning it also discards any pending bits.
                mDirtyFlags = 0x20L;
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
        // Five ids are routed. Each casts the value to its setter's type, so a value of the wrong
        // type throws ClassCastException.
        if (30 == variableId) {
            setNotificationsVisible((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setNotificationsCount((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setImagesQuantity((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setIsPostCreationAreaClicked((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setIsAllActivity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without marking it dirty or requesting a rebind, so no view changes. The
     * same holds for the next three setters.
     */
    public void setNotificationsVisible(@Nullable java.lang.Boolean NotificationsVisible) {
        this.mNotificationsVisible = NotificationsVisible;
    }
    public void setNotificationsCount(@Nullable java.lang.String NotificationsCount) {
        this.mNotificationsCount = NotificationsCount;
    }
    public void setImagesQuantity(@Nullable java.lang.Integer ImagesQuantity) {
        this.mImagesQuantity = ImagesQuantity;
    }
    public void setIsPostCreationAreaClicked(@Nullable java.lang.Boolean IsPostCreationAreaClicked) {
        this.mIsPostCreationAreaClicked = IsPostCreationAreaClicked;
    }
    public void setIsAllActivity(@Nullable java.lang.Boolean IsAllActivity) {
        this.mIsAllActivity = IsAllActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 15 is the same id that setVariable uses for this variable.
        notifyPropertyChanged(15);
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
            // Taking the snapshot and clearing it in one locked step means a setter that runs
            // during the pass schedules a new pass, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAllActivity = mIsAllActivity;
        int mboundView4AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int isAllActivityViewVISIBLEViewGONE = 0;
        int mboundView3AndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        int mboundView2AndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        boolean isAllActivityBoolean = false;

        // The mask 0x30 covers both the setter bit 0x10 and the full-refresh bit 0x20. For
        // example, isAllActivity = true gives VISIBLE for views 1 and 4 and GONE for views 2 and
        // 3; null unboxes to false and flips all four.
        if ((dirtyFlags & 0x30L) != 0) {



                    // read isAllActivity
                    isAllActivityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isAllActivity);
                if((dirtyFlags & 0x30L) != 0) {
                    if(isAllActivityBoolean) {
                            // Bits 0x40 to 0x2000 only record which branch was taken in the local
                            // copy. They are never written back to mDirtyFlags.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isAllActivity ? View.VISIBLE : View.GONE
                    isAllActivityViewVISIBLEViewGONE = ((isAllActivityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isAllActivity ? View.GONE : View.VISIBLE
                    mboundView2AndroidVisibilityGONEAndroidVisibilityVISIBLE = ((isAllActivityBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isAllActivity ? View.GONE : View.VISIBLE
                    mboundView3AndroidVisibilityGONEAndroidVisibilityVISIBLE = ((isAllActivityBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x30L) != 0) {
                    if(isAllActivityBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read isAllActivity ? View.VISIBLE : View.GONE
                    mboundView4AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((isAllActivityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four visibilities are set together, so a pass never leaves the two pairs in a mixed
        // state.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setVisibility(isAllActivityViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGONEAndroidVisibilityVISIBLE);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityGONEAndroidVisibilityVISIBLE);
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 4 (0x10L): isAllActivity
        flag 5 (0x20L): null
    flag mapping end*/
}
