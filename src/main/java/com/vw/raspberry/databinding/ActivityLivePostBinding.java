/*
 * Binds the activity_live_post layout to typed fields. inflate builds the layout and always
 * finishes in bind, which looks each view up by id once and keeps the references for the binding's
 * lifetime. Six views are required and three are optional, so callers must null-check backButton,
 * headerView and titleTextView before use.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdalio.broadcaster.SurfaceViewWithAutoAR;
import com.google.android.exoplayer2.ui.PlayerView;
import com.vw.raspberry.R;

public final class ActivityLivePostBinding implements ViewBinding {
    public final ConstraintLayout PlayerContentView;
    public final ImageView backButton;
    public final RelativeLayout headerView;
    public final TextView liveTextView;
    public final PlayerView playerView;
    private final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final TextView viewersTextView;
    /**
     * The layout must use SurfaceViewWithAutoAR at this id, or the cast in bind throws
     * ClassCastException.
     */
    public final SurfaceViewWithAutoAR VideoSurfaceView;
    public final ConstraintLayout vimeoPlayerContainer;

    private ActivityLivePostBinding(ConstraintLayout rootView, ConstraintLayout PlayerContentView, SurfaceViewWithAutoAR VideoSurfaceView, ImageView backButton, RelativeLayout headerView, TextView liveTextView, PlayerView playerView, TextView titleTextView, TextView viewersTextView, ConstraintLayout vimeoPlayerContainer) {
        this.rootView = rootView;
        this.PlayerContentView = PlayerContentView;
        this.VideoSurfaceView = VideoSurfaceView;
        this.backButton = backButton;
        this.headerView = headerView;
        this.liveTextView = liveTextView;
        this.playerView = playerView;
        this.titleTextView = titleTextView;
        this.viewersTextView = viewersTextView;
        this.vimeoPlayerContainer = vimeoPlayerContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater creates no layout params for the root, so the root's layout_
     * attributes from the XML are ignored.
     */
    public static ActivityLivePostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails in addView. Otherwise the parent only
     * supplies layout params, and the root is attached afterwards by hand.
     */
    public static ActivityLivePostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLivePostBinding bind(View rootView) {
        // id always holds the last required view looked up, so when a check fails the message
        // names that view. For example, if PlayerContentView is found but VideoSurfaceView is not,
        // id is R.id.VideoSurfaceView when the exception is built.
        int id = R.id.PlayerContentView;
        ConstraintLayout PlayerContentView = (ConstraintLayout) rootView.findViewById(R.id.PlayerContentView);
        if (PlayerContentView != null) {
            id = R.id.VideoSurfaceView;
            SurfaceViewWithAutoAR VideoSurfaceView = (SurfaceViewWithAutoAR) rootView.findViewById(R.id.VideoSurfaceView);
            if (VideoSurfaceView != null) {
                // These two are optional: no check follows, so either field is null when the
                // layout lacks the id.
                ImageView backButton = (ImageView) rootView.findViewById(R.id.back_button);
                RelativeLayout headerView = (RelativeLayout) rootView.findViewById(R.id.header_view);
                id = R.id.liveTextView;
                TextView liveTextView = (TextView) rootView.findViewById(R.id.liveTextView);
                if (liveTextView != null) {
                    id = R.id.playerView;
                    PlayerView playerView = (PlayerView) rootView.findViewById(R.id.playerView);
                    if (playerView != null) {
                        // titleTextView is optional in the same way and may be null.
                        TextView titleTextView = (TextView) rootView.findViewById(R.id.titleTextView);
                        id = R.id.viewersTextView;
                        TextView viewersTextView = (TextView) rootView.findViewById(R.id.viewersTextView);
                        if (viewersTextView != null) {
                            id = R.id.vimeo_player_container;
                            ConstraintLayout vimeoPlayerContainer = (ConstraintLayout) rootView.findViewById(R.id.vimeo_player_container);
                            if (vimeoPlayerContainer != null) {
                                return new ActivityLivePostBinding((ConstraintLayout) rootView, PlayerContentView, VideoSurfaceView, backButton, headerView, liveTextView, playerView, titleTextView, viewersTextView, vimeoPlayerContainer);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the saved id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
