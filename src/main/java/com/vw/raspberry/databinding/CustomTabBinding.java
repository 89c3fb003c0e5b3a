/*
 * Binds a layout whose root view is the tab TextView itself, so no child lookup is needed.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vw.raspberry.R;

import java.util.Objects;

public final class CustomTabBinding implements ViewBinding {
    /**
     * Same object as rootView; both fields and getRoot point at the one TextView.
     */
    public final TextView tab;
    private final TextView rootView;

    private CustomTabBinding(TextView rootView, TextView tab) {
        this.rootView = rootView;
        this.tab = tab;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static CustomTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomTabBinding bind(View rootView) {
        // Only a null root is rejected here. A root that is not a TextView fails at the cast
        // below, and that one reference fills both constructor arguments.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        return new CustomTabBinding(textView, textView);
    }
}
