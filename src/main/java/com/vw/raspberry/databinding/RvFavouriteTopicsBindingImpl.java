/*
 * Binds one favourite-topic row by reading a FavouriteTopicsList's title, forum, last-update text
 * and author avatar, then writing them into an image view and two text views. setData stores the
 * item, sets dirty bit 0x2 and asks for a rebind, while invalidateAll sets bit 0x4 instead.
 * executeBindings later takes and clears the bits under the object lock and refreshes all three
 * views when either bit is set. Position is stored but never marks anything dirty, so changing it
 * alone does not refresh the row.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvFavouriteTopicsBindingImpl extends RvFavouriteTopicsBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the slots after the bound views.
        // The delete icon takes slot 4 after views 0 to 3, so mapBindings needs 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete_topics, 4);
    }
    /**
     * Root and the three expression-bound views come from slots 0 to 3 of the mapBindings array.
     * They are private, so only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. Flag 2 alone is enough, because
                // the 0x6 mask in executeBindings includes it and then every view is rewritten.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and executeBindings use, so an
        // update made on another thread is seen.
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
    public RvFavouriteTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This is the public entry point. The private constructor below receives the filled array
        // so that the final view fields can be assigned from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RvFavouriteTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Slot 4 becomes the base class's public delete-icon field.
        super(bindingComponent, root, 0, (ImageView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The bound views are found by
        // tag, and iv_delete_topics is found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        // Tags the root with this binding so it can be found from the view later. invalidateAll
        // then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: position, 5: data
        if (31 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setData((com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, since executeBindings
     * never reads position.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * The item is stored before the bit is set, so the executeBindings pass that follows reads the
     * new mData. notifyPropertyChanged(5) informs listeners, and requestRebind schedules the pass.
     */
    public void setData(@Nullable com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits inside the lock means a setter that runs during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLastUpdate = null;
        java.lang.String dataAuthorInfoAvatar = null;
        java.lang.String stringFormatLatestDiscussionTitleDataTitleDataForum = null;
        java.lang.String dataTitle = null;
        com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList data = mData;
        com.vw.raspberry.models.videoData.AuthorInfo dataAuthorInfo = null;
        java.lang.String dataForum = null;

        // Mask 0x6 is data bit 0x2 or invalidate bit 0x4. Example: after setData the flags are
        // 0x2, and 0x2 & 0x6 = 2, so the views refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                    // When the item is null, every read stays null. Nested reads stop at the first
                    // null, so a null author_info leaves the avatar null.
                    if (data != null) {
                        // read data.last_update
                        dataLastUpdate = data.getLast_update();
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.author_info
                        dataAuthorInfo = data.getAuthor_info();
                        // read data.forum
                        dataForum = data.getForum();
                    }


                    // read data.author_info.avatar
                    if (dataAuthorInfo != null) {
                        // read data.author_info.avatar
                        dataAuthorInfoAvatar = dataAuthorInfo.getAvatar();
                    }


                    // read @string/latest_discussion_title
                    stringFormatLatestDiscussionTitleDataTitleDataForum = java.lang.String.format(mboundView2.getResources().getString(R.string.latest_discussion_title), dataTitle, dataForum);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The same mask guards the writes, so all three views are updated together from the
            // values read above.
            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.mboundView1, dataAuthorInfoAvatar);
            // The text is the latest_discussion_title resource filled with title then forum. Both
            // are passed as null when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatLatestDiscussionTitleDataTitleDataForum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataLastUpdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
