/*
 * Sits between the presenter and the attached views: each call builds a command, hands it to
 * mViewCommands via beforeApply, forwards the call to every attached view, then calls afterApply.
 * With AddToEndStrategy each command is kept in the queue in call order, so a view that attaches
 * later has them replayed through apply.
 */
package com.vw.raspberry.ui.fragments.generateDietPlan

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `GenerateDietPlanView$$State` : MvpViewState<GenerateDietPlanView>(), GenerateDietPlanView {

    override fun hideLoader() {
        val hideLoaderCommand = HideLoaderCommand()
        mViewCommands.beforeApply(hideLoaderCommand)

        // With no view attached the call stops here, and the command stays queued for replay on
        // the next attach.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoader()
        }

        mViewCommands.afterApply(hideLoaderCommand)
    }

    /**
     * The name labels the command, and the strategy class decides how beforeApply and afterApply
     * treat the queue.
     */
    inner class HideLoaderCommand internal constructor() : ViewCommand<GenerateDietPlanView>(
        "hideLoader",
        AddToEndStrategy::class.java
    ) {
        /**
         * Used on replay, when the queued command is applied to a newly attached view.
         */
        override fun apply(mvpView: GenerateDietPlanView) {
            mvpView.hideLoader()
        }
    }

    override fun showView() {
        val showViewCommand = ShowViewCommand()
        mViewCommands.beforeApply(showViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showView()
        }

        mViewCommands.afterApply(showViewCommand)
    }

    inner class ShowViewCommand internal constructor() : ViewCommand<GenerateDietPlanView>(
        "showView",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: GenerateDietPlanView) {
            mvpView.showView()
        }
    }

    override fun navigateToOverview() {
        val navigateToOverviewCommand = NavigateToOverviewCommand()
        mViewCommands.beforeApply(navigateToOverviewCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.navigateToOverview()
        }

        mViewCommands.afterApply(navigateToOverviewCommand)
    }

    inner class NavigateToOverviewCommand internal constructor() : ViewCommand<GenerateDietPlanView>(
        "navigateToOverview",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: GenerateDietPlanView) {
            mvpView.navigateToOverview()
        }
    }
}
