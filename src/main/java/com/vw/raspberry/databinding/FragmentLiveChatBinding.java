/*
 * Holds direct references to the live chat fragment's views: the chat list, the comment input
 * area, the post button, the avatar and a chat-ended label. Unlike a data binding, it has no
 * variables or dirty flags. bind looks up each view once by id, and the instance only exposes the
 * results. inflate always inflates detached, attaches afterwards if asked, and then delegates to
 * bind, so both paths share one check that fails at once on any missing view.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class FragmentLiveChatBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatEndedView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final LinearLayout commentContainerView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final LinearLayout commentEdittextParent;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final Button postButton;

  @NonNull
  public final ImageView userAvatar;

  private FragmentLiveChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatEndedView, @NonNull RecyclerView chatRecyclerView,
      @NonNull LinearLayout commentContainerView, @NonNull EditText commentEditText,
      @NonNull LinearLayout commentEdittextParent, @NonNull FrameLayout commentLayout,
      @NonNull LinearLayout commentView, @NonNull Button postButton,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.chatEndedView = chatEndedView;
    this.chatRecyclerView = chatRecyclerView;
    this.commentContainerView = commentContainerView;
    this.commentEditText = commentEditText;
    this.commentEdittextParent = commentEdittextParent;
    this.commentLayout = commentLayout;
    this.commentView = commentView;
    this.postButton = postButton;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the layout's own root; any attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so the first missing view is the one reported. A full set of
    // nine returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.chat_ended_view;
      TextView chatEndedView = rootView.findViewById(id);
      if (chatEndedView == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_container_view;
      LinearLayout commentContainerView = rootView.findViewById(id);
      if (commentContainerView == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      EditText commentEditText = rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_edittext_parent;
      LinearLayout commentEdittextParent = rootView.findViewById(id);
      if (commentEdittextParent == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      FrameLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_view;
      LinearLayout commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.post_button;
      Button postButton = rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLiveChatBinding((ConstraintLayout) rootView, chatEndedView,
          chatRecyclerView, commentContainerView, commentEditText, commentEdittextParent,
          commentLayout, commentView, postButton, userAvatar);
    }
    // Reached only after a break. The message carries the full resource name, for example
    // com.vw.raspberry:id/post_button when the post button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
