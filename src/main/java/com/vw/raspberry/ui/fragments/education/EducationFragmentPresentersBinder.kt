/*
 * Connects EducationFragment to the MVP library's presenter injection. getPresenterFields returns
 * one PresenterField whose providePresenter creates a new EducationPresenter and whose bind
 * assigns it to the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.education

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `EducationFragment$$PresentersBinder` : PresenterBinder<EducationFragment>() {
    inner class presenterBinder() : PresenterField<EducationFragment>(
        "presenter", null, EducationPresenter::class.java) {
        override fun bind(target: EducationFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the instance passed in is an EducationPresenter, such as the one
            // providePresenter returns.
            target.presenter= presenter as EducationPresenter
        }

        override fun providePresenter(delegated: EducationFragment): MvpPresenter<*> {
            return EducationPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<EducationFragment>> {
        val result = ArrayList<PresenterField<EducationFragment>>(1)
        result.add(presenterBinder())
        return result
    }
}
