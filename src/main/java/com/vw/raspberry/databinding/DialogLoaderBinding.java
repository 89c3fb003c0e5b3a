/*
 * Binds the dialog_loader layout, whose root is a SpinKitView; the binding holds no other views.
 */
package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.vw.raspberry.R;

import java.util.Objects;

public final class DialogLoaderBinding implements ViewBinding {
    private final SpinKitView rootView;
    /**
     * Refers to the same SpinKitView as rootView, so getRoot and spinKit return the same object.
     */
    public final SpinKitView spinKit;

    private DialogLoaderBinding(SpinKitView rootView, SpinKitView spinKit) {
        this.rootView = rootView;
        this.spinKit = spinKit;
    }

    @Override // androidx.viewbinding.ViewBinding
    public SpinKitView getRoot() {
        return this.rootView;
    }

    public static DialogLoaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Routes through bind after the optional manual attach, so a true attachToParent with a null
     * parent throws before any binding exists.
     */
    public static DialogLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoaderBinding bind(View rootView) {
        // A null root fails with the message rootView; the cast then requires the root to be a
        // SpinKitView.
        Objects.requireNonNull(rootView, "rootView");
        SpinKitView spinKitView = (SpinKitView) rootView;
        return new DialogLoaderBinding(spinKitView, spinKitView);
    }
}
