/*
 * Callbacks the notifications adapter fires on row taps: delete by id and position, or mark as
 * read and act.
 */
package com.vw.raspberry.ui.fragments.notifications.tools

import com.vw.raspberry.models.notifications.Notifications

interface OnItemClickListener {
    fun performAction(notifications: Notifications)
    fun markAsReadNotification(notifications: Notifications)
    fun deleteNotification(id: String)
    fun deleteItem(position: Int)
}
