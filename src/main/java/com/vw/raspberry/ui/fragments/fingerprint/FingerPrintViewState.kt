/*
 * A Moxy view state that stands in for FingerPrintView. Each call becomes a command queued with
 * AddToEndStrategy and is then passed to every attached view. The command is queued before the
 * no-view check, so a call made while no view is attached is replayed once a view attaches.
 */
package com.vw.raspberry.ui.fragments.fingerprint

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `FingerPrintView$$State` : MvpViewState<FingerPrintView>(), FingerPrintView {

	inner class ShowErrorMessageCommand(
		val message: String?
	) : ViewCommand<FingerPrintView>(
		"showErrorMessage",
		AddToEndStrategy::class.java
	) {
		override fun apply(mvpView: FingerPrintView) {
			mvpView.showErrorMessage(message)
		}
	}

	override fun showErrorMessage(message: String?) {
		val command = ShowErrorMessageCommand(message)
		mViewCommands.beforeApply(command)

		if (hasNotView()) return
		for (view in mViews) {
			view.showErrorMessage(message)
		}
		// afterApply is reached only when at least one view was attached.
		mViewCommands.afterApply(command)
	}

	inner class NavigateToHomeCommand : ViewCommand<FingerPrintView>(
		"navigateToHome",
		AddToEndStrategy::class.java
	) {
		override fun apply(mvpView: FingerPrintView) {
			mvpView.navigateToHome()
		}
	}

	override fun navigateToHome() {
		val command = NavigateToHomeCommand()
		mViewCommands.beforeApply(command)

		if (hasNotView()) return
		for (view in mViews) {
			view.navigateToHome()
		}
		mViewCommands.afterApply(command)
	}
}
