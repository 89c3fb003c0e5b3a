/*
 * Sits between the athlete presenter and its views. Each AthleteView call is wrapped in a command
 * object, handed to the command queue, forwarded to every attached view and then reported back to
 * the queue. The queue keeps or drops each command according to its strategy, and Moxy replays the
 * kept commands to a view when it attaches, so the presenter can call these methods while no view
 * is present. Commands that carry data hold the same list or response object that was passed in,
 * so later changes to that object show up in a replay.
 */
package com.vw.raspberry.ui.fragments.athlete

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.api.responseObject.AthleteLogsResponse
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.models.Activity
import java.util.ArrayList

// Moxy looks this class up by name, so it keeps the generated naming scheme.
class `AthleteView$$State` : MvpViewState<AthleteView>(), AthleteView {
    override fun setAllData(data: AthleteLogsResponse) {
        // beforeApply must run before the view check. It stores the command according to its
        // strategy, so a call made while no view is attached is still kept for the next view.
        val command = SetAllDataCommand(data)
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.setAllData(data)
        }
        // afterApply lets the strategy drop a command once it has run. It is skipped when no view
        // exists, so a one-execution command stays queued until a view receives it.
        mViewCommands.afterApply(command)
    }

    /**
     * Same sequence as setAllData, and every method below follows it too; only the command class
     * and the forwarded call differ.
     */
    override fun saveViews(data: ArrayList<Activity>) {
        val command = SaveViewsCommand(data)
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.saveViews(data)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoaders() {
        val command = HideLoadersCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.hideLoaders()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Follow and unfollow toasts use separate commands; each is shown once, not again on a
     * replay.
     */
    override fun showToastSuccessFollow() {
        val command = ShowToastSuccessFollowCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showToastSuccessFollow()
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnFollow() {
        val command = ShowToastSuccessUnFollowCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showToastSuccessUnFollow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Block and unblock also get one-execution commands of their own, so recreating the view never
     * repeats these toasts.
     */
    override fun showToastSuccessBlock() {
        val command = ShowToastSuccessBlockCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showToastSuccessBlock()
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnBlock() {
        val command = ShowToastSuccessUnBlockCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showToastSuccessUnBlock()
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastSavedVideo() {
        val command = ShowToastSavedVideoCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showToastSavedVideo()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Athlete follow and unfollow toasts are separate commands from the general follow toasts
     * above, each with its own tag.
     */
    override fun showToastSuccessAtheleteFollow() {
        val command = ShowToastSuccessAtheleteFollowCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showToastSuccessAtheleteFollow()
        }
        mViewCommands.afterApply(command)
    }

    override fun showToastSuccessAtheleteUnFollow() {
        val command = ShowToastSuccessAtheleteUnFollowCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showToastSuccessAtheleteUnFollow()
        }
        mViewCommands.afterApply(command)
    }

    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        val command = SaveBlockDataViewsCommand(data)
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.saveBlockDataViews(data)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)

        if(hasNotView()) return

        mViews.forEach {
            it.showErrorMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends on every call and never drops older entries, so each error is shown
     * again whenever a view reattaches, for example after recreation.
     */
    inner class ShowErrorMessageCommand(val message: String) : ViewCommand<AthleteView>("showErrorMessage", AddToEndStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
            mvpView.showErrorMessage(message)
        }

    }

    /**
     * Every block-list update stays queued, so a reattached view receives each list in call order,
     * not only the latest one.
     */
    inner class SaveBlockDataViewsCommand(val data: ArrayList<BlockedUser>) : ViewCommand<AthleteView>("saveBlockDataViews", AddToEndStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
            mvpView.saveBlockDataViews(data)
        }

    }

    /**
     * One-execution: queued if no view is attached, applied once to the next view, then removed.
     */
    inner class ShowToastSuccessAtheleteUnFollowCommand : ViewCommand<AthleteView>("showToastSuccessAtheleteUnFollow", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
             mvpView.showToastSuccessAtheleteUnFollow()
        }

    }

    inner class ShowToastSuccessAtheleteFollowCommand : ViewCommand<AthleteView>("showToastSuccessAtheleteFollow", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
             mvpView.showToastSuccessAtheleteFollow()
        }

    }

    inner class ShowToastSavedVideoCommand : ViewCommand<AthleteView>("showToastSavedVideo", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
             mvpView.showToastSavedVideo()
        }

    }

    inner class ShowToastSuccessUnBlockCommand : ViewCommand<AthleteView>("showToastSuccessUnBlock", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
             mvpView.showToastSuccessUnBlock()
        }

    }

    inner class ShowToastSuccessBlockCommand : ViewCommand<AthleteView>("showToastSuccessBlock", OneExecutionStateStrategy::class.java){

        override fun apply(mvpView: AthleteView) {
            mvpView.showToastSuccessBlock()
        }

    }

    inner class ShowToastSuccessUnFollowCommand : ViewCommand<AthleteView>("showToastSuccessUnFollow", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
            mvpView.showToastSuccessUnFollow()
        }

    }

    inner class ShowToastSuccessFollowCommand : ViewCommand<AthleteView>("showToastSuccessFollow", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
            mvpView.showToastSuccessFollow()
        }

    }

    /**
     * hideLoaders also builds up, so a reattached view replays one hide call for each earlier
     * call.
     */
    inner class HideLoadersCommand : ViewCommand<AthleteView>("hideLoaders", AddToEndStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
            mvpView.hideLoaders()
        }

    }

    /**
     * Each saveViews call adds another entry, and a replay delivers them oldest first, ending with
     * the latest list.
     */
    inner class SaveViewsCommand(val data: ArrayList<Activity>) : ViewCommand<AthleteView>("saveViews", AddToEndStrategy::class.java){
        override fun apply(mvpView: AthleteView) {
            mvpView.saveViews(data)
        }

    }

    /**
     * setAllData builds up too, so a view attached after several loads applies each response in
     * turn, ending with the newest.
     */
    inner class SetAllDataCommand(val data: AthleteLogsResponse) : ViewCommand<AthleteView>("setAllData", AddToEndStrategy::class.java) {
        override fun apply(mvpView: AthleteView) {
            mvpView.setAllData(data)
        }

    }
}
