/*
 * View binding for the unlock screen layout, which holds a preview image, a button to a yearly
 * option, a message and a title. inflate parses fragment_unlock, adds it to the parent only if
 * asked, then hands it to bind. bind looks up the four child views by id and wraps them together
 * with the root FrameLayout. If any view is missing it throws a NullPointerException naming that
 * view's resource.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class FragmentUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final Button toYearlyButton;

  @NonNull
  public final TextView unlockMessage;

  @NonNull
  public final TextView unlockTitle;

  private FragmentUnlockBinding(@NonNull FrameLayout rootView, @NonNull ImageView previewImageView,
      @NonNull Button toYearlyButton, @NonNull TextView unlockMessage,
      @NonNull TextView unlockTitle) {
    this.rootView = rootView;
    this.previewImageView = previewImageView;
    this.toYearlyButton = toYearlyButton;
    this.unlockMessage = unlockMessage;
    this.unlockTitle = unlockTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so root stays the layout's own view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.preview_image_view;
      ImageView previewImageView = (ImageView) rootView.findViewById(id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.to_yearly_button;
      Button toYearlyButton = (Button) rootView.findViewById(id);
      if (toYearlyButton == null) {
        break missingId;
      }

      id = R.id.unlock_message;
      TextView unlockMessage = (TextView) rootView.findViewById(id);
      if (unlockMessage == null) {
        break missingId;
      }

      id = R.id.unlock_title;
      TextView unlockTitle = (TextView) rootView.findViewById(id);
      if (unlockTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentUnlockBinding((FrameLayout) rootView, previewImageView, toYearlyButton,
          unlockMessage, unlockTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
