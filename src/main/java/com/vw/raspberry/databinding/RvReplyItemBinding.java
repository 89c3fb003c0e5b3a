/*
 * Connects a reply row layout, rv_reply_item, to a Replies value. Holds final references to
 * sixteen views: avatar, username, date, content, a quote block, a player area with play/pause
 * icon, seek bar and label, an attachment container, an option button, and signature text plus
 * separator. Callers can reach each view directly, for example to attach listeners. Static inflate
 * and bind factories return the concrete subclass instance, which implements setReply. getReply
 * returns the last value stored, or null.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;
import com.vw.raspberry.models.topic.Replies;

public abstract class RvReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout lnAttechment;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final TextView playerLabel;

  @NonNull
  public final ConstraintLayout playerView;

  @NonNull
  public final TextView quoteContentTextView;

  @NonNull
  public final ConstraintLayout quoteView;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final FrameLayout signatureSeparator;

  @NonNull
  public final TextView signatureTextView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Written by the subclass's setReply and returned unchanged by getReply.
   */
  @Bindable
  protected Replies mReply;

  /**
   * The subclass passes the views in exactly this parameter order. Many parameters share a type,
   * such as the seven TextViews and three ConstraintLayouts, so swapping two would still compile
   * but fill the wrong field.
   */
  protected RvReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageView, TextView contentTextView, ConstraintLayout contentView,
      TextView dateTextView, ImageView ivPlayPause, LinearLayout lnAttechment,
      ImageButton optionButton, TextView playerLabel, ConstraintLayout playerView,
      TextView quoteContentTextView, ConstraintLayout quoteView, TextView replyText, SeekBar sbProgress,
      FrameLayout signatureSeparator, TextView signatureTextView, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.dateTextView = dateTextView;
    this.ivPlayPause = ivPlayPause;
    this.lnAttechment = lnAttechment;
    this.optionButton = optionButton;
    this.playerLabel = playerLabel;
    this.playerView = playerView;
    this.quoteContentTextView = quoteContentTextView;
    this.quoteView = quoteView;
    this.replyText = replyText;
    this.sbProgress = sbProgress;
    this.signatureSeparator = signatureSeparator;
    this.signatureTextView = signatureTextView;
    this.usernameTextView = usernameTextView;
  }

  public abstract void setReply(@Nullable Replies reply);

  @Nullable
  public Replies getReply() {
    return mReply;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated row is added to root.
   */
  @NonNull
  public static RvReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the reply row layout and returns the binding made for its root.
    return ViewDataBinding.<RvReplyItemBinding>inflateInternal(inflater, R.layout.rv_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout params until a container adds it.
    return ViewDataBinding.<RvReplyItemBinding>inflateInternal(inflater, R.layout.rv_reply_item, null, false, component);
  }

  @NonNull
  public static RvReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the reply row layout. An already bound view gets
    // its existing binding back.
    return (RvReplyItemBinding)bind(component, view, R.layout.rv_reply_item);
  }
}
