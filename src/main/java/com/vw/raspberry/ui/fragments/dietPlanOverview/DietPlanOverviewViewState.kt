/*
 * Stands between the presenter and any attached DietPlanOverviewView. Each method wraps its call
 * in a command, records it in mViewCommands, and then forwards the call to every attached view.
 * The MVP library replays the recorded commands to a view that attaches later. All three commands
 * use AddToEndStrategy, so each call is added to the end of the queue and replayed in order.
 */
package com.vw.raspberry.ui.fragments.dietPlanOverview

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.models.dietPlanner.DataDietPlanner

class `DietPlanOverviewView$$State` : MvpViewState<DietPlanOverviewView>(), DietPlanOverviewView {
    /**
     * set to [binding] data from parser
     * @param overview of diet plan
     * */
    override fun setInfoOverview(overview: DataDietPlanner) {
        val command = SetInfoOverviewCommand(overview)
        mViewCommands.beforeApply(command)

        // With no view attached the command stays recorded and is applied when a view attaches,
        // and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setInfoOverview(overview)
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the overview so the command can replay it to a view that attaches later.
     */
    inner class SetInfoOverviewCommand(@JvmField val overview: DataDietPlanner) :
        ViewCommand<DietPlanOverviewView>(
            "setInfoOverview",
            AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: DietPlanOverviewView) {
            mvpView.setInfoOverview(overview)
        }
    }

    /**
     * hide loader in activity
     * */
    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoader()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideLoaderCommand : ViewCommand<DietPlanOverviewView>(
        "hideLoader",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DietPlanOverviewView) {
            mvpView.hideLoader()
        }
    }

    /**
     * navigate to [GenerateDietPlanFragment]
     * */
    override fun navigate() {
        val command = NavigateCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.navigate()
        }

        mViewCommands.afterApply(command)
    }

    inner class NavigateCommand : ViewCommand<DietPlanOverviewView>(
        "navigate",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: DietPlanOverviewView) {
            mvpView.navigate()
        }
    }
}
