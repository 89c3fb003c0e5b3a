/*
 * Lets Moxy fill RegisterFragment.presenter. getPresenterFields lists a single field: its
 * providePresenter makes a new RegisterPresenter, and its bind casts that presenter and stores it
 * in the fragment.
 */
package com.vw.raspberry.ui.fragments.register

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

// Moxy resolves this binder by its class name
class `RegisterFragment$$PresentersBinder`: PresenterBinder<RegisterFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<RegisterFragment>> {
        return ArrayList<PresenterField<RegisterFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder :  PresenterField<RegisterFragment>("presenter", null, RegisterPresenter::class.java) {
        override fun bind(target: RegisterFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over any other presenter type, and a null presenter
            // also fails here.
            target.presenter = presenter as RegisterPresenter
        }

        override fun providePresenter(delegated: RegisterFragment): MvpPresenter<*> {
            return RegisterPresenter()
        }
    }
}
