/*
 * Concrete binding for the search user row. There are four slots: the root LinearLayout is slot 0,
 * the avatar slot 1 and the name slot 2 are found by tag, and the container is slot 3, found by
 * id. setSearchUserData sets bit 0x2 and asks for a rebind. When 0x2 or 0x4 is set,
 * executeBindings copies the avatar and display name into their views. setPosition only stores the
 * int; it sets no flag, and no view in this class reads it.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvSearchuserItemBindingImpl extends RvSearchuserItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The single id entry sends that view to slot 3, which the constructor casts to the
    // ConstraintLayout userlist.
    sViewsWithIds.put(2131362876, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RvSearchuserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root, the avatar, the name and the id-found container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RvSearchuserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    this.ivAvatarUser.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x4 is the invalidate bit, because 0x2 belongs to searchUserData. Bit 0x1 has no
        // entry in this mapping.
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
    // 31 is the position id. The cast unboxes the Object, so a null value throws
    // NullPointerException and a value that is not an Integer throws ClassCastException.
    if (31 == variableId) {
      setPosition((int) variable);
    }
    else if (1 == variableId) {
      setSearchUserData((com.vw.raspberry.api.responseObject.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(int Position) {
    // Only stores the value for getPosition. No dirty bit, notification or rebind follows.
    this.mPosition = Position;
  }

  @Override
  public void setSearchUserData(@Nullable com.vw.raspberry.api.responseObject.Data searchUserData) {
    this.mSearchUserData = searchUserData;
    synchronized(this) {
      // Bit 0x2 marks the data as changed. It is set under the lock so that a concurrent
      // executeBindings cannot drop it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
      // Copies and clears the flags atomically, so a later setter call still triggers another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchUserDataDisplayName = null;
    java.lang.String searchUserDataAvatar = null;
    com.vw.raspberry.api.responseObject.Data searchUserData = mSearchUserData;

    if ((dirtyFlags & 0x6L) != 0) {



                // With null data, both the name and the avatar stay null. The name view then gets
                // null text and setImageCycle gets a null avatar.
                if (searchUserData != null) {
                    // read searchUserData.displayName
                    searchUserDataDisplayName = searchUserData.getDisplayName();
                    // read searchUserData.avatar
                    searchUserDataAvatar = searchUserData.getAvatar();
                }
    }
    // The mask 0x6 covers the data bit and the invalidate bit, so the first bind writes the views
    // even with no data.
    if ((dirtyFlags & 0x6L) != 0) {

            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivAvatarUser, searchUserDataAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, searchUserDataDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): searchUserData
      flag 2 (0x4L): null
    flag mapping end*/
}
