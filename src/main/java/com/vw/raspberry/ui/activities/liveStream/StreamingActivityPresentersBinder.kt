/*
 * Links StreamingActivity to the MVP library's presenter injection. It reports a single presenter
 * field, which creates a StreamingActivityPresenter and assigns it to the activity's presenter
 * property.
 */
package com.vw.raspberry.ui.activities.liveStream

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `StreamingActivity$$PresentersBinder` : PresenterBinder<StreamingActivity>() {
    override fun getPresenterFields(): List<PresenterField<StreamingActivity>> {
        return mutableListOf<PresenterField<StreamingActivity>>(
            presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<StreamingActivity>(
        "presenter",
        null,
        StreamingActivityPresenter::class.java
    )    {
        override fun bind(target: StreamingActivity, presenter: MvpPresenter<*>) {
            // The cast expects the presenter that providePresenter created for this same field.
            target.presenter = presenter as StreamingActivityPresenter
        }

        override fun providePresenter(delegated: StreamingActivity): MvpPresenter<*> {
            // Creates a new instance with no arguments each time the library asks for one.
            return StreamingActivityPresenter()
        }
    }
}
