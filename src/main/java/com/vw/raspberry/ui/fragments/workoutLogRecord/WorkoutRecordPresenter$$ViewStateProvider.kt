/*
 * Supplies the presenter's view state: each call to getViewState builds a new
 * WorkoutRecordView$$State for it.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `WorkoutRecordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkoutRecordView$$State`()
    }
}
