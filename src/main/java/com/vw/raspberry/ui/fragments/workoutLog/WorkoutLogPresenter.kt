package com.vw.raspberry.ui.fragments.workoutLog

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.Constants
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.User
import com.vw.raspberry.utils.FAILURE_MESSAGE
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@InjectViewState
class WorkoutLogPresenter : MvpPresenter<WorkoutLogView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        App.appComponent.inject(this)
    }

    /**
     * The stored user's registration date ("yyyy-MM-dd ..."); today when none is stored.
     */
    fun getUserRegisteredAt(): String {
        val profile = preferencesHelper.getUserProfile()
        val registered = if (profile.isNullOrEmpty()) null
        else Gson().fromJson(profile, User::class.java)?.user_registered
        return if (registered.isNullOrEmpty()) format(Constants.YYYY_MM_DD_FORMAT, Date()) else registered
    }

    /**
     * Marks the month's workout days ("yyyy-MM-dd", under each entry's "workout_date"); the view
     * then asks for each day's workouts and hides the loader. A failure shows a toast, which also
     * hides it.
     */
    fun getWorkoutsForSelectedMonth(date: Date) {
        requestsApi.getDayWithWorkoutsOnSelectedMonth(
            preferencesHelper.token(), format(Constants.YYYY_MM_FORMAT, date)
        ).send { body ->
            // Sent with the reply: the view skips commands that come before it is attached.
            viewState.setSelectedDate(date)
            val entries = body?.data
            if (body?.success == 1 && entries != null) {
                val days = ArrayList(entries.mapNotNull { it["workout_date"] as? String })
                viewState.setIsMonthHasNotWorkouts(days.isEmpty())
                viewState.setDotsAndWorkouts(days, date)
            } else {
                viewState.showMessageToast(body?.message ?: FAILURE_MESSAGE)
            }
        }
    }

    fun getWorkoutsForDay(date: String) {
        requestsApi.getWorkoutsForDay(preferencesHelper.token(), date).send { body ->
            val workouts = body?.data
            if (body?.success == 1 && workouts != null) viewState.addWorkouts(workouts)
        }
    }

    /**
     * The swiped row is already gone from the list; only a failure is reported.
     */
    fun deleteWorkout(workoutId: String) {
        requestsApi.deleteWorkout(preferencesHelper.token(), workoutId).send { body ->
            val reply = body as? Map<*, *>
            if ((reply?.get("success") as? Number)?.toInt() != 1)
                viewState.showMessageToast(reply?.get("message") as? String ?: FAILURE_MESSAGE)
        }
    }

    private fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.US).format(date)
}
