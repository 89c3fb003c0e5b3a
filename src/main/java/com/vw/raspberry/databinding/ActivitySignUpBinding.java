/*
 * Wraps only the root of the activity_sign_up layout. The binding keeps no child views, so bind
 * has nothing to look up and getRoot is the sole access point.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

import java.util.Objects;

public final class ActivitySignUpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivitySignUpBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate still routes through bind, so both paths share the same null and type checks.
        View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySignUpBinding bind(View rootView) {
        // A null root fails here with the message rootView; a non-null root that is not a
        // ConstraintLayout fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivitySignUpBinding((ConstraintLayout) rootView);
    }
}
