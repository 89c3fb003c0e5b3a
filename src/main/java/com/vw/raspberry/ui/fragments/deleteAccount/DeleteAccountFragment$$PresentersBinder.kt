/*
 * Supplies the MVP library with the single presenter field of DeleteAccountFragment:
 * getPresenterFields lists it, providePresenter builds a fresh DeleteAccountPresenter and bind
 * writes that instance into the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.deleteAccount

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `DeleteAccountFragment$$PresentersBinder` : PresenterBinder<DeleteAccountFragment>() {
    /**
     * The cast in bind relies on the class passed here, so both must name DeleteAccountPresenter.
     */
    inner class presenterBinder : PresenterField<DeleteAccountFragment>("presenter", null, DeleteAccountPresenter::class.java){
        override fun bind(target: DeleteAccountFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DeleteAccountPresenter
        }

        override fun providePresenter(delegated: DeleteAccountFragment): MvpPresenter<*> {
            return DeleteAccountPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<DeleteAccountFragment>> {
        return mutableListOf(presenterBinder())
    }
}
