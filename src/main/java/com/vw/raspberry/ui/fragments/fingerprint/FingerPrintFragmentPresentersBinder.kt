package com.vw.raspberry.ui.fragments.fingerprint

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `FingerPrintFragment$$PresentersBinder` : PresenterBinder<FingerPrintFragment>() {

	/**
	 * Returns delegates present in the specified delegated object
	 *
	 * @return Delegates of the Moxy Presenters.
	 * @see PresenterField
	 */
	override fun getPresenterFields(): List<PresenterField<FingerPrintFragment>> {
		val presenterBinds = mutableListOf<PresenterField<FingerPrintFragment>>()

		presenterBinds.add(
			presenterBinder()
		)

		return presenterBinds
	}

	inner class presenterBinder : PresenterField<FingerPrintFragment>(
				"presenter",
				null,
				FingerPrintPresenter::class.java) {

		/**
		 * Bind presenter to target class field
		 *
		 * @param target delegated object
		 * @param presenter Moxy Presenter instance
		 */
		override fun bind(target: FingerPrintFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as FingerPrintPresenter
		}

		/**
		 * Creates a new Presenter instance for the delegated object
		 *
		 * @param delegated The delegated object
		 * @return Presenter
		 */
		override fun providePresenter(delegated: FingerPrintFragment): MvpPresenter<*> {
			return FingerPrintPresenter()
		}
	}
}
