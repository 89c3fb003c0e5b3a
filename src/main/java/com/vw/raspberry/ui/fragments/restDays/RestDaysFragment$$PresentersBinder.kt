/*
 * Tells Moxy how to fill RestDaysFragment's presenter field: the list holds one field descriptor,
 * whose providePresenter builds a new RestDaysPresenter and whose bind casts it and assigns it to
 * the fragment.
 */
package com.vw.raspberry.ui.fragments.restDays

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `RestDaysFragment$$PresentersBinder` : PresenterBinder<RestDaysFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RestDaysFragment>> {
        // Capacity 1 matches the single injected field.
        val presenters = ArrayList<PresenterField<RestDaysFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<RestDaysFragment>("presenter", null, RestDaysPresenter::class.java) {
        override fun bind(target: RestDaysFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever returns a RestDaysPresenter.
            target.presenter = presenter as RestDaysPresenter
        }

        override fun providePresenter(delegated: RestDaysFragment): MvpPresenter<*> {
            // The fragment argument is not used; the presenter is built with no inputs.
            return RestDaysPresenter()
        }
    }
}
