/*
 * Tells the MVP library that WorkoutLogCreatingFragment has exactly one presenter field, named
 * "presenter". It also tells the library how to build that presenter and how to assign it back
 * onto the fragment.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `WorkoutLogCreatingFragment$$PresentersBinder` :
    PresenterBinder<WorkoutLogCreatingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<WorkoutLogCreatingFragment>> {
        val data: MutableList<PresenterField<WorkoutLogCreatingFragment>> =
            ArrayList<PresenterField<WorkoutLogCreatingFragment>>(1)
        data.add(presenterBinder())
        return data
    }

    inner class presenterBinder() :
        PresenterField<WorkoutLogCreatingFragment>(
            "presenter",
            null,
            WorkoutLogCreatingPresenter::class.java
        ) {
        override fun bind(
            target: WorkoutLogCreatingFragment,
            presenter: MvpPresenter<*>
        ) {
            // Writes the presenter instance that the library supplies into the fragment's lateinit
            // field.
            target.presenter = presenter as WorkoutLogCreatingPresenter
        }

        override fun providePresenter(delegated: WorkoutLogCreatingFragment): MvpPresenter<*> {
            // Returns a new presenter on each call.
            return WorkoutLogCreatingPresenter()
        }

    }
}
