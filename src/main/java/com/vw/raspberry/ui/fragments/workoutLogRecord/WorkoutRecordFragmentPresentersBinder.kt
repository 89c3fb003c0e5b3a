/*
 * Tells the MVP library how to create and attach WorkoutRecordFragment's presenter.
 * getPresenterFields lists the single field named "presenter". providePresenter creates a new
 * WorkoutRecordPresenter on each call, and bind casts the presenter it receives and stores it in
 * the fragment.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `WorkoutRecordFragment$$PresentersBinder`: PresenterBinder<WorkoutRecordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<WorkoutRecordFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }

    inner class presenterBinder: PresenterField<WorkoutRecordFragment>(
        "presenter",
        null,
        WorkoutRecordPresenter::class.java
    ) {

        override fun bind(target: WorkoutRecordFragment?, presenter: MvpPresenter<*>?) {
            // A null target throws NullPointerException, and a presenter of another type throws
            // ClassCastException.
            target!!.presenter = presenter as WorkoutRecordPresenter
        }

        override fun providePresenter(delegated: WorkoutRecordFragment): MvpPresenter<*> {
            return WorkoutRecordPresenter()
        }
    }
}
