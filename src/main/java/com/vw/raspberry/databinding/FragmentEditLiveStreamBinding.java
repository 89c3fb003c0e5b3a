/*
 * Holds the views of the edit live stream layout, found by id, with no bindable variables or
 * rebinding. inflate creates the layout without attaching it, adds it to the parent when asked,
 * then passes the root to bind. bind looks up seven required views and builds the holder only when
 * all of them are found, otherwise it throws naming the first one missing.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class FragmentEditLiveStreamBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText timeEditText;

    @NonNull
    public final EditText titleEditText;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private FragmentEditLiveStreamBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
                                          @NonNull ImageButton closeButton, @NonNull ProgressBar progressBar, @NonNull Button saveButton,
                                          @NonNull EditText timeEditText, @NonNull EditText titleEditText,
                                          @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.timeEditText = timeEditText;
        this.titleEditText = titleEditText;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand afterwards.
        // This way the root passed to bind is the inflated view; inflating with attach set to true
        // would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_edit_live_stream, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent makes this addView call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLiveStreamBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break skips the constructor and falls through to the error below, with id still naming
        // the view that was not found.
        missingId: {
            // id is updated before each lookup, so it always names the view currently being
            // searched for.
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = rootView.findViewById(R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = rootView.findViewById(R.id.save_button);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.time_editText;
            EditText timeEditText = rootView.findViewById(R.id.time_editText);
            if (timeEditText == null) {
                break missingId;
            }

            id = R.id.title_editText;
            EditText titleEditText = rootView.findViewById(R.id.title_editText);
            if (titleEditText == null) {
                break missingId;
            }

            id = R.id.title_textView;
            TextView titleTextView = rootView.findViewById(R.id.title_textView);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new FragmentEditLiveStreamBinding((ConstraintLayout) rootView, cancelButton, closeButton,
                    progressBar, saveButton, timeEditText, titleEditText, titleTextView);
        }
        // getResourceName gives the full package:type/entry name of the missing view for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
