/*
 * Binds the presenter field of UnlockFragment for the Moxy MVP library. getPresenterFields lists
 * one field descriptor. Its providePresenter creates a new UnlockPresenter, and its bind assigns
 * the given presenter into the fragment's lateinit field.
 */
package com.vw.raspberry.ui.fragments.education.unlock

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

class `UnlockFragment$$PresentersBinder` : PresenterBinder<UnlockFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<UnlockFragment>> {
        return ArrayList<PresenterField<UnlockFragment>>(1).apply {
            add(
                presenterBinder()
            )
        }
    }

    inner class presenterBinder: PresenterField<UnlockFragment>("presenter", null, UnlockPresenter::class.java) {
        override fun bind(target: UnlockFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes back a presenter made by providePresenter.
            target.presenter = presenter as UnlockPresenter
        }

        override fun providePresenter(delegated: UnlockFragment): MvpPresenter<*> =
            UnlockPresenter()
    }
}
