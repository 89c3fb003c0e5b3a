/*
 * Implements TopicByIdView as a Moxy view state that records each call as a command and also
 * forwards it to every attached view. Each method builds a command holding its arguments and hands
 * it to mViewCommands before the view check, so the call is recorded even when no view is
 * attached. If a view is present, the call goes straight to each view in mViews, and then
 * afterApply runs. Every command uses AddToEndStrategy, so commands are appended in call order and
 * a view that attaches later has them replayed by their apply methods.
 */
package com.vw.raspberry.ui.fragments.topicById

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.api.responseObject.Data
import com.vw.raspberry.models.topic.TopicData

class `TopicByIdView$$State`  : MvpViewState<TopicByIdView>(), TopicByIdView {
    override fun setTopic(data: TopicData) {
        val command = SetTopicCommand(data)
        // Recording happens before the hasNotView check, so a setTopic made while the fragment is
        // detached is kept and replayed when a view attaches.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.setTopic(data)
        }

        // afterApply runs only when at least one view received the call, because the early return
        // above skips it.
        mViewCommands.afterApply(command)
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
    override fun haveSubscribe() {
        val command = HaveSubscribeCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.haveSubscribe()
        }

        mViewCommands.afterApply(command)
    }
    override fun dontHaveSubscribe() {
        val command = DontHaveSubscribeCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.dontHaveSubscribe()
        }

        mViewCommands.afterApply(command)
    }
    override fun changeStatusToSubscribe() {
        val command = ChangeStatusToSubscribeCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.changeStatusToSubscribe()
        }

        mViewCommands.afterApply(command)
    }
    override fun changeStatusToUnsubscribe() {
        val command = ChangeStatusToUnsubscribeCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.changeStatusToUnsubscribe()
        }

        mViewCommands.afterApply(command)
    }
    override fun showToastSuccessSubscribed() {
        val command = ShowToastSuccessSubscribedCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.showToastSuccessSubscribed()
        }

        mViewCommands.afterApply(command)
    }
    override fun showToastSuccessUnsubscribed() {
        val command = ShowToastSuccessUnsubscribedCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.showToastSuccessUnsubscribed()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * The list reference is stored in the command as it is, so a replay shows the list's contents
     * at replay time, not at call time.
     */
    override fun saveSearchUserViews(searchData: ArrayList<Data>) {
        val command = SaveSearchUserViewsCommand(searchData)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in mViews) {
            view.saveSearchUserViews(searchData)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command pairs a method name with AddToEndStrategy, and its apply repeats the
     * original call with the captured arguments on the view being restored.
     */
    inner class SetTopicCommand(val data: TopicData) : ViewCommand<TopicByIdView>("setTopic",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.setTopic(data)
        }
    }
    /**
     * Argument-free commands still enter the queue, so a reattached view replays hideLoader and
     * the subscribe status calls in the order they were first made.
     */
    inner class HideLoaderCommand : ViewCommand<TopicByIdView>("hideLoader",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.hideLoader()
        }
    }
    inner class HaveSubscribeCommand : ViewCommand<TopicByIdView>("haveSubscribe",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.haveSubscribe()
        }
    }
    inner class DontHaveSubscribeCommand : ViewCommand<TopicByIdView>("dontHaveSubscribe",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.dontHaveSubscribe()
        }
    }
    inner class ChangeStatusToSubscribeCommand : ViewCommand<TopicByIdView>("changeStatusToSubscribe",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.changeStatusToSubscribe()
        }
    }
    inner class ChangeStatusToUnsubscribeCommand : ViewCommand<TopicByIdView>("changeStatusToUnsubscribe",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.changeStatusToUnsubscribe()
        }
    }
    inner class ShowToastSuccessSubscribedCommand : ViewCommand<TopicByIdView>("showToastSuccessSubscribed",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.showToastSuccessSubscribed()
        }
    }
    inner class ShowToastSuccessUnsubscribedCommand : ViewCommand<TopicByIdView>("showToastSuccessUnsubscribed",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.showToastSuccessUnsubscribed()
        }
    }
    /**
     * Keeps the ArrayList passed to saveSearchUserViews, and apply passes that same list to the
     * view again.
     */
    inner class SaveSearchUserViewsCommand(val data: ArrayList<Data>) : ViewCommand<TopicByIdView>("saveSearchUserViews",
            AddToEndStrategy::class.java) {
        override fun apply(mvpView: TopicByIdView) {
            mvpView.saveSearchUserViews(data)
        }
    }

}
