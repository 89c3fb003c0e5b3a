/*
 * Writes a CommentGeneralStructure into a comment row: the avatar goes to an image through
 * setImageCycle, the name to a text view, and the content to a text view after HTML parsing.
 * setCommentsData stores the model, sets bit 0x1, reports property 3 and requests a rebind.
 * executeBindings takes and clears the bits under the object lock before reading the model.
 * setPosition only stores the value, and the player, seek bar, reply, delete and more-options
 * views are located by id but never written here.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvCommentItemBindingImpl extends RvCommentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views without binding expressions are mapped by id to slots 4 to 10. Slots 1 to 3
        // are the avatar, name and comment text found through layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_comments_more, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.ivPlayPause, 6);
        sViewsWithIds.put(R.id.sbProgress, 7);
        sViewsWithIds.put(R.id.playerLabel, 8);
        sViewsWithIds.put(R.id.tv_reply, 9);
        sViewsWithIds.put(R.id.tv_delete_comment, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RvCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root and the three views that receive data have their tags cleared.
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameRc.setTag(null);
        this.tvTextComment.setTag(null);
        setRootTag(root);
        // The initial all-ones dirty value is replaced by 0x4, so the first pass writes all three
        // views even with no comment set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both named bits and falls under the 0x5 mask in
                // executeBindings, so it forces a full rebind.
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
        // Id 3 is the comment data, the same id setCommentsData reports. Id 31 is the position,
        // and any other id returns false.
        if (3 == variableId) {
            setCommentsData((com.vw.raspberry.models.CommentGeneralStructure) variable);
        }
        else if (31 == variableId) {
            // This unboxes an Integer, so a null argument throws NullPointerException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentsData(@Nullable com.vw.raspberry.models.CommentGeneralStructure commentsData) {
        this.mCommentsData = commentsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // No bit, notification or rebind request is made, so the visible row does not change.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during the view writes sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String commentsDataName = null;
        android.text.Spanned commentsDataContentToHtml = null;
        com.vw.raspberry.models.CommentGeneralStructure commentsData = mCommentsData;
        java.lang.String commentsDataAvatar = null;
        java.lang.String commentsDataContent = null;

        // The mask 0x5 covers the comment bit 0x1 and the rebind-all bit 0x4 but not the position
        // bit 0x2. For example, after setCommentsData dirtyFlags is 0x1, and 0x1 & 0x5 = 1.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null commentsData all three values stay null, and fromHtml below is
                // skipped for null content.
                if (commentsData != null) {
                    // read commentsData.name
                    commentsDataName = commentsData.getName();
                    // read commentsData.avatar
                    commentsDataAvatar = commentsData.getAvatar();
                    // read commentsData.content
                    commentsDataContent = commentsData.getContent();
                }


                // read commentsData.content as HTML
                commentsDataContentToHtml = commentsDataContent != null ? android.text.Html.fromHtml(commentsDataContent) : null;
        }
        // This repeats the same mask, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x5L) != 0) {

            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivUserAvatar, commentsDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameRc, commentsDataName);
            // The comment text receives the Spanned result, so markup in the content is shown
            // styled. For example, content "<b>hi</b>" shows "hi" in bold.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextComment, commentsDataContentToHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentsData
        flag 1 (0x2L): position
        flag mapping end*/
}
