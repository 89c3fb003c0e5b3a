/*
 * Declares the binding type for the rv_comment_item layout. It holds final references to ten
 * views: the more-options and play/pause images, the user avatar, the player label, the player
 * container, a seek bar, and the delete, name, reply and comment text views. It also holds a
 * bindable CommentGeneralStructure and an int position. Subclasses implement the setters. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.CommentGeneralStructure;

public abstract class RvCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentsMore;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView playerLabel;

  @NonNull
  public final ConstraintLayout playerView;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvDeleteComment;

  @NonNull
  public final TextView tvNameRc;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTextComment;

  /**
   * Only the subclass setter writes this field, and the getter may return null before a comment is
   * set.
   */
  @Bindable
  protected CommentGeneralStructure mCommentsData;

  /**
   * Stays 0 until setPosition is called. Whether a change refreshes the row depends on the
   * subclass.
   */
  @Bindable
  protected int mPosition;

  /**
   * The view arguments arrive cast from the mapped view array in the order listed here.
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected RvCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommentsMore, ImageView ivPlayPause, ImageView ivUserAvatar,
      TextView playerLabel, ConstraintLayout playerView, SeekBar sbProgress,
      TextView tvDeleteComment, TextView tvNameRc, TextView tvReply, TextView tvTextComment) {
    // The superclass constructor runs first, as Java requires, before the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentsMore = ivCommentsMore;
    this.ivPlayPause = ivPlayPause;
    this.ivUserAvatar = ivUserAvatar;
    this.playerLabel = playerLabel;
    this.playerView = playerView;
    this.sbProgress = sbProgress;
    this.tvDeleteComment = tvDeleteComment;
    this.tvNameRc = tvNameRc;
    this.tvReply = tvReply;
    this.tvTextComment = tvTextComment;
  }

  public abstract void setCommentsData(@Nullable CommentGeneralStructure commentsData);

  @Nullable
  public CommentGeneralStructure getCommentsData() {
    return mCommentsData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params. attachToParent true also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource passed here decides which hierarchy is inflated and thus the type the
    // result is cast to.
    return ViewDataBinding.<RvCommentItemBinding>inflateInternal(inflater, R.layout.rv_comment_item, parent, attachToParent, component);
  }

  @NonNull
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached.
    return ViewDataBinding.<RvCommentItemBinding>inflateInternal(inflater, R.layout.rv_comment_item, null, false, component);
  }

  @NonNull
  public static RvCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an rv_comment_item layout, because the result is cast to this type.
    return (RvCommentItemBinding)bind(component, view, R.layout.rv_comment_item);
  }
}
