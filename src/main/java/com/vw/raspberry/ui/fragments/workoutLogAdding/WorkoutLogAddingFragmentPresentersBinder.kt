/*
 * Tells the MVP library which presenter field the fragment has and how to fill it. The library
 * gets the one field from getPresenterFields, obtains a presenter through providePresenter, then
 * hands it to bind, which writes it into the fragment's presenter field.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `WorkoutLogAddingFragment$$PresentersBinder` : PresenterBinder<WorkoutLogAddingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<WorkoutLogAddingFragment>> {
        val presenters = ArrayList<PresenterField<WorkoutLogAddingFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<WorkoutLogAddingFragment>("presenter", null, WorkoutLogAddingPresenter::class.java) {
        override fun bind(target: WorkoutLogAddingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WorkoutLogAddingPresenter
        }

        override fun providePresenter(delegated: WorkoutLogAddingFragment): MvpPresenter<*> {
            // Creates a new presenter on each call; when it is called is up to the library.
            return WorkoutLogAddingPresenter()
        }
    }

}
