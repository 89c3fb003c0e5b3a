/*
 * Ties the fullscreen player layout to a typed holder. inflate builds the layout and passes it to
 * bind, which finds its one PlayerView. getRoot returns the ConstraintLayout root, so callers
 * reach the player without repeating the lookup.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.vw.raspberry.R;

public final class ActivityFullscreenExoPlayerBinding implements ViewBinding {
    public final PlayerView exoPlayerVideoFullscreen;
    private final ConstraintLayout rootView;

    private ActivityFullscreenExoPlayerBinding(ConstraintLayout rootView, PlayerView exoPlayerVideoFullscreen) {
        this.rootView = rootView;
        this.exoPlayerVideoFullscreen = exoPlayerVideoFullscreen;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFullscreenExoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added by hand only when
     * attachToParent is true; that case needs a non-null parent or addView throws.
     */
    public static ActivityFullscreenExoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fullscreen_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFullscreenExoPlayerBinding bind(View rootView) {
        // The player view is required: if it is absent, bind throws NullPointerException naming
        // the resource. The root must also be a ConstraintLayout or the cast fails.
        PlayerView exoPlayerVideoFullscreen = (PlayerView) rootView.findViewById(R.id.exo_player_video_fullscreen);
        if (exoPlayerVideoFullscreen != null) {
            return new ActivityFullscreenExoPlayerBinding((ConstraintLayout) rootView, exoPlayerVideoFullscreen);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.exo_player_video_fullscreen)));
    }
}
