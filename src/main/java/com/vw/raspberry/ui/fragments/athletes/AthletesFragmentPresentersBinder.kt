/*
 * Connects AthletesFragment to its AthletesPresenter for the Moxy MVP library. It lists a single
 * presenter field, creates a new AthletesPresenter when asked, and assigns the presenter it is
 * given to the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.athletes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `AthletesFragment$$PresentersBinder` : PresenterBinder<AthletesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AthletesFragment>> {
        val presenterFields: MutableList<PresenterField<AthletesFragment>> =
            ArrayList<PresenterField<AthletesFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<AthletesFragment>(
        "presenter", null, AthletesPresenter::class.java
    ) {
        override fun bind(target: AthletesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AthletesPresenter
        }

        override fun providePresenter(delegated: AthletesFragment): MvpPresenter<*> {
            // Takes no arguments from the fragment, so every presenter this creates starts empty.
            return AthletesPresenter()
        }
    }
}
