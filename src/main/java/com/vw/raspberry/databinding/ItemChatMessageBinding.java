/*
 * Holds the views of a chat message row: an avatar image and three text views under a
 * ConstraintLayout root. The inflate overloads build the row and hand it to bind, which looks up
 * each required view by id and throws if one is absent, so a returned binding has every field set.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView usernameTextView;

  private ItemChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView commentTextView,
      @NonNull TextView dateTextView, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentTextView = commentTextView;
    this.dateTextView = dateTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view afterwards, so the parent still supplies layout
   * params while bind runs on the new row's own root; attachToParent true needs a non-null parent
   * or addView throws.
   */
  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a failed lookup leaves in id exactly the view that is
   * missing.
   */
  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    // A break from this labelled block skips the constructor and falls through to the error below;
    // only the path where all four views are found returns.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      TextView commentTextView = rootView.findViewById(id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = rootView.findViewById(id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemChatMessageBinding((ConstraintLayout) rootView, avatarImageView,
          commentTextView, dateTextView, usernameTextView);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
