package com.vw.raspberry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vw.raspberry.R;

/**
 * Base binding for rv_image_item. It exposes one bindable String, image, and leaves rebinding to
 * the subclass through setImage.
 */
public abstract class RvImageItemBinding extends ViewDataBinding {
    @Bindable
    protected String mImage;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The implementation
     * passes 0.
     */
    protected RvImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates the view and binds it using the default {@code DataBindingComponent}.
     */
    public static RvImageItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the layout's default component. The root is also used for layout params when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent and binds it using the default {@code DataBindingComponent}.
     */
    public static RvImageItemBinding inflate(LayoutInflater inflater) {
        // The result has no parent. The caller must add its root to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
     * a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvImageItemBinding inflate(LayoutInflater inflater, ViewGroup view, boolean attachToRoot, Object component) {
        // Inflates R.layout.rv_image_item and returns the binding created for that layout's root.
        return ViewDataBinding.<RvImageItemBinding>inflateInternal(inflater, R.layout.rv_image_item, view, attachToRoot, component);
    }

    /**
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)} without passing a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvImageItemBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the overload above, with no parent and no attaching.
        return ViewDataBinding.<RvImageItemBinding>inflateInternal(inflater, R.layout.rv_image_item, null, false, component);
    }

    /**
     * Binds an already inflated {@code rv_image_item} view using the default {@code DataBindingComponent}.
     *
     * @param view The root view of the inflated layout.
     * @return the binding object.
     */
    public static RvImageItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated rv_image_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of the inflated layout.
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     * @return the binding object.
     *
     * @deprecated Use {@link #bind(View)} without passing a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvImageItemBinding bind(@NonNull View view, Object component) {
        // The cast assumes the binding found for this view belongs to rv_image_item.
        return (RvImageItemBinding)bind(component, view, R.layout.rv_image_item);
    }

    public String getImage() {
        // Returns the last value passed to setImage, or null before the first call.
        return mImage;
    }

    public abstract void setImage(@Nullable String Image);
}
