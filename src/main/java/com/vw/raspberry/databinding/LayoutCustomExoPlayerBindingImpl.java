/*
 * Concrete binding for the custom player controls layout. The constructor has mapBindings collect
 * the twelve controls, located by id through sViewsWithIds, plus the root control panel at slot 0,
 * then passes them to the parent. No variables or observable fields exist, so the dirty flag only
 * marks that a pass is pending and executeBindings just clears it.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class LayoutCustomExoPlayerBindingImpl extends LayoutCustomExoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        // Maps each control's id to its slot in the bindings array, giving slots 1 to 12; slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fullscreen_icon, 1);
        sViewsWithIds.put(R.id.exo_rew, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.exo_play, 4);
        sViewsWithIds.put(R.id.exo_pause, 5);
        sViewsWithIds.put(R.id.exo_ffwd, 6);
        sViewsWithIds.put(R.id.exo_position, 7);
        sViewsWithIds.put(R.id.exo_progress, 8);
        sViewsWithIds.put(R.id.exo_duration, 9);
        sViewsWithIds.put(R.id.exo_cc, 10);
        sViewsWithIds.put(R.id.exo_speed, 11);
        sViewsWithIds.put(R.id.speed_title, 12);
    }

    public LayoutCustomExoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size: the root plus the twelve controls listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCustomExoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ConstraintLayout root, becomes layoutExoPlayerControlPanel; the other slots
        // follow the id map, for example slot 1 goes to fullscreenIcon and slot 8 to the time bar.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            );
        // Only the root carries a binding tag to clear, since the controls were found by id.
        this.layoutExoPlayerControlPanel.setTag(null);
        setRootTag(root);
        // Sets the single pending bit so hasPendingBindings reports true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
