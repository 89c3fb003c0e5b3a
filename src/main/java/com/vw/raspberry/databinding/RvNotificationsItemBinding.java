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
import com.vw.raspberry.models.notifications.Notifications;

/**
 * Base binding for rv_notifications_item. It holds the avatar, delete icon and content text views
 * plus the bindable Notifications item.
 */
public abstract class RvNotificationsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatarNotifications;
    @NonNull
    public final android.widget.ImageView ivDeleteNotifications;
    @NonNull
    public final android.widget.TextView tvContentNotifications;
    @Bindable
    protected Notifications mNotifications;

    /**
     * The subclass passes the views by slot index. The two ImageView parameters share a type, so
     * swapping them still compiles but wires the wrong view.
     */
    protected RvNotificationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatarNotifications
        , android.widget.ImageView ivDeleteNotifications
        , android.widget.TextView tvContentNotifications
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatarNotifications = ivAvatarNotifications;
        this.ivDeleteNotifications = ivDeleteNotifications;
        this.tvContentNotifications = tvContentNotifications;
    }

    /**
     * Inflates the view and binds it using the default {@code DataBindingComponent}.
     */
    public static RvNotificationsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component. The root supplies layout params even when the view
        // is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent and binds it using the default {@code DataBindingComponent}.
     */
    public static RvNotificationsItemBinding inflate(LayoutInflater inflater) {
        // The returned root has no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing
     * a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvNotificationsItemBinding inflate(LayoutInflater inflater, ViewGroup view, boolean attachToRoot, Object component) {
        // Inflates R.layout.rv_notifications_item and returns the binding for its root.
        return ViewDataBinding.<RvNotificationsItemBinding>inflateInternal(inflater, R.layout.rv_notifications_item, view, attachToRoot, component);
    }

    /**
     * @param component The {@link androidx.databinding.DataBindingComponent} in the app, or {@code null}.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)} without passing a {@code DataBindingComponent}.
     */
    @Deprecated
    public static RvNotificationsItemBinding inflate(LayoutInflater inflater, Object component) {
        // Same inflation as above, with no parent and no attaching.
        return ViewDataBinding.<RvNotificationsItemBinding>inflateInternal(inflater, R.layout.rv_notifications_item, null, false, component);
    }

    /**
     * Binds an already inflated {@code rv_notifications_item} view using the default
     * {@code DataBindingComponent}.
     *
     * @param view The root view of the inflated layout.
     * @return the binding object.
     */
    public static RvNotificationsItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated rv_notifications_item layout.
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
    public static RvNotificationsItemBinding bind(@NonNull View view, Object component) {
        // The cast assumes the binding registered for this view belongs to rv_notifications_item.
        return (RvNotificationsItemBinding)bind(component, view, R.layout.rv_notifications_item);
    }

    public Notifications getNotifications() {
        // Null until setNotifications is called.
        return mNotifications;
    }

    /**
     * Implementations must store the item and schedule a rebind.
     */
    public abstract void setNotifications(@Nullable Notifications Notifications);
}
