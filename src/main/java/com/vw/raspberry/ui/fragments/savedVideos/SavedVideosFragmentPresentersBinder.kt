/*
 * Tells the MVP library which field of SavedVideosFragment holds its presenter, how to assign it
 * and how to build one; getPresenterFields lists that single field, tagged "presenter".
 */
package com.vw.raspberry.ui.fragments.savedVideos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SavedVideosFragment$$PresentersBinder`: PresenterBinder<SavedVideosFragment>() {
    override fun getPresenterFields() = ArrayList<PresenterField<SavedVideosFragment>>(1).apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<SavedVideosFragment>("presenter", null,
        SavedVideosPresenter::class.java
    ) {
        override fun bind(target: SavedVideosFragment?, presenter: MvpPresenter<*>) {
            // The cast throws if the library hands over any presenter type but
            // SavedVideosPresenter; a null target is skipped.
            target?.presenter = presenter as SavedVideosPresenter
        }

        override fun providePresenter(delegated: SavedVideosFragment): MvpPresenter<*> {
            return SavedVideosPresenter()
        }
    }
}
