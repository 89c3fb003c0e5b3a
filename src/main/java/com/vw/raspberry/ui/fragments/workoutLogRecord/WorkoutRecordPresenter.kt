/*
 * Drives a workout record screen over the network. Each public method sends one Retrofit request,
 * authenticated with the stored user token. Its asynchronous callback turns the outcome into calls
 * on viewState, which can hold them while no view is attached. Injection in init must finish
 * before any request method runs. Every error or failure path ends in hideLoader.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.ExerciseSetResponse
import com.vw.raspberry.api.responseObject.WorkoutExercisesResponse
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class WorkoutRecordPresenter : MvpPresenter<WorkoutRecordView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Fills requestsApi and preferencesHelper; touching either lateinit field before this throws
     * UninitializedPropertyAccessException.
     */
    init {
        App.appComponent.inject(this)
    }

    /**
     * A null workoutId is sent as the text "null", since toString on a nullable Int gives that;
     * the !! on the token throws if no token is stored.
     */
    fun getExercises(workoutId: Int?) {

        requestsApi.getExercises(
            preferencesHelper.getUserToken()!!,
            workoutId.toString()
        ).enqueue(object : Callback<WorkoutExercisesResponse?> {

            override fun onResponse(
                call: Call<WorkoutExercisesResponse?>,
                response: Response<WorkoutExercisesResponse?>
            ) {
                // A successful status with an empty body makes the !! below throw; this success
                // branch does not call hideLoader.
                if (response.isSuccessful) {
                    viewState.setExercises(response.body()!!.data)
                } else {
                    Log.e("tag22", "getExercises, onResponse: " + response.message())
                    viewState.hideLoader()
                }
            }

            override fun onFailure(call: Call<WorkoutExercisesResponse?>, t: Throwable) {
                Log.e("tag22", "getExercises, onFailure: " + t.message)
                viewState.hideLoader()
            }
        })
    }

    fun finishWorkout(workoutId: String) {

        requestsApi.finishWorkout(
            preferencesHelper.getUserToken()!!,
            workoutId
        ).enqueue(object : Callback<ExerciseSetResponse?> {

            override fun onResponse(
                call: Call<ExerciseSetResponse?>,
                response: Response<ExerciseSetResponse?>
            ) {
                if (response.isSuccessful) {
                    val responseBody = response.body()!!
                    // These two messages arrive with a successful status yet count as refusals:
                    // for "Login again" the loader is hidden, with no toast and no navigation.
                    if (responseBody.message != "Login again" && responseBody.message != "monthly subscriber") {

                        viewState.showMessageToast(responseBody.message)
                        viewState.navigateToWorkoutScreen()
                    } else {
                        Log.d("tag22", "getSets, onResponse: IF")
                        viewState.hideLoader()
                    }
                } else {
                    Log.e("tag22", "finishWorkout, onResponse: " + response.message())
                    viewState.hideLoader()
                }
            }

            override fun onFailure(call: Call<ExerciseSetResponse?>, t: Throwable) {
                Log.e("tag22", "finishWorkout, onResponse: " + t.message)
                viewState.hideLoader()
            }
        })
    }

    fun deleteWorkout(workoutId: String) {

        requestsApi.deleteWorkout(
            preferencesHelper.getUserToken()!!,
            workoutId
        ).enqueue(object : Callback<Any?> {

            // The body is typed Any? and never read, so only the HTTP status decides success.
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if (response.isSuccessful) {
                    Log.d("tag22", "onResponse, deleteWorkout: " + response.message())
                    viewState.navigateToWorkoutScreen()
                } else {
                    Log.e("tag22", "onResponse, deleteWorkout: " + response.message())
                    // Unlike getExercises, errors here reach the user as a toast carrying the HTTP
                    // reason phrase.
                    viewState.showMessageToast(response.message())
                    viewState.hideLoader()
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                Log.e("tag22", "onFailure, deleteWorkout: " + t.message)
                // t.message can be null, so the throwable's toString is the fallback text.
                viewState.showMessageToast(t.message ?: t.toString())
                viewState.hideLoader()
            }
        })
    }
}
