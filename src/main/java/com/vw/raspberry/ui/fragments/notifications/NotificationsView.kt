/*
 * Declares what a notifications presenter can tell its screen to do: stop loaders, clear, show a
 * list, or report that there are none.
 */
package com.vw.raspberry.ui.fragments.notifications

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.notifications.Notifications

import java.util.ArrayList

interface NotificationsView : MvpView {

    fun hideLoaders()
    fun clearViews()
    fun saveViews(notifications: ArrayList<Notifications>)
    fun showToastDontHaveNotifications()

}
