/*
 * Lets Moxy create and inject the fragment's presenter field. getPresenterFields reports the
 * single field. Moxy obtains an instance from providePresenter, which builds a new
 * YourProfilePresenter, and bind then casts that instance and assigns it to the fragment's
 * lateinit presenter, which must happen before the fragment uses it.
 */
package com.vw.raspberry.ui.fragments.yourProfile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

// Moxy finds this class by its "$$PresentersBinder" name.
open class `YourProfileFragment$$PresentersBinder` : PresenterBinder<YourProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<YourProfileFragment>> {
        return mutableListOf(presenterBinder())
    }

    open inner class presenterBinder : PresenterField<YourProfileFragment>(
        "presenter",
        null,
        YourProfilePresenter::class.java
    ) {
        override fun bind(target: YourProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as YourProfilePresenter
        }

        override fun providePresenter(delegated: YourProfileFragment): MvpPresenter<*> {
            return YourProfilePresenter()
        }
    }
}
