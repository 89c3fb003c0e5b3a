/*
 * Gives typed access to the views of the fragment_activity layout and holds five data-binding
 * variables for it. Callers get an instance from an inflate overload, which builds the layout, or
 * from bind, which wraps a view that is already inflated. Every one of these paths passes
 * R.layout.fragment_activity to ViewDataBinding. The view fields are fixed when the object is
 * built. The variables are written by subclass implementations of the abstract setters and read
 * back through the plain getters.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.vw.raspberry.R;
import com.vw.raspberry.models.Activity;
import com.vw.raspberry.models.educationData.EducationVideo;
import com.vw.raspberry.models.videoData.Video;

/**
 * Being abstract, this type can only be instantiated as a concrete subclass, which its factories
 * get from ViewDataBinding. The public final view fields can be read directly instead of looking
 * each view up by id.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
  public final ImageButton audioRecordButton;

  public final ImageButton audioRecordDeleteButton;

  public final ImageButton audioRecordPlayButton;

  public final LinearLayout audioReplyParent;

  public final ImageButton audioStopRecordButton;

  public final ImageButton closeButton;

  public final EditText commentEditText;

  public final ConstraintLayout commentView;

  public final ConstraintLayout constrExoPlayer;

  public final PlayerView exoPlayerVideoItem;

  public final ConstraintLayout imageContainer;

  public final ImageView ivAvatar;

  public final ImageView ivImage;

  public final ImageView ivImageEducation;

  public final ImageView ivNextImage;

  public final ImageView ivPreviousImage;

  public final ImageView ivProfilePlus;

  public final ImageView ivVideo;

  public final NestedScrollView nestedScrollView;

  public final TextView recordTimeTextView;

  public final RecyclerView recyclerComments;

  public final TextView replyCommentTextView;

  public final TextView replyUsernameTextView;

  public final ConstraintLayout replyView;

  public final FrameLayout replyViewSeparatorView;

  public final RecyclerView rvImages;

  public final TextView sendButton;

  public final ProgressBar sendProgressBar;

  public final TextView tvCommentUser;

  public final TextView tvDateAccess;

  public final TextView tvNameProfile;

  public final TextView tvPostAnUpdated;

  public final ImageView userAvatarImageView;

  @Bindable
  protected Activity mPost;

  @Bindable
  protected Video mVideo;

  @Bindable
  protected EducationVideo mEducationVideo;

  @Bindable
  protected String mContent;

  @Bindable
  protected Boolean mIsPlayerClicked;

  /**
   * Keeps each view reference that is passed in; the view arguments arrive in the same order as
   * the fields are declared. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton audioRecordButton, ImageButton audioRecordDeleteButton,
      ImageButton audioRecordPlayButton, LinearLayout audioReplyParent,
      ImageButton audioStopRecordButton, ImageButton closeButton, EditText commentEditText,
      ConstraintLayout commentView, ConstraintLayout constrExoPlayer,
      PlayerView exoPlayerVideoItem, ConstraintLayout imageContainer, ImageView ivAvatar,
      ImageView ivImage, ImageView ivImageEducation, ImageView ivNextImage,
      ImageView ivPreviousImage, ImageView ivProfilePlus, ImageView ivVideo,
      NestedScrollView nestedScrollView, TextView recordTimeTextView, RecyclerView recyclerComments,
      TextView replyCommentTextView, TextView replyUsernameTextView, ConstraintLayout replyView,
      FrameLayout replyViewSeparatorView, RecyclerView rvImages, TextView sendButton,
      ProgressBar sendProgressBar, TextView tvCommentUser, TextView tvDateAccess,
      TextView tvNameProfile, TextView tvPostAnUpdated, ImageView userAvatarImageView) {
    // Java requires the super call to come first; ViewDataBinding records the component, the root
    // view and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordButton = audioRecordButton;
    this.audioRecordDeleteButton = audioRecordDeleteButton;
    this.audioRecordPlayButton = audioRecordPlayButton;
    this.audioReplyParent = audioReplyParent;
    this.audioStopRecordButton = audioStopRecordButton;
    this.closeButton = closeButton;
    this.commentEditText = commentEditText;
    this.commentView = commentView;
    this.constrExoPlayer = constrExoPlayer;
    this.exoPlayerVideoItem = exoPlayerVideoItem;
    this.imageContainer = imageContainer;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivImageEducation = ivImageEducation;
    this.ivNextImage = ivNextImage;
    this.ivPreviousImage = ivPreviousImage;
    this.ivProfilePlus = ivProfilePlus;
    this.ivVideo = ivVideo;
    this.nestedScrollView = nestedScrollView;
    this.recordTimeTextView = recordTimeTextView;
    this.recyclerComments = recyclerComments;
    this.replyCommentTextView = replyCommentTextView;
    this.replyUsernameTextView = replyUsernameTextView;
    this.replyView = replyView;
    this.replyViewSeparatorView = replyViewSeparatorView;
    this.rvImages = rvImages;
    this.sendButton = sendButton;
    this.sendProgressBar = sendProgressBar;
    this.tvCommentUser = tvCommentUser;
    this.tvDateAccess = tvDateAccess;
    this.tvNameProfile = tvNameProfile;
    this.tvPostAnUpdated = tvPostAnUpdated;
    this.userAvatarImageView = userAvatarImageView;
  }

  /**
   * The setters are abstract, so the subclass decides how a new value is stored and whether bound
   * views refresh; this class supplies only the matching getters.
   */
  public abstract void setPost(@Nullable Activity post);

  public abstract void setVideo(@Nullable Video video);

  public abstract void setEducationVideo(@Nullable EducationVideo educationVideo);

  public abstract void setContent(@Nullable String content);

  public abstract void setIsPlayerClicked(@Nullable Boolean isPlayerClicked);

  /**
   * Each getter returns the field exactly as last stored, with no copy or computation, so a setter
   * followed by its getter gives back the same reference.
   */
  public Activity getPost() {
    return mPost;
  }

  public Video getVideo() {
    return mVideo;
  }

  public EducationVideo getEducationVideo() {
    return mEducationVideo;
  }

  public String getContent() {
    return mContent;
  }

  public Boolean getIsPlayerClicked() {
    return mIsPlayerClicked;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so inflate(inflater, parent, false)
    // behaves the same as passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches calling the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout
    // parameters from one; the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from fragment_activity somewhere else, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id, and the result is cast to this type,
    // so view must be the root of a fragment_activity layout.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
