/*
 * Declares the view fields and the data variable for a post row. The views cover the header,
 * dates, image and gallery, an ExoPlayer PlayerView with play/pause, a seek bar and a label, and
 * the like, comment and delete controls. Callers get instances through the static inflate and bind
 * methods. These pass the rv_posts_item layout to ViewDataBinding's inflate or bind support, which
 * returns a concrete subclass. That subclass receives each view through the protected constructor
 * and implements setData. The bound PostCellItem is kept in mData and read back through getData.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.PostCellItem;

public abstract class RvPostsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout commentButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constrExoPlayer;
    @NonNull
    public final android.widget.LinearLayout deleteButton;
    /**
     * The type comes from the ExoPlayer UI library. This class only holds the reference and
     * attaches no player to it.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView exoPlayerVideo;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivGallery;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivPlayPauseHome;
    @NonNull
    public final android.widget.ImageView ivSmallLike;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.LinearLayout likeButton;
    @NonNull
    public final android.widget.TextView playerLabelHome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerViewHome;
    @NonNull
    public final android.widget.ImageView popupMenu;
    @NonNull
    public final android.widget.SeekBar sbProgressHome;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvCommentUser;
    @NonNull
    public final android.widget.TextView tvCountComments;
    @NonNull
    public final android.widget.TextView tvDateAccess;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvLastUpdate;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvLikedThis;
    @NonNull
    public final android.widget.TextView tvMorePhoto;
    @NonNull
    public final android.widget.TextView tvPostHeader;
    @NonNull
    public final android.view.View viewFirstVertical;
    @NonNull
    public final android.view.View viewSecondVertical;
    @Bindable
    protected PostCellItem mData;

    /**
     * Arguments must come in exactly this order. Many share a type such as ImageView or TextView,
     * so swapping two still compiles but stores the wrong view in a field.
     */
    protected RvPostsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout commentButton
        , androidx.constraintlayout.widget.ConstraintLayout constrExoPlayer
        , android.widget.LinearLayout deleteButton
        , com.google.android.exoplayer2.ui.PlayerView exoPlayerVideo
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivComment
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivGallery
        , android.widget.ImageView ivImage
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivPlayPauseHome
        , android.widget.ImageView ivSmallLike
        , android.widget.ImageView ivVideo
        , android.widget.LinearLayout likeButton
        , android.widget.TextView playerLabelHome
        , androidx.constraintlayout.widget.ConstraintLayout playerViewHome
        , android.widget.ImageView popupMenu
        , android.widget.SeekBar sbProgressHome
        , android.widget.TextView tvComment
        , android.widget.TextView tvCommentUser
        , android.widget.TextView tvCountComments
        , android.widget.TextView tvDateAccess
        , android.widget.TextView tvDelete
        , android.widget.TextView tvLastUpdate
        , android.widget.TextView tvLike
        , android.widget.TextView tvLikedThis
        , android.widget.TextView tvMorePhoto
        , android.widget.TextView tvPostHeader
        , android.view.View viewFirstVertical
        , android.view.View viewSecondVertical
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentButton = commentButton;
        this.constrExoPlayer = constrExoPlayer;
        this.deleteButton = deleteButton;
        this.exoPlayerVideo = exoPlayerVideo;
        this.ivAvatar = ivAvatar;
        this.ivComment = ivComment;
        this.ivDelete = ivDelete;
        this.ivGallery = ivGallery;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.ivPlayPauseHome = ivPlayPauseHome;
        this.ivSmallLike = ivSmallLike;
        this.ivVideo = ivVideo;
        this.likeButton = likeButton;
        this.playerLabelHome = playerLabelHome;
        this.playerViewHome = playerViewHome;
        this.popupMenu = popupMenu;
        this.sbProgressHome = sbProgressHome;
        this.tvComment = tvComment;
        this.tvCommentUser = tvCommentUser;
        this.tvCountComments = tvCountComments;
        this.tvDateAccess = tvDateAccess;
        this.tvDelete = tvDelete;
        this.tvLastUpdate = tvLastUpdate;
        this.tvLike = tvLike;
        this.tvLikedThis = tvLikedThis;
        this.tvMorePhoto = tvMorePhoto;
        this.tvPostHeader = tvPostHeader;
        this.viewFirstVertical = viewFirstVertical;
        this.viewSecondVertical = viewSecondVertical;
    }

    /**
     * Inflates the view and binds it using the default {@code DataBindingComponent}.
     */
    public static RvPostsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Goes through the deprecated four-argument overload with
        // DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent and binds it using the default {@code DataBindingComponent}.
     */
    public static RvPostsItemBinding inflate(LayoutInflater inflater) {
        // Same as the overload above but with no parent, so the row is not attached and no parent
        // supplies its layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
     * a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvPostsItemBinding inflate(LayoutInflater inflater, ViewGroup view, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.rv_posts_item into the given parent, attaching it only
        // if attachToRoot is true. It returns the binding object for that layout, typed through
        // the type argument.
        return ViewDataBinding.<RvPostsItemBinding>inflateInternal(inflater, R.layout.rv_posts_item, view, attachToRoot, component);
    }

    /**
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)} without passing a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvPostsItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attach set to false, the returned root is detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<RvPostsItemBinding>inflateInternal(inflater, R.layout.rv_posts_item, null, false, component);
    }

    /**
     * Binds an already inflated {@code rv_posts_item} view using the default {@code DataBindingComponent}.
     *
     * @param view The root view of the inflated layout.
     * @return the binding object.
     */
    public static RvPostsItemBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated rv_posts_item layout. It is bound with
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of the inflated layout.
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     * @return the binding object.
     *
     * @deprecated Use {@link #bind(View)} without passing a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvPostsItemBinding bind(@NonNull View view, Object component) {
        // The static bind inherited from ViewDataBinding returns a plain ViewDataBinding, hence
        // the cast to this type.
        return (RvPostsItemBinding)bind(component, view, R.layout.rv_posts_item);
    }

    /**
     * Returns whatever was last stored in mData, which is null until something assigns it.
     */
    public PostCellItem getData() {
        return mData;
    }

    public abstract void setData(@Nullable PostCellItem Data);
}
