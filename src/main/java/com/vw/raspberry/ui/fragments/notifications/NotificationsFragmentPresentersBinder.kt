/*
 * Connects NotificationsFragment's presenter field to the MVP library. getPresenterFields returns
 * a single PresenterField named "presenter", with a null tag, for NotificationsPresenter.
 * providePresenter creates a new NotificationsPresenter, and bind casts the presenter it receives
 * and stores it in the fragment's presenter field.
 */
package com.vw.raspberry.ui.fragments.notifications

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `NotificationsFragment$$PresentersBinder` : PresenterBinder<NotificationsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<NotificationsFragment>> {
        return arrayListOf(presenterBinder())
    }

    inner class presenterBinder :
        PresenterField<NotificationsFragment>(
            "presenter",
            null,
            NotificationsPresenter::class.java
        ) {
        public override fun bind(
            target: NotificationsFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as NotificationsPresenter
        }

        public override fun providePresenter(delegated: NotificationsFragment): MvpPresenter<*> {
            return NotificationsPresenter()
        }
    }
}
