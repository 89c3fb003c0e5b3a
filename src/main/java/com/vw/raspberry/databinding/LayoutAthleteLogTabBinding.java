/*
 * Holds the views of an athlete tab: an avatar image, its container and a name text under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which finds each view by id
 * in turn and throws a NullPointerException naming the first one missing; otherwise it returns a
 * binding with all three fields set.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class LayoutAthleteLogTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAthleteAvatar;

  @NonNull
  public final RelativeLayout layoutAvatarContainer;

  @NonNull
  public final TextView tvAthleteName;

  private LayoutAthleteLogTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAthleteAvatar, @NonNull RelativeLayout layoutAvatarContainer,
      @NonNull TextView tvAthleteName) {
    this.rootView = rootView;
    this.ivAthleteAvatar = ivAthleteAvatar;
    this.layoutAvatarContainer = layoutAvatarContainer;
    this.tvAthleteName = tvAthleteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAthleteLogTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and added afterwards, so bind sees the tab root itself;
   * passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutAthleteLogTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_athlete_log_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view, so only that one is reported even if later views are
   * absent too.
   */
  @NonNull
  public static LayoutAthleteLogTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.iv_athlete_avatar;
      ImageView ivAthleteAvatar = rootView.findViewById(id);
      if (ivAthleteAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar_container;
      RelativeLayout layoutAvatarContainer = rootView.findViewById(id);
      if (layoutAvatarContainer == null) {
        break missingId;
      }

      id = R.id.tv_athlete_name;
      TextView tvAthleteName = rootView.findViewById(id);
      if (tvAthleteName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutAthleteLogTabBinding((LinearLayout) rootView, ivAthleteAvatar,
          layoutAvatarContainer, tvAthleteName);
    }
    // The resource name of the failed id is looked up and joined to the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
