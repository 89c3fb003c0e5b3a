/*
 * Abstract data-binding class for the fragment_topic_by_id layout. It exposes the layout's views
 * as final fields and holds three bindable values: a Topics, a User and a boolean status. The
 * setters for these values are abstract, so a concrete subclass decides how a new value reaches
 * the views, while the getters here only return the stored fields. Instances come from the inflate
 * and bind overloads, which fill in DataBindingUtil's default component when none is passed and
 * delegate to ViewDataBinding with R.layout.fragment_topic_by_id.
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

import com.google.android.material.tabs.TabLayout;
import com.vw.raspberry.R;
import com.vw.raspberry.models.User;
import com.vw.raspberry.models.topic.Topics;

public abstract class FragmentTopicByIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addAttachmentButton;

  @NonNull
  public final ImageButton audioRecordButton;

  @NonNull
  public final ImageButton audioRecordDeleteButton;

  @NonNull
  public final ImageButton audioRecordPlayButton;

  @NonNull
  public final LinearLayout audioReplyParent;

  @NonNull
  public final ImageButton audioStopRecordButton;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ConstraintLayout commentView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView galleryView;

  @NonNull
  public final LinearLayout lnTopicAttechment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final TabLayout pagesTabLayout;

  @NonNull
  public final TextView recordTimeTextView;

  @NonNull
  public final TextView replyCommentTextView;

  @NonNull
  public final TextView replyUsernameTextView;

  @NonNull
  public final ConstraintLayout replyView;

  @NonNull
  public final FrameLayout replyViewSeparatorView;

  @NonNull
  public final RecyclerView rvReplies;

  /**
   * sendButton is declared as a TextView, not a Button, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ProgressBar sendProgressBar;

  @NonNull
  public final FrameLayout signatureSeparator;

  @NonNull
  public final TextView signatureTextView;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvStatusTopic;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Returned unchanged by getTopic, and null until a subclass assigns it.
   */
  @Bindable
  protected Topics mTopic;

  /**
   * Same pattern for the User: returned by getUser and null until assigned.
   */
  @Bindable
  protected User mUser;

  /**
   * A primitive, so it reads false until set, unlike the two nullable object fields above.
   */
  @Bindable
  protected boolean mStatus;

  /**
   * The views arrive in the listed order. Callers must keep that order, because many parameters
   * share a type and a swap would compile while misassigning views.
   */
  protected FragmentTopicByIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addAttachmentButton, ImageButton audioRecordButton,
      ImageButton audioRecordDeleteButton, ImageButton audioRecordPlayButton,
      LinearLayout audioReplyParent, ImageButton audioStopRecordButton, ImageView avatarImageView,
      ImageButton closeButton, EditText commentEditText, ConstraintLayout commentView,
      TextView contentTextView, TextView dateTextView, RecyclerView galleryView,
      LinearLayout lnTopicAttechment, NestedScrollView nestedScrollView, ImageButton optionButton,
      TabLayout pagesTabLayout, TextView recordTimeTextView, TextView replyCommentTextView,
      TextView replyUsernameTextView, ConstraintLayout replyView,
      FrameLayout replyViewSeparatorView, RecyclerView rvReplies, TextView sendButton,
      ProgressBar sendProgressBar, FrameLayout signatureSeparator, TextView signatureTextView,
      LinearLayout statusView, RecyclerView tagRecyclerView, TextView tvStatusTopic,
      ImageView userAvatarImageView, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.audioRecordButton = audioRecordButton;
    this.audioRecordDeleteButton = audioRecordDeleteButton;
    this.audioRecordPlayButton = audioRecordPlayButton;
    this.audioReplyParent = audioReplyParent;
    this.audioStopRecordButton = audioStopRecordButton;
    this.avatarImageView = avatarImageView;
    this.closeButton = closeButton;
    this.commentEditText = commentEditText;
    this.commentView = commentView;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.galleryView = galleryView;
    this.lnTopicAttechment = lnTopicAttechment;
    this.nestedScrollView = nestedScrollView;
    this.optionButton = optionButton;
    this.pagesTabLayout = pagesTabLayout;
    this.recordTimeTextView = recordTimeTextView;
    this.replyCommentTextView = replyCommentTextView;
    this.replyUsernameTextView = replyUsernameTextView;
    this.replyView = replyView;
    this.replyViewSeparatorView = replyViewSeparatorView;
    this.rvReplies = rvReplies;
    this.sendButton = sendButton;
    this.sendProgressBar = sendProgressBar;
    this.signatureSeparator = signatureSeparator;
    this.signatureTextView = signatureTextView;
    this.statusView = statusView;
    this.tagRecyclerView = tagRecyclerView;
    this.tvStatusTopic = tvStatusTopic;
    this.userAvatarImageView = userAvatarImageView;
    this.usernameTextView = usernameTextView;
  }

  /**
   * Each setter is left to the subclass. getTopic reflects a new value only once the subclass has
   * written mTopic.
   */
  public abstract void setTopic(@Nullable Topics topic);

  @Nullable
  public Topics getTopic() {
    return mTopic;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Takes a primitive, so callers cannot clear the status with null. getStatus returns mStatus,
   * which defaults to false.
   */
  public abstract void setStatus(boolean status);

  public boolean getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentTopicByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the inflater use root for layout parameters and, when
    // attachToRoot is true, add the view to it.
    return ViewDataBinding.<FragmentTopicByIdBinding>inflateInternal(inflater, R.layout.fragment_topic_by_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicByIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and without layout parameters derived
    // from a parent.
    return ViewDataBinding.<FragmentTopicByIdBinding>inflateInternal(inflater, R.layout.fragment_topic_by_id, null, false, component);
  }

  public static FragmentTopicByIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicByIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_topic_by_id layout for the cast to this
    // type to hold.
    return (FragmentTopicByIdBinding)bind(component, view, R.layout.fragment_topic_by_id);
  }
}
