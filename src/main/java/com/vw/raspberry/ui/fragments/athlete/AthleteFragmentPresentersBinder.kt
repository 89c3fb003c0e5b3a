/*
 * Provides the Moxy binding for AthleteFragment's @InjectPresenter field. It declares one field
 * named "presenter", creates a new AthletePresenter on request, and assigns that instance to the
 * fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.athlete

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `AthleteFragment$$PresentersBinder` : PresenterBinder<AthleteFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AthleteFragment>> {
        val presenters = ArrayList<PresenterField<AthleteFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<AthleteFragment>(
        "presenter",
        null,
        AthletePresenter::class.java
    ) {
        public override fun bind(target: AthleteFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy supplies a presenter of another type.
            target.presenter = presenter as AthletePresenter
        }

        public override fun providePresenter(delegated: AthleteFragment): MvpPresenter<*> {
            return AthletePresenter()
        }
    }
}
