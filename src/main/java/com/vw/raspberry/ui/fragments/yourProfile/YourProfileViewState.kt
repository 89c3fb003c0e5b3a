/*
 * Stands between the presenter and any attached YourProfileView, recording each call as a command
 * so it can be replayed. Every method builds its command and registers it with beforeApply. If
 * views are attached, it forwards the call to each one and then calls afterApply. With no view
 * attached it returns after registering, leaving the command queued for the next view that
 * attaches. Each command's strategy decides what stays queued. hideLoader and setData use
 * AddToEndStrategy, so they are kept and replayed when a view reattaches. showMessage uses
 * OneExecutionStateStrategy, so the success toast is shown once and not again after the view is
 * recreated.
 */
package com.vw.raspberry.ui.fragments.yourProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse

open class `YourProfileView$$State` : MvpViewState<YourProfileView>(), YourProfileView {

    override fun hideLoader() {
        val command = HideLoaderCommand().also {
            mViewCommands.beforeApply(it)
        }
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun setData(data: ProfileSettingsResponse) {
        val command = SetDataCommand(data).also {
            mViewCommands.beforeApply(it)
        }
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setData(data)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage() {
        val command = ShowMessageCommand().also {
            mViewCommands.beforeApply(it)
        }
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessage()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideLoaderCommand    
        : ViewCommand<YourProfileView>("hideLoader", AddToEndStrategy::class.java) {

        override fun apply(mvpView: YourProfileView) {
            mvpView.hideLoader()
        }
    }

    inner class SetDataCommand(@JvmField val data: ProfileSettingsResponse)    
        : ViewCommand<YourProfileView>("setData", AddToEndStrategy::class.java) {

        override fun apply(mvpView: YourProfileView) {
            mvpView.setData(data)
        }
    }

    inner class ShowMessageCommand    
        : ViewCommand<YourProfileView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: YourProfileView) {
            mvpView.showMessage()
        }
    }
}
