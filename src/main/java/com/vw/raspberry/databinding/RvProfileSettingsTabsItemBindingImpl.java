/*
 * Concrete binding for the tab item. The constructor gathers the layout's three views into a
 * bindings array, keeps them and schedules a first bind. setTab sets a dirty bit and asks for a
 * rebind. Later, executeBindings reads the icon and title from the Tabs and writes them into the
 * ImageView and the title TextView. mDirtyFlags is the state that setters and executeBindings
 * share, and each access to it is made under the instance lock.
 */
package com.vw.raspberry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RvProfileSettingsTabsItemBindingImpl extends RvProfileSettingsTabsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * No id-to-slot entries: mapBindings fills all three slots from the layout's tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final TextView mboundView2;

  public RvProfileSettingsTabsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count. From the casts below, slot 0 is the container, slot 1 is the icon and
    // slot 2 is the title TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RvProfileSettingsTabsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings read, so the views keep no leftover marker.
    this.ivTabIcon.setTag(null);
    this.layoutTabItemContainer.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Requests the first bind, so the views are set even while the tab is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only bit 0x2, the invalidate bit in the mapping. The
        // 0x3 mask in executeBindings still matches it.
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
    // 37 is the same id that setTab passes to notifyPropertyChanged. Any other id returns false,
    // telling the caller this binding has no such variable.
    if (37 == variableId) {
      // A value of any other type throws ClassCastException here.
      setTab((com.vw.raspberry.models.Tabs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTab(@Nullable com.vw.raspberry.models.Tabs tab) {
    this.mTab = tab;
    synchronized(this) {
      // Bit 0x1 marks the tab as changed. Setting it under the lock keeps it from being lost while
      // executeBindings reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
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
      // Copies and clears the flags in one locked step. A setter that runs during this bind then
      // sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tabTitle = null;
    com.vw.raspberry.models.Tabs tab = mTab;
    int tabIconSource = 0;
    java.lang.Integer tabIconSource1 = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null tab, both the icon Integer and the title stay null.
                if (tab != null) {
                    // read tab.iconSource
                    tabIconSource1 = tab.getIconSource();
                    // read tab.title
                    tabTitle = tab.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tab.iconSource)
                tabIconSource = androidx.databinding.ViewDataBinding.safeUnbox(tabIconSource1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Either bit, set by setTab (0x1) or by invalidateAll (0x2), triggers both writes.
            com.vw.raspberry.utils.BindingAdapterKt.setImageResource(this.ivTabIcon, tabIconSource);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tabTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tab
      flag 1 (0x2L): null
    flag mapping end*/
}
