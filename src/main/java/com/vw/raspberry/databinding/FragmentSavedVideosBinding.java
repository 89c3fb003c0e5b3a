/*
 * Plain view binding for the saved-videos layout. inflate creates the view tree, and bind looks up
 * the single RecyclerView, failing fast with a NullPointerException that names the missing id.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class FragmentSavedVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSavedVideos;

  private FragmentSavedVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSavedVideos) {
    this.rootView = rootView;
    this.rvSavedVideos = rvSavedVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root, then adds it
    // to parent by hand when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedVideosBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path that reports the
    // id last tried.
    missingId: {
      id = R.id.rvSavedVideos;
      RecyclerView rvSavedVideos = rootView.findViewById(id);
      if (rvSavedVideos == null) {
        break missingId;
      }

      // The root must be the LinearLayout of this layout; any other view type fails this cast.
      return new FragmentSavedVideosBinding((LinearLayout) rootView, rvSavedVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
