/*
 * Gives Moxy a new FingerPrintView$$State on each call, and the presenter uses it as its
 * viewState.
 */
package com.vw.raspberry.ui.fragments.fingerprint

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FingerPrintPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> {
		return `FingerPrintView$$State`()
	}
}
