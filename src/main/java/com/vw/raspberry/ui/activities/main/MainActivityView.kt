/*
 * Main-screen operations the presenter calls: show a profile's avatar and a nullable notification
 * count.
 */
package com.vw.raspberry.ui.activities.main

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.homeData.Profile

interface MainActivityView : MvpView {
    fun setAvatar(avatar: Profile)
    fun setNotificationsCount(value: String?)
}
