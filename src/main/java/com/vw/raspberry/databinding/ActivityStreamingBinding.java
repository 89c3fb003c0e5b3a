/*
 * Binds the activity_streaming layout: the broadcast, camera, chat and close controls, a chat
 * panel, a container, the preview surface, and timerTextView and viewersTextView. Unlike the live
 * post binding, all nine child views are required, so a successful bind leaves no field null.
 * inflate always ends in bind, and getRoot returns the ConstraintLayout root.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdalio.broadcaster.SurfaceViewWithAutoAR;
import com.vw.raspberry.R;

public final class ActivityStreamingBinding implements ViewBinding {
    public final Button broadcastButton;
    public final ImageButton cameraButton;
    public final ImageButton chatButton;
    public final ConstraintLayout chatView;
    public final ImageButton closeButton;
    public final ConstraintLayout containerView;
    /**
     * Must be a SurfaceViewWithAutoAR in the layout, since bind casts the found view to that
     * class.
     */
    public final SurfaceViewWithAutoAR previewSurface;
    private final ConstraintLayout rootView;
    public final TextView timerTextView;
    public final TextView viewersTextView;

    private ActivityStreamingBinding(ConstraintLayout rootView, Button broadcastButton, ImageButton cameraButton, ImageButton chatButton, ConstraintLayout chatView, ImageButton closeButton, ConstraintLayout containerView, SurfaceViewWithAutoAR previewSurface, TextView timerTextView, TextView viewersTextView) {
        this.rootView = rootView;
        this.broadcastButton = broadcastButton;
        this.cameraButton = cameraButton;
        this.chatButton = chatButton;
        this.chatView = chatView;
        this.closeButton = closeButton;
        this.containerView = containerView;
        this.previewSurface = previewSurface;
        this.timerTextView = timerTextView;
        this.viewersTextView = viewersTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and no attach, so the inflater ignores the root's layout_ attributes
     * from the XML.
     */
    public static ActivityStreamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; a true attachToParent adds the root by hand and so
     * requires a non-null parent.
     */
    public static ActivityStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_streaming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStreamingBinding bind(View rootView) {
        // Checks run in a fixed order, broadcastButton through viewersTextView, and id is moved
        // forward before each lookup. The first null stops the chain, so only the earliest absent
        // view is reported even if several are absent. For example, with chatView and
        // timerTextView both absent, the exception names chatView.
        int id = R.id.broadcastButton;
        Button broadcastButton = (Button) rootView.findViewById(R.id.broadcastButton);
        if (broadcastButton != null) {
            id = R.id.cameraButton;
            ImageButton cameraButton = (ImageButton) rootView.findViewById(R.id.cameraButton);
            if (cameraButton != null) {
                id = R.id.chatButton;
                ImageButton chatButton = (ImageButton) rootView.findViewById(R.id.chatButton);
                if (chatButton != null) {
                    id = R.id.chatView;
                    ConstraintLayout chatView = (ConstraintLayout) rootView.findViewById(R.id.chatView);
                    if (chatView != null) {
                        id = R.id.closeButton;
                        ImageButton closeButton = (ImageButton) rootView.findViewById(R.id.closeButton);
                        if (closeButton != null) {
                            id = R.id.container_view;
                            ConstraintLayout containerView = (ConstraintLayout) rootView.findViewById(R.id.container_view);
                            if (containerView != null) {
                                id = R.id.previewSurface;
                                SurfaceViewWithAutoAR previewSurface = (SurfaceViewWithAutoAR) rootView.findViewById(R.id.previewSurface);
                                if (previewSurface != null) {
                                    id = R.id.timerTextView;
                                    TextView timerTextView = (TextView) rootView.findViewById(R.id.timerTextView);
                                    if (timerTextView != null) {
                                        id = R.id.viewersTextView;
                                        TextView viewersTextView = (TextView) rootView.findViewById(R.id.viewersTextView);
                                        if (viewersTextView != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root itself is cast to ConstraintLayout here.
                                            return new ActivityStreamingBinding((ConstraintLayout) rootView, broadcastButton, cameraButton, chatButton, chatView, closeButton, containerView, previewSurface, timerTextView, viewersTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed check; the id left by the chain is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
