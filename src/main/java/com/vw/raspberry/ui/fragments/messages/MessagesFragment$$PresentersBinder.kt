/*
 * Tells the Moxy MVP library how to fill MessagesFragment's presenter field. getPresenterFields
 * returns a single PresenterField. Its providePresenter builds a new MessagesPresenter, and its
 * bind casts the presenter the library hands back and assigns it to the fragment.
 */
package com.vw.raspberry.ui.fragments.messages

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `MessagesFragment$$PresentersBinder` : PresenterBinder<MessagesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MessagesFragment>> {
        val presentersList: MutableList<PresenterField<MessagesFragment>> = ArrayList(1)

        presentersList.add(presenterBinder())

        return presentersList
    }

    inner class presenterBinder : PresenterField<MessagesFragment>("presenter", null, MessagesPresenter::class.java){
        override fun bind(target: MessagesFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter came from providePresenter below; any other type
            // would throw ClassCastException.
            target.presenter = presenter as MessagesPresenter
        }

        override fun providePresenter(delegated: MessagesFragment): MvpPresenter<*> {
            return MessagesPresenter()
        }

    }
}
