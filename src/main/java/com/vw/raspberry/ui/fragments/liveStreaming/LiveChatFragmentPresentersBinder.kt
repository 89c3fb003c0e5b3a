/*
 * Lets the Moxy MVP library fill LiveChatFragment's presenter field: getPresenterFields lists that
 * single field, providePresenter creates a new LiveChatPresenter, and bind casts the presenter and
 * assigns it to the fragment.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `LiveChatFragment$$PresentersBinder` : PresenterBinder<LiveChatFragment>() {
    inner class presenterBinder : PresenterField<LiveChatFragment>(
        "presenter",
        null,
        LiveChatPresenter::class.java
    ) {
        override fun bind(target: LiveChatFragment, presenter: MvpPresenter<*>) {
            target.presenter = (presenter as LiveChatPresenter)
        }

        override fun providePresenter(delegated: LiveChatFragment): MvpPresenter<*> {
            return LiveChatPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<LiveChatFragment>> {
        return arrayListOf(presenterBinder())
    }
}
