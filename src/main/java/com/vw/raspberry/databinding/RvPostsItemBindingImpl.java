/*
 * Fills one post card of a list from a PostCellItem. It sets the avatar, a coloured header line,
 * the HTML body, the main image, the update date, a media box, a photo count, an availability
 * note, like and comment counts, the like state and the delete button. setData, reached directly
 * or through setVariable id 5, stores the item, sets bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings takes and clears both bits under the lock, and if either is set it
 * reads every field once and writes all the views from them. A null item leaves strings null,
 * numbers 0 and flags false.
 */
package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;

public class RvPostsItemBindingImpl extends RvPostsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_button, 1);
        // Slots 1 to 30 follow this list and match the casts in the constructor; with the root at
        // 0 that gives the 31 passed to mapBindings.
        sViewsWithIds.put(R.id.constr_exo_player, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.exo_player_video, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_comment, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.iv_gallery, 8);
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.iv_like, 10);
        sViewsWithIds.put(R.id.ivPlayPause_home, 11);
        sViewsWithIds.put(R.id.iv_small_like, 12);
        sViewsWithIds.put(R.id.iv_video, 13);
        sViewsWithIds.put(R.id.like_button, 14);
        sViewsWithIds.put(R.id.player_label_home, 15);
        sViewsWithIds.put(R.id.player_view_home, 16);
        sViewsWithIds.put(R.id.popup_menu, 17);
        sViewsWithIds.put(R.id.sbProgress_home, 18);
        sViewsWithIds.put(R.id.tv_comment, 19);
        sViewsWithIds.put(R.id.tv_comment_user, 20);
        sViewsWithIds.put(R.id.tv_count_comments, 21);
        sViewsWithIds.put(R.id.tv_date_access, 22);
        sViewsWithIds.put(R.id.tv_delete, 23);
        sViewsWithIds.put(R.id.tv_last_update, 24);
        sViewsWithIds.put(R.id.tv_like, 25);
        sViewsWithIds.put(R.id.tv_liked_this, 26);
        sViewsWithIds.put(R.id.tv_more_photo, 27);
        sViewsWithIds.put(R.id.tv_post_header, 28);
        sViewsWithIds.put(R.id.view_first_vertical, 29);
        sViewsWithIds.put(R.id.view_second_vertical, 30);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RvPostsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RvPostsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class, including the exoplayer PlayerView at slot
        // 4, or creation throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all; executeBindings' mask 0x3 tests it together with the data
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation, with all bits set, until the first rebind clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is known, matching notifyPropertyChanged(5) in setData; any other id returns
        // false.
        if (5 == variableId) {
            setData((com.vw.raspberry.models.PostCellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.vw.raspberry.models.PostCellItem Data) {
        // Field first, then bit 0x1 under the lock, then notify and rebind, so the next pass reads
        // this item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever arrives here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock; a setData during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.PostCellItem data = mData;
        java.lang.String dataAuthorAvatar = null;
        java.lang.String dataElement = null;
        java.lang.String dataAuthorName = null;
        java.lang.String dataForum = null;
        java.lang.String dataPostContent = null;
        java.lang.String dataImage = null;
        java.lang.String dataUpdateDate = null;
        java.lang.String dataItemAvailableAfter = null;
        java.lang.String dataItemAvailableAfterUnit = null;
        java.lang.String dataLikesCount = null;
        java.lang.String dataCommentsCount = null;
        // These defaults stand for a null item: type 0, no like, no delete, no image, not
        // accessible and 0 images.
        int dataType = 0;
        boolean dataHasLike = false;
        boolean dataCanDelete = false;
        boolean dataHasImage = false;
        boolean dataItemAccessible = false;
        int dataImagesCount = 0;

        // True for a new item (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataAuthorAvatar = data.getAuthorAvatar();
                dataElement = data.getElement();
                dataAuthorName = data.getAuthorName();
                dataForum = data.getForum();
                dataType = data.getType();
                dataPostContent = data.getPostContent();
                dataImage = data.getImage();
                dataUpdateDate = data.getUpdateDate();
                dataItemAvailableAfter = data.getItemAvailableAfter();
                dataItemAvailableAfterUnit = data.getItemAvailableAfterUnit();
                dataLikesCount = data.getLikesCount();
                dataCommentsCount = data.getCommentsCount();
                dataHasLike = data.hasLike();
                dataCanDelete = data.canDelete();
                dataHasImage = data.hasImage();
                dataItemAccessible = data.isItemAccessible();
                dataImagesCount = data.getImagesCount();
            }
            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivAvatar, dataAuthorAvatar);
            // The element is passed three times, once with null replaced by "", and the author
            // name also falls back to "" when null.
            com.vw.raspberry.utils.BindingAdapterKt.setColorText(this.tvPostHeader, dataElement == null ? "" : dataElement, dataType, dataAuthorName == null ? "" : dataAuthorName, dataElement, dataForum, dataElement);
            // The post body is parsed as HTML; a null body sets null text instead of calling
            // fromHtml.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentUser, dataPostContent == null ? null : android.text.Html.fromHtml(dataPostContent));
            com.vw.raspberry.utils.BindingAdapterKt.setImageSrc(this.ivImage, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, dataUpdateDate);
            // the media box holds a picture (hasImage) or a video (type 6) or lesson (type 7)
            this.constrExoPlayer.setVisibility(dataHasImage || dataType == 6 || dataType == 7 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The gallery icon and count show only for more than one image. With 3 images "3" is
            // shown; with 1 both are hidden, although the text is still set to "1".
            this.ivGallery.setVisibility(dataImagesCount > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvMorePhoto.setVisibility(dataImagesCount > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMorePhoto, java.lang.String.valueOf(dataImagesCount));
            // as fragment_activity: "Available in <after> <unit>", shown only for an item not yet accessible
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAccess, java.lang.String.format(this.tvDateAccess.getResources().getString(com.vw.raspberry.R.string.video_available), dataItemAvailableAfter, dataItemAvailableAfterUnit));
            // Hidden once the item is accessible; a null item counts as not accessible, so the
            // line shows.
            this.tvDateAccess.setVisibility(dataItemAccessible ? android.view.View.GONE : android.view.View.VISIBLE);
            // "12 Likes" / "3 Comments": the adapters read the count back from these texts
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikedThis, (dataLikesCount == null ? "0" : dataLikesCount) + " Likes");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountComments, (dataCommentsCount == null ? "0" : dataCommentsCount) + " Comments");
            // A liked post shows "Unlike" with the like_blue icon, and any other post shows "Like"
            // with the plain like icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, dataHasLike ? "Unlike" : "Like");
            com.vw.raspberry.utils.BindingAdapterKt.setImageResource(this.ivLike, dataHasLike ? com.vw.raspberry.R.drawable.like_blue : com.vw.raspberry.R.drawable.like);
            // The delete button appears only when canDelete is true, so a null item hides it.
            this.deleteButton.setVisibility(dataCanDelete ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
