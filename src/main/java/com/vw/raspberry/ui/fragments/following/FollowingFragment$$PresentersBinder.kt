/*
 * Fills FollowingFragment's presenter field for the MVP library. getPresenterFields returns one
 * field binder: its providePresenter builds a fresh FollowingPresenter, and its bind casts the
 * supplied presenter and assigns it to the fragment.
 */
package com.vw.raspberry.ui.fragments.following

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `FollowingFragment$$PresentersBinder` : PresenterBinder<FollowingFragment>() {
    
    inner class presenterBinder : PresenterField<FollowingFragment>(
        "presenter", 
        null,
        FollowingPresenter::class.java
    ) {

        override fun bind(target: FollowingFragment?, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException for any presenter that is not a
            // FollowingPresenter, and target!! throws when no fragment is passed.
            target!!.presenter = presenter as FollowingPresenter
        }

        override fun providePresenter(delegated: FollowingFragment): MvpPresenter<*> {
            return FollowingPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<FollowingFragment>> {
        val presenterFields = ArrayList<PresenterField<FollowingFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
