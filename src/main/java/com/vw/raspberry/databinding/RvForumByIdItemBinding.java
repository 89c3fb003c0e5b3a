/*
 * Declares the binding type for a forum topic row layout, with seven public view fields and one
 * bindable Topics variable. The static inflate methods inflate R.layout.rv_forum_by_id_item, and
 * the bind methods attach to an existing view, all through ViewDataBinding. The concrete subclass
 * implements setTopic to store the topic and schedule a rebind.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.topic.Topics;

public abstract class RvForumByIdItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForumImage;

  @NonNull
  public final ImageView ivReplies;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView replies;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostReply;

  @NonNull
  public final TextView tvTitleForum;

  /**
   * Holds the last topic passed to setTopic, and is null until one is set.
   */
  @Bindable
  protected Topics mTopic;

  /**
   * Receives the views already resolved from the mapBindings array.
   */
  protected RvForumByIdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForumImage, ImageView ivReplies, TextView line, TextView replies,
      TextView tvContent, TextView tvPostReply, TextView tvTitleForum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForumImage = ivForumImage;
    this.ivReplies = ivReplies;
    this.line = line;
    this.replies = replies;
    this.tvContent = tvContent;
    this.tvPostReply = tvPostReply;
    this.tvTitleForum = tvTitleForum;
  }

  public abstract void setTopic(@Nullable Topics Topic);

  @Nullable
  public Topics getTopic() {
    return mTopic;
  }

  @NonNull
  public static RvForumByIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvForumByIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_forum_by_id_item. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<RvForumByIdItemBinding>inflateInternal(inflater, R.layout.rv_forum_by_id_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvForumByIdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvForumByIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<RvForumByIdItemBinding>inflateInternal(inflater, R.layout.rv_forum_by_id_item, null, false, component);
  }

  public static RvForumByIdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvForumByIdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from rv_forum_by_id_item, because the result is cast to
    // this type.
    return (RvForumByIdItemBinding)bind(component, view, R.layout.rv_forum_by_id_item);
  }
}
