/*
 * Binds an Athlete model onto a list row, sending its avatar to an image view through
 * setImageCycle and its athlete name to a text view. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the model's getters and pushes the values to the views. A null Athlete leaves
 * both values null, so both views receive null.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvAthleteItemBindingImpl extends RvAthleteItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvAthleteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-slot array. Both lookup tables are null,
        // so every view comes from its layout binding tag: slot 0 is the root LinearLayout, slot 1
        // the image and slot 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvAthleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views are already held by reference, so their tags are reset to null.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Before this call mDirtyFlags holds all ones from its initializer. invalidateAll replaces
        // that with 0x2, so the first pass binds whatever data is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is the flag mapping's null bit, and the
                // 0x3 mask in executeBindings treats it as rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
        // Only variable id 5 is accepted, the same id setData reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setData((com.vw.raspberry.models.Athlete) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.vw.raspberry.models.Athlete data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, until the next
            // pass consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setData that arrives while the
        // views are being written then sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataAthleteName = null;
        com.vw.raspberry.models.Athlete data = mData;

        // The mask 0x3 covers the data bit 0x1 and the rebind-all bit 0x2. For example, after
        // setData alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.athlete_name
                    dataAthleteName = data.getAthlete_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivAvatar, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, dataAthleteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
