package com.vw.raspberry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vw.raspberry.R;
import com.vw.raspberry.models.notifications.Notifications;

/**
 * Binds one notification row: the avatar image, the formatted content with its date, and an unread
 * marker that is hidden once the item is read.
 */
public class RvNotificationsItemBindingImpl extends RvNotificationsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon has an id but no expression, so it takes slot 4.
        sViewsWithIds.put(R.id.view_seen_notifications, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public RvNotificationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, avatar 1, content text 2, marker FrameLayout 3, delete icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvNotificationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: avatar from slot 1, delete icon from
        // slot 4, content from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatarNotifications.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContentNotifications.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 28 is this layout's id for notifications. Other ids return false.
            if (28 == variableId) {
                setNotifications((com.vw.raspberry.models.notifications.Notifications) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setNotifications(@Nullable Notifications Notifications) {
        this.mNotifications = Notifications;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vw.raspberry.models.notifications.Notifications Notifications = mNotifications;
        int NotificationsIs_readInt1ViewGONEViewVISIBLE = 0;
        java.lang.String NotificationsAuthor_infoAvatar = null;
        java.lang.String stringFormatNotificationText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String NotificationsDate = null;
                java.lang.String NotificationsContent = null;
                java.lang.Integer NotificationsIs_read = null;
                com.vw.raspberry.models.videoData.AuthorInfo NotificationsAuthor_info = null;

                // With a null item, the date, content, read flag and author stay null.
                if (Notifications != null) {
                    // read Notifications.date
                    NotificationsDate = Notifications.getDate();
                    // read Notifications.content
                    NotificationsContent = Notifications.getContent();
                    // read Notifications.is_read
                    NotificationsIs_read = Notifications.is_read();
                    // read Notifications.author_info
                    NotificationsAuthor_info = Notifications.getAuthor_info();
                }

                // read Html.fromHtml(Notifications.content)
                android.text.Spanned htmlFromHtmlNotificationsContent = android.text.Html.fromHtml(NotificationsContent != null ? NotificationsContent : "");
                // read androidx.databinding.ViewDataBinding.safeUnbox(Notifications.is_read)
                int safeUnboxNotificationsIs_read = androidx.databinding.ViewDataBinding.safeUnbox(NotificationsIs_read);
                // The avatar stays null when the author info is missing, and setImageCycle
                // receives that null.
                if (NotificationsAuthor_info != null) {
                    // read Notifications.author_info.avatar
                    NotificationsAuthor_infoAvatar = NotificationsAuthor_info.getAvatar();
                }
                // read String.format(tvContentNotifications.getResources().getString(R.string.notification_text), Html.fromHtml(Notifications.content), Notifications.date)
                stringFormatNotificationText = java.lang.String.format(tvContentNotifications.getResources().getString(R.string.notification_text), htmlFromHtmlNotificationsContent, NotificationsDate);
                // Only the exact value 1 counts as read. Any other value, such as 0 or 2, leaves
                // the marker visible.
                boolean NotificationsIs_readInt1 = safeUnboxNotificationsIs_read == 1;
        if((dirtyFlags & 0x3L) != 0) {
            if(NotificationsIs_readInt1) {
                        dirtyFlags |= 0x4L;
            }
            else {
                        dirtyFlags |= 0x8L;
            }
        }

                // read Notifications.is_read == 1 ? View.GONE : View.VISIBLE
                NotificationsIs_readInt1ViewGONEViewVISIBLE = ((NotificationsIs_readInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All three views are rewritten together after setNotifications or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vw.raspberry.utils.BindingAdapterKt.setImageCycle(this.ivAvatarNotifications, NotificationsAuthor_infoAvatar);
            this.mboundView3.setVisibility(NotificationsIs_readInt1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentNotifications, stringFormatNotificationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Notifications
        flag 1 (0x2L): null
        flag 2 (0x4L): Notifications.is_read == 1 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): Notifications.is_read == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
