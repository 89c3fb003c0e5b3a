/*
 * Tells the Moxy delegate of a HomeFragment how to build its one HomePresenter and how to hand
 * that presenter to the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.home

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment?>() {

    override fun getPresenterFields(): List<PresenterField<HomeFragment?>?>? {
        val presenterFields = ArrayList<PresenterField<HomeFragment?>?>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<HomeFragment?>(
        "presenter", null,
        HomePresenter::class.java
    ) {

        override fun bind(target: HomeFragment?, presenter: MvpPresenter<*>?) {
            // A null target, or a presenter of another class, throws here instead of binding.
            target!!.presenter = presenter as HomePresenter
        }
        override fun providePresenter(delegated: HomeFragment?): MvpPresenter<*> {
            return HomePresenter()
        }
    }

}
