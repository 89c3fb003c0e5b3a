/*
 * Binds one forum entry (a Forums model) to a list-row layout. The constructor finds ten views
 * through mapBindings, keeps the ones the base class does not hold, and schedules a first bind.
 * Setting the forum item records a dirty bit and requests a rebind. executeBindings later reads
 * the title, topics, posts, last update and cover from the item and puts them into four text views
 * and one image view. A single mDirtyFlags word, guarded by synchronized(this), is the state
 * shared by the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvForumsItemBindingImpl extends RvForumsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id, mapped to their slot in the bindings array. Slots 6 to 9 come
        // after the root at 0 and the bound views at 1 to 5, which gives the ten slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_forum_item_container, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.layout_topics, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RvForumsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RvForumsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes cast here must match the id table above and the parameter order of the
        // base constructor. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.ivForum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView5.setTag(null);
        this.tvForumTitle.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then marks everything
        // dirty, so the first pass fills every view even if no item is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 means a full refresh, and executeBindings
                // treats it the same as a new item.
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
            // Only variable id 12 is accepted. Any other id returns false and leaves the value
            // unapplied.
            if (12 == variableId) {
                setForumItem((com.vw.raspberry.models.forumData.Forums) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setForumItem(@Nullable com.vw.raspberry.models.forumData.Forums ForumItem) {
        this.mForumItem = ForumItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The lock keeps this update from being lost while
            // executeBindings reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 12 are told first, then a rebind is queued. The views change only on
        // the later executeBindings pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the
            // binding pass sets fresh bits and causes another pass, so its change is not
            // swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfForumItemTopics = null;
        java.lang.String javaLangStringValueOfForumItemPosts = null;
        java.lang.String forumItemLastUpdate = null;
        com.vw.raspberry.models.forumData.Forums forumItem = mForumItem;
        java.lang.String forumItemTopics = null;
        java.lang.String forumItemPosts = null;
        java.lang.String forumItemTitle = null;
        java.lang.String forumItemCover = null;

        // Either dirty bit gives a nonzero result against 0x3, so any change rebinds all five
        // views. For example, after setForumItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (forumItem != null) {
                    // read forumItem.title
                    forumItemTitle = forumItem.getTitle();
                    // read forumItem.topics
                    forumItemTopics = forumItem.getTopics();
                    // read forumItem.lastUpdate
                    forumItemLastUpdate = forumItem.getLastUpdate();
                    // read forumItem.cover
                    forumItemCover = forumItem.getCover();
                    // read forumItem.posts
                    forumItemPosts = forumItem.getPosts();
                }


                // read String.valueOf(forumItem.topics)
                javaLangStringValueOfForumItemTopics = java.lang.String.valueOf(forumItemTopics);
                // read String.valueOf(forumItem.posts)
                javaLangStringValueOfForumItemPosts = java.lang.String.valueOf(forumItemPosts);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.vw.raspberry.utils.BindingAdapterKt.setImageSrc(this.ivForum, forumItemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfForumItemPosts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forumItemLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, javaLangStringValueOfForumItemTopics);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForumTitle, forumItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forumItem
        flag 1 (0x2L): null
    flag mapping end*/
}
