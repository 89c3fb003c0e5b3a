/*
 * Wraps a fragment_topic_image layout whose root is a FrameLayout, and exposes its single
 * ImageView, ivAttchmenmt. inflate inflates the layout detached, optionally adds it to the parent,
 * then calls bind. bind looks up the image by ID and either builds the object or throws a
 * NullPointerException naming the missing ID.
 */
package com.vw.raspberry.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

/**
 * A view binding class for the layout: layout/fragment_topic_image.xml
 */
@SuppressWarnings("unused")
@SuppressLint({"WrongConstant", "NullSafeMutableLiveData"})
public final class FragmentTopicImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAttchmenmt;

    private FragmentTopicImageBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivAttchmenmt) {
        this.rootView = rootView;
        this.ivAttchmenmt = ivAttchmenmt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopicImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout parameters can be built. Attaching happens
        // below, where a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_topic_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_attchmenmt;
            ImageView ivAttchmenmt = rootView.findViewById(id);
            if (ivAttchmenmt == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; otherwise it throws
            // ClassCastException.
            return new FragmentTopicImageBinding((FrameLayout) rootView, ivAttchmenmt);
        }
        // id still holds R.id.iv_attchmenmt, the only lookup, so the message always names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
