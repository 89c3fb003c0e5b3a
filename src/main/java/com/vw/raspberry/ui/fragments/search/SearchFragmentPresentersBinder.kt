/*
 * Registers one presenter field named "presenter" for SearchFragment with Moxy. providePresenter
 * builds a new SearchPresenter, and bind stores it in the fragment's lateinit presenter property.
 */
package com.vw.raspberry.ui.fragments.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SearchFragment$$PresentersBinder` :
    PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SearchFragment>> {
        val presenters = ArrayList<PresenterField<SearchFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<SearchFragment>(
        "presenter",
        null,
        SearchPresenter::class.java
    ) {

        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter handed in is the SearchPresenter this field declares.
            target.presenter = presenter as SearchPresenter
        }

        override fun providePresenter(delegated: SearchFragment): MvpPresenter<*> {
            return SearchPresenter()
        }
    }
}
