/*
 * Holds the two views of a video category tab, an icon and a title, under a LinearLayout root.
 * inflate builds the layout and calls bind, which finds each view by id and throws with the
 * missing view's resource name if a lookup fails; a returned binding has both fields set.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class LayoutVideoCategoriesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final TextView tvCategoryTitle;

  private LayoutVideoCategoriesTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryIcon, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCategoriesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attach then adding by hand keeps the parent's layout params; attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutVideoCategoriesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_categories_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so the error can report which view was not found.
   */
  @NonNull
  public static LayoutVideoCategoriesTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutVideoCategoriesTabBinding((LinearLayout) rootView, ivCategoryIcon,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
