/*
 * Holds direct references to the three views of the fragment_video layout under a LinearLayout
 * root: a video list, a pull-to-refresh container and a category tab bar. inflate builds the view
 * tree and passes it to bind. bind looks up each view by id and fails fast with the resource name
 * of the first view it cannot find.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.vw.raspberry.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayoutVideoCategories;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVideos,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayoutVideoCategories) {
    this.rootView = rootView;
    this.rvVideos = rvVideos;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayoutVideoCategories = tabLayoutVideoCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches the view afterwards, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, otherwise
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a failed lookup breaks out with id pointing at the
    // missing view. For example, if rv_videos is found but swipe_refresh_layout is not, the
    // message names swipe_refresh_layout and the tab lookup never runs.
    missingId: {
      id = R.id.rv_videos;
      RecyclerView rvVideos = rootView.findViewById(id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutVideoCategories;
      TabLayout tabLayoutVideoCategories = rootView.findViewById(id);
      if (tabLayoutVideoCategories == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; any other type makes the cast throw
      // ClassCastException.
      return new FragmentVideoBinding((LinearLayout) rootView, rvVideos, swipeRefreshLayout,
          tabLayoutVideoCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
