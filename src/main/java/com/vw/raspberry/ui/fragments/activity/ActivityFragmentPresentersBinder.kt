/*
 * Binds ActivityFragment's single injected presenter field for the MVP library. getPresenterFields
 * returns one PresenterField for the field named "presenter". Its providePresenter creates a fresh
 * ActivityPresenter, and bind assigns that presenter to the fragment.
 */
package com.vw.raspberry.ui.fragments.activity

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ActivityFragment$$PresentersBinder` : PresenterBinder<ActivityFragment?>() {

    override fun getPresenterFields(): List<PresenterField<ActivityFragment?>?>? {
        val presenterFields = ArrayList<PresenterField<ActivityFragment?>?>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ActivityFragment?>(
        "presenter", null,
        ActivityPresenter::class.java
    ) {

        override fun bind(target: ActivityFragment?, presenter: MvpPresenter<*>?) {
            // Needs a non-null target and an ActivityPresenter; otherwise the !! or the cast
            // throws.
            target!!.presenter = presenter as ActivityPresenter
        }
        override fun providePresenter(delegated: ActivityFragment?): MvpPresenter<*> {
            return ActivityPresenter()
        }
    }

}
