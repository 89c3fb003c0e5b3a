/*
 * Fills a forum topic row from a Topics object: title, last-update text, post count and author
 * avatar. setTopic stores the topic, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the object lock, reads fields with
 * null checks, turns the post count into text and writes four views. The replies icon, divider
 * line and replies label are found by id only and get no bound values.
 */
package com.vw.raspberry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvForumByIdItemBindingImpl extends RvForumByIdItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with only an id take slots 5 to 7 after bound views 0 to 4, so mapBindings needs 8
        // slots.
        sViewsWithIds.put(R.id.iv_replies, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.replies, 7);
    }
    /**
     * The root ConstraintLayout comes from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only two flags exist here, so the invalidate bit is 2 (flag 1) rather than 4.
                mDirtyFlags = 2L;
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

    /**
     * @param bindingComponent The binding component responsible for
     *      two-way data bindings and method invocations.
     * @param root The root View for this binding.
     */
    public RvForumByIdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RvForumByIdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields as follows: 1 forum image, 5 replies icon, 6 line, 7 replies
        // label, 3 content, 4 post count, 2 title. Each cast must match the view type in that
        // slot.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Tags are cleared only on the views found by tag.
        this.ivForumImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvPostReply.setTag(null);
        this.tvTitleForum.setTag(null);

        setRootTag(root);
        // Forces the first full bind through the invalidate bit.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 38 is accepted, and every other id returns false. A value that is not a Topics
        // fails the cast.
        boolean variableSet = true;
        // 38: topic
        if (38 == variableId) {
            setTopic((com.vw.raspberry.models.topic.Topics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.vw.raspberry.models.topic.Topics Topic) {
        // The topic is stored before bit 0x1 is set, so the pass scheduled by requestRebind reads
        // it. Listeners of id 38 are notified between these steps.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits inside the lock keeps a concurrent setTopic from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLastUpdate = null;
        java.lang.String dataAuthorInfoAvatar = null;
        java.lang.String stringValueOfDataPosts = null;
        java.lang.Integer dataPosts = null;
        com.vw.raspberry.models.topic.Topics data = mTopic;
        com.vw.raspberry.models.videoData.AuthorInfo dataAuthorInfo = null;
        java.lang.String dataTitle = null;
        int dataPostsTargetWidgetId = 0;

        // Mask 0x3 is topic bit 0x1 or invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null topic leaves every read null, so posts stays null.
                    if (data != null) {
                        // read data.getPosts()
                        dataPosts = data.getPosts();
                        // read data.last_update
                        dataLastUpdate = data.getLast_update();
                        // read data.author_info
                        dataAuthorInfo = data.getAuthor_info();
                        // read data.title
                        dataTitle = data.getTitle();
                    }


                    // safeUnbox turns a null post count into 0, so the count never shows as
                    // "null". Posts 7 gives "7", while null posts or a null topic gives "0".
                    dataPostsTargetWidgetId = androidx.databinding.ViewDataBinding.safeUnbox(dataPosts);


                    // read data.author_info.avatar
                    if (dataAuthorInfo != null) {
                        // read data.author_info.avatar
                        dataAuthorInfoAvatar = dataAuthorInfo.getAvatar();
                    }


                    // read String.valueOf(data.Posts)
                    stringValueOfDataPosts = java.lang.String.valueOf(dataPostsTargetWidgetId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvContent shows the last-update text, and tvPostReply gets the count string built
            // above.
            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivForumImage, dataAuthorInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostReply, stringValueOfDataPosts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleForum, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
