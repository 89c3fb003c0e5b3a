/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single field
 * description. That description creates a new TrainingDaysPresenter when asked and assigns it to
 * the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.trainingDays

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `TrainingDaysFragment$$PresentersBinder` : PresenterBinder<TrainingDaysFragment>(){
    override fun getPresenterFields(): MutableList<PresenterField<TrainingDaysFragment>> {
        val presenterFields = ArrayList<PresenterField<TrainingDaysFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
    inner class presenterBinder : PresenterField<TrainingDaysFragment>("presenter", null, TrainingDaysPresenter::class.java)
    {
        override fun bind(target: TrainingDaysFragment, presenter: MvpPresenter<*>?) {
            // The cast fails if Moxy hands over a presenter of a different type.
            target.presenter = presenter as TrainingDaysPresenter
        }
        override fun providePresenter(delegated: TrainingDaysFragment): MvpPresenter<*> {
            // Each call builds a new presenter with no arguments.
            return TrainingDaysPresenter()
        }
    }
}
