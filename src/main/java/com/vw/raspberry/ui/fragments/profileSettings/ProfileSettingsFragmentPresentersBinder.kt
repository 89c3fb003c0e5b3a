/*
 * Moxy binder for ProfileSettingsFragment with one presenter field. Moxy calls providePresenter to
 * create the presenter and bind to store it in the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.profileSettings

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ProfileSettingsFragment$$PresentersBinder` :
    PresenterBinder<ProfileSettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<ProfileSettingsFragment>> {
        val presenterFields: MutableList<PresenterField<ProfileSettingsFragment>> =
            ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ProfileSettingsFragment>(
        "presenter", null, ProfileSettingsPresenter::class.java
    ) {
        override fun bind(
            target: ProfileSettingsFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as ProfileSettingsPresenter
        }

        /**
         * Builds a new presenter with no arguments whenever Moxy asks for one.
         */
        override fun providePresenter(
            delegated: ProfileSettingsFragment
        ): MvpPresenter<*> = ProfileSettingsPresenter()
    }
}
