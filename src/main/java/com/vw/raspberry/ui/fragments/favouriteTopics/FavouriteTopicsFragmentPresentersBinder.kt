/*
 * Tells Moxy how to create and assign FavouriteTopicsFragment's single presenter.
 * getPresenterFields returns one field descriptor; its providePresenter builds a new
 * FavouriteTopicsPresenter, and its bind stores the instance Moxy hands back in the fragment's
 * presenter property.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `FavouriteTopicsFragment$$PresentersBinder` : PresenterBinder<FavouriteTopicsFragment>() {
    inner class presenterBinder :
        PresenterField<FavouriteTopicsFragment>("presenter", null, FavouriteTopicsPresenter::class.java) {
        override fun bind(target: FavouriteTopicsFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.presenter = presenter as FavouriteTopicsPresenter
        }

        override fun providePresenter(delegated: FavouriteTopicsFragment): MvpPresenter<*> {
            return FavouriteTopicsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<FavouriteTopicsFragment>> {
        val result: MutableList<PresenterField<FavouriteTopicsFragment>> =
            java.util.ArrayList<PresenterField<FavouriteTopicsFragment>>(1)
        result.add(presenterBinder())
        return result
    }
}
