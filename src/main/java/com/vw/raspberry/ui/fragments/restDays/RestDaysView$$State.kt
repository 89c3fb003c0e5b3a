/*
 * Relays the rest-days presenter's calls to every attached view while keeping each one as a
 * command. Both commands use AddToEndStrategy, so they stay in the queue and are replayed to a
 * view that attaches later, such as a re-created fragment. Each new call appends another command,
 * so repeated loads add entries rather than replacing earlier ones.
 */
package com.vw.raspberry.ui.fragments.restDays

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.models.dietPlanner.MealsRest
import com.vw.raspberry.models.dietPlanner.Rest

class `RestDaysView$$State` : MvpViewState<RestDaysView>(), RestDaysView {


    override fun setTotalInfo(data: Rest) {
        val command = SetTotalInfoCommand(data)

        // Recorded before the view check, so the data is queued even when no view is attached yet.
        this.mViewCommands.beforeApply(command)

        // Without a view, delivery waits for replay from the queue.
        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.setTotalInfo(data)
        }

        this.mViewCommands.afterApply(command)
    }


    /**
     * Holds the data so it can be replayed to a later view.
     */
    inner class SetTotalInfoCommand(val data: Rest) :
        ViewCommand<RestDaysView>("setTotalInfo", AddToEndStrategy::class.java) {


        override fun apply(view: RestDaysView) {
            view.setTotalInfo(data)
        }
    }

    override fun setRestMeals(data: MealsRest) {
        val command = SetRestMealsCommand(data)

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.setRestMeals(data)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Holds the meals so apply can pass them to a view attaching after the call.
     */
    inner class SetRestMealsCommand(val data: MealsRest) :
        ViewCommand<RestDaysView>("setRestMeals", AddToEndStrategy::class.java) {


        override fun apply(view: RestDaysView) {
            view.setRestMeals(data)
        }
    }
}
