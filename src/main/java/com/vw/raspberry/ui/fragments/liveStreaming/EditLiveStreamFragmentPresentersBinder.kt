/*
 * Tells Moxy how to fill EditLiveStreamFragment's presenter field: getPresenterFields lists one
 * entry named "presenter" with no tag, providePresenter builds a new EditLiveStreamPresenter, and
 * bind casts the supplied presenter to that type before assigning it to the fragment.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `EditLiveStreamFragment$$PresentersBinder` : PresenterBinder<EditLiveStreamFragment>() {

    override fun getPresenterFields() =
        mutableListOf<PresenterField<EditLiveStreamFragment>>()
            .also {
                it.add(presenterBinder())
            }

    inner class presenterBinder : PresenterField<EditLiveStreamFragment>("presenter", null, EditLiveStreamPresenter::class.java) {
        override fun bind(target: EditLiveStreamFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as EditLiveStreamPresenter
        }

        override fun providePresenter(delegated: EditLiveStreamFragment?): MvpPresenter<*> {
            return EditLiveStreamPresenter()
        }
    }
}
