/*
 * Moxy view state that sits between the presenter and ProfileSettingsFragment. Each method wraps
 * the call in a ViewCommand and lets the command queue apply its strategy. It then forwards the
 * call to every attached view and notifies the queue again. All four commands use SkipStrategy, so
 * nothing is replayed when a view attaches later.
 */
package com.vw.raspberry.ui.fragments.profileSettings

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse

class `ProfileSettingsView$$State` : MvpViewState<ProfileSettingsView>(), ProfileSettingsView {
    override fun setData(data: ProfileSettingsResponse) {
        val command: ViewCommand<ProfileSettingsView> =
            SetDataCommand(data)
        // beforeApply runs even when no view is attached, so the strategy sees every command.
        // SkipStrategy stores nothing, so a call made with no view attached is lost; for example,
        // setData arriving after the fragment's view is gone is never shown.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        // Several views may be attached at once, and each one receives the same data object.
        for (v in mViews) {
            v.setData(data)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command: ViewCommand<ProfileSettingsView> =
            HideLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in mViews) {
            v.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToOverview() {
        val command: ViewCommand<ProfileSettingsView> =
            NavigateToOverviewCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in mViews) {
            v.navigateToOverview()
        }
        mViewCommands.afterApply(command)
    }

    override fun navigateToGenerateDiet() {
        val command: ViewCommand<ProfileSettingsView> =
            NavigateToGenerateDietCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in mViews) {
            v.navigateToGenerateDiet()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command object carries its arguments and a tag, so the queue can apply or drop it
     * according to its strategy.
     */
    inner class SetDataCommand(
        val data: ProfileSettingsResponse
    ) : ViewCommand<ProfileSettingsView>(
        "setData", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.setData(data)
        }
    }

    inner class HideLoaderCommand :
        ViewCommand<ProfileSettingsView>(
            "hideLoader",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.hideLoader()
        }
    }

    inner class NavigateToOverviewCommand :
        ViewCommand<ProfileSettingsView>(
            "navigateToOverview",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.navigateToOverview()
        }
    }

    inner class NavigateToGenerateDietCommand :
        ViewCommand<ProfileSettingsView>(
            "navigateToGenerateDiet",
            SkipStrategy::class.java
        ) {
        override fun apply(mvpView: ProfileSettingsView) {
            mvpView.navigateToGenerateDiet()
        }
    }
}
