/*
 * Tells the MVP library how to fill LoginFragment's presenter field: it lists one field binder,
 * which creates a LoginPresenter and assigns it to the fragment.
 */
package com.vw.raspberry.ui.fragments.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoginFragment>> {
        // Capacity 1 matches the single presenter field added below.
        val presenterFields: MutableList<PresenterField<LoginFragment>> = ArrayList(1)

        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder : PresenterField<LoginFragment>("presenter", null, LoginPresenter::class.java) {
        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having come from providePresenter below, which
            // builds a LoginPresenter.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginFragment): MvpPresenter<*> {

            return LoginPresenter()
        }
    }

}
