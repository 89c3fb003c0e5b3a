/*
 * Binds the injected presenter into LiveStreamFragment for the Moxy MVP library. It declares one
 * presenter field named "presenter", creates a new LiveStreamPresenter when one is needed, and
 * assigns it to the fragment through a cast.
 */
package com.vw.raspberry.ui.fragments.liveStream

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `LiveStreamFragment$$PresentersBinder`: PresenterBinder<LiveStreamFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LiveStreamFragment>> =
        ArrayList<PresenterField<LiveStreamFragment>>(1).apply {
            add(presenterBinder())
        }

    inner class presenterBinder :
        PresenterField<LiveStreamFragment>("presenter", null, LiveStreamPresenter::class.java) {
        override fun bind(target: LiveStreamFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LiveStreamPresenter
        }

        override fun providePresenter(delegated: LiveStreamFragment) = LiveStreamPresenter()
    }

}
