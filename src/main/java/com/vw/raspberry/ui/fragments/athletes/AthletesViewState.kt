/*
 * Moxy view state for AthletesView: every call becomes a ViewCommand recorded in mViewCommands,
 * then forwarded to each attached view. Commands use AddToEndStrategy, so they are appended to the
 * queue and replayed in call order to a view that attaches later, letting a result that arrives
 * with no view attached still reach the screen.
 */
package com.vw.raspberry.ui.fragments.athletes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.models.Athlete

class AthletesViewState : MvpViewState<AthletesView>(), AthletesView {

    override fun setData(data: ArrayList<Athlete>) {
        val command = SetDataCommand(data)
        // Recorded before the view check so the command is kept even when no view is attached.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.setData(data)
        }
        // Runs only after delivery to attached views; the early return above skips it.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list reference itself, so a replay passes the same object that was given to
     * setData.
     */
    inner class SetDataCommand(val data: ArrayList<Athlete>) :
        ViewCommand<AthletesView>("setData", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AthletesView) {
            mvpView.setData(data)
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        // Repeats the record-then-forward pattern of setData.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand :
        ViewCommand<AthletesView>("showLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AthletesView) {
            mvpView.showLoader()
        }
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideLoaderCommand :
        ViewCommand<AthletesView>("hideLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AthletesView) {
            mvpView.hideLoader()
        }
    }

    override fun hideSwipeLoaders() {
        val command = HideSwipeLoadersCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideSwipeLoaders()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideSwipeLoadersCommand :
        ViewCommand<AthletesView>("hideSwipeLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AthletesView) {
            mvpView.hideSwipeLoaders()
        }
    }

}
