/*
 * Wraps the nullable "notifications" JSON array as a list of Notifications.
 */
package com.vw.raspberry.models.notifications

import com.google.gson.annotations.SerializedName

class NotificationData(@SerializedName("notifications") var notifications: ArrayList<Notifications>?)
