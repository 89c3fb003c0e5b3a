/*
 * Moxy presenter binder for ForumsFragment. It registers one PresenterField named "presenter":
 * providePresenter creates a fresh ForumsPresenter, and bind stores the presenter Moxy supplies
 * into the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.forums

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ForumsFragment$$PresentersBinder` : PresenterBinder<ForumsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ForumsFragment>> {
        // The capacity of 1 matches the single presenter field added below.
        val presenterFields: ArrayList<PresenterField<ForumsFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ForumsFragment>("presenter",
        null, ForumsPresenter::class.java) {
        override fun bind(target: ForumsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as ForumsPresenter
        }

        override fun providePresenter(delegated: ForumsFragment): MvpPresenter<*> {
            return ForumsPresenter()
        }
    }

}
