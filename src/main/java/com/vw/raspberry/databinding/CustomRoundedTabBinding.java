/*
 * Binds the custom_rounded_tab layout: a ConstraintLayout root holding one required TextView,
 * found by id in bind and exposed as textView.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

public final class CustomRoundedTabBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textView;

    private CustomRoundedTabBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CustomRoundedTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomRoundedTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, the parent must be non-null for
        // the addView that follows.
        View root = inflater.inflate(R.layout.custom_rounded_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomRoundedTabBinding bind(View rootView) {
        // The TextView is required: if the lookup returns null, bind throws NullPointerException
        // naming the textView resource instead of building a partial binding. The root must also
        // be a ConstraintLayout for the cast.
        TextView textView = (TextView) rootView.findViewById(R.id.textView);
        if (textView != null) {
            return new CustomRoundedTabBinding((ConstraintLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
    }
}
