package com.vw.raspberry.ui.fragments.exercise

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * Binds the presenter field of [ExerciseFragment].
 */
class `ExerciseFragment$$PresentersBinder` : PresenterBinder<ExerciseFragment>() {
    /**
     * Describes the single presenter field, named "presenter", of type ExercisePresenter.
     */
    inner class presenterBinder : PresenterField<ExerciseFragment>(
        "presenter",
        null,
        ExercisePresenter::class.java
    ) {
        /**
         * Returns a newly created presenter instance.
         *
         * @param delegated is the [ExerciseFragment] which requested presenter
         */
        public override fun providePresenter(delegated: ExerciseFragment): MvpPresenter<*> {
            // A new instance is built on every call.
            return ExercisePresenter()
        }

        /**
         * Assigns the presenter provided by [providePresenter] to the field of [ExerciseFragment].
         */
        public override fun bind(delegated: ExerciseFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed.
            delegated.presenter = (presenter as ExercisePresenter)
        }

    }

    public override fun getPresenterFields(): List<PresenterField<ExerciseFragment>> {
        // Capacity 1 matches the one presenter field.
        val presenters: MutableList<PresenterField<ExerciseFragment>> = ArrayList<PresenterField<ExerciseFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
