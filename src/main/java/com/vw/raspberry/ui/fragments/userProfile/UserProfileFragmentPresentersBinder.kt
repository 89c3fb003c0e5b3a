/*
 * Binds UserProfileFragment's presenter field for Moxy. getPresenterFields returns one
 * PresenterField, the one for the field named "presenter". providePresenter creates a new
 * UserProfilePresenter. bind casts the supplied presenter to UserProfilePresenter and assigns it
 * to target.presenter.
 */
package com.vw.raspberry.ui.fragments.userProfile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `UserProfileFragment$$PresentersBinder`: PresenterBinder<UserProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<UserProfileFragment>> {
        val presenters: MutableList<PresenterField<UserProfileFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder: PresenterField<UserProfileFragment>(
        "presenter",
        null,
        UserProfilePresenter::class.java) {

        override fun bind(target: UserProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as UserProfilePresenter
        }

        override fun providePresenter(delegated: UserProfileFragment): MvpPresenter<*> {
            return UserProfilePresenter()
        }
    }
}
