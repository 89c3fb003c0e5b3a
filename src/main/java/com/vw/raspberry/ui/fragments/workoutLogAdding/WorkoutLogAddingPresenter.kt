package com.vw.raspberry.ui.fragments.workoutLogAdding

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.utils.FAILURE_MESSAGE
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class WorkoutLogAddingPresenter : MvpPresenter<WorkoutLogAddingView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val gson = Gson()

    init {
        App.appComponent.inject(this)
    }

    // Every outcome answers with setWorkoutList or showMessageToast; both hide the loader.
    fun getWorkouts() {
        requestsApi.getWorkouts(preferencesHelper.token()).send { body ->
            val workouts = body?.data
            if (body?.success == 1 && workouts != null) viewState.setWorkoutList(workouts)
            else viewState.showMessageToast(body?.message ?: FAILURE_MESSAGE)
        }
    }

    /**
     * The server copies the picked workout into today's log and answers with the copy, which the
     * record screen opens. "Login again" and "monthly subscriber" replies are shown as toasts.
     */
    fun checkIsDuplicateWorkout(workoutId: String) {
        requestsApi.checkIsDuplicateWorkout(preferencesHelper.token(), workoutId).send { body ->
            val workout = body?.data?.let { gson.fromJson(gson.toJson(it), Workout::class.java) }
            if (body?.success == 1 && workout?.workoutId != null) {
                viewState.navigateToWorkoutRecordFragment(workout)
            } else {
                viewState.showMessageToast(body?.message ?: FAILURE_MESSAGE)
            }
        }
    }

    /**
     * The swiped row is already gone from the list; only a failure is reported, and a refused
     * deletion reloads the list.
     */
    fun deleteWorkout(workoutId: String) {
        requestsApi.deleteWorkout(preferencesHelper.token(), workoutId).send { body ->
            val reply = body as? Map<*, *>
            if ((reply?.get("success") as? Number)?.toInt() != 1) {
                viewState.showMessageToast(reply?.get("message") as? String ?: FAILURE_MESSAGE)
                if (reply != null) getWorkouts()
            }
        }
    }
}
