/*
 * Records the two TrainingDaysView calls as commands and forwards them to attached views. Each
 * call is handed to mViewCommands before the view check, so it is kept even while no view is
 * attached. If views are present, the call goes to each of them and then afterApply runs. Both
 * commands use AddToEndStrategy, so a view that attaches later receives the recorded setTotalInfo
 * and setMealsInfo calls again in order.
 */
package com.vw.raspberry.ui.fragments.trainingDays

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.models.dietPlanner.Meals
import com.vw.raspberry.models.dietPlanner.Training

class `TrainingDaysView$$State`  : MvpViewState<TrainingDaysView>(), TrainingDaysView {

    override fun setTotalInfo(data: Training) {
        val command = SetTotalInfoCommand(data)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.setTotalInfo(data)
        }

        mViewCommands.afterApply(command)
    }
    override fun setMealsInfo(data: Meals) {
        val command = SetMealsInfoCommand(data)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.setMealsInfo(data)
        }

        mViewCommands.afterApply(command)
    }



    /**
     * apply repeats the original call on a restored view, using the captured Training or Meals
     * object.
     */
    inner class SetTotalInfoCommand(val data: Training) : ViewCommand<TrainingDaysView>("setTotalInfo",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TrainingDaysView) {
            mvpView.setTotalInfo(data)
        }
    }
    inner class SetMealsInfoCommand(val data: Meals) : ViewCommand<TrainingDaysView>("setMealsInfo",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TrainingDaysView) {
            mvpView.setMealsInfo(data)
        }
    }


}
