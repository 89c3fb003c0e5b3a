/*
 * Binds the presenter field of WorkoutLogFragment for Moxy. It registers one field named presenter
 * of type WorkoutLogPresenter, creates a new presenter when one is needed, and casts and assigns
 * it to the fragment.
 */
package com.vw.raspberry.ui.fragments.workoutLog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `WorkoutLogFragment$$PresentersBinder` : PresenterBinder<WorkoutLogFragment>() {
    override fun getPresenterFields(): List<PresenterField<WorkoutLogFragment>> {
        val presenters = ArrayList<PresenterField<WorkoutLogFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<WorkoutLogFragment>("presenter", null, WorkoutLogPresenter::class.java) {
        override fun bind(target: WorkoutLogFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter given is not a WorkoutLogPresenter.
            target.presenter = presenter as WorkoutLogPresenter
        }
        override fun providePresenter(delegated: WorkoutLogFragment): MvpPresenter<*> = WorkoutLogPresenter()
    }
}
