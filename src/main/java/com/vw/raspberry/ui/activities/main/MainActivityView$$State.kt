/*
 * Records each view call as a command and replays it to the attached views, so a view that
 * attaches later still gets the avatar and notification updates. Both methods follow the same
 * order: beforeApply, then forward to every view, then afterApply.
 */
package com.vw.raspberry.ui.activities.main

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.models.homeData.Profile

class `MainActivityView$$State`: MvpViewState<MainActivityView>(), MainActivityView {
    override fun setAvatar(avatar: Profile) {
        val avatarViewCommand = SetAvatarCommand(avatar)
        mViewCommands.beforeApply(avatarViewCommand)
        // With no view attached, the command added by beforeApply stays queued and is replayed
        // when a view attaches.
        if(hasNotView()) return
        for (item in mViews) {
            item.setAvatar(avatar)
        }
        mViewCommands.afterApply(avatarViewCommand)
    }

    override fun setNotificationsCount(value: String?) {
        val countViewCommand  = SetNotificationsCountCommand(value)
        mViewCommands.beforeApply(countViewCommand)
        if(hasNotView()) return
        for (item in mViews) {
            item.setNotificationsCount(value)
        }
        mViewCommands.afterApply(countViewCommand)
    }

    /**
     * AddToEndStrategy appends every call, so repeated count updates are all replayed in order.
     */
    inner class SetNotificationsCountCommand(val value: String?) : ViewCommand<MainActivityView>("setNotificationsCount", AddToEndStrategy::class.java){
        override fun apply(mvpView: MainActivityView) {
            mvpView.setNotificationsCount(value)
        }
    }
    inner class SetAvatarCommand(val avatar: Profile) : ViewCommand<MainActivityView>("setAvatar", AddToEndStrategy::class.java){
        override fun apply(mvpView: MainActivityView) {
            mvpView.setAvatar(avatar)
        }
    }
}
