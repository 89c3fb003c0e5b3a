/*
 * Builds the form fields for creating or editing a workout and sends the create request, passing
 * the outcome to the screen. The API client and preferences come from the app's dependency
 * component when the presenter is constructed, so both fields are ready before any method runs. A
 * caller first builds a map with one of the two builder methods, then hands it to createWorkout.
 * The builders read the saved user token and turn every value into a plain-text request body.
 * Results reach the screen only through viewState: navigation on success, or hiding the loader
 * otherwise.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.workoutData.Exercise
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class WorkoutLogCreatingPresenter : MvpPresenter<WorkoutLogCreatingView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        // Injection must run here, before any method touches the lateinit fields, which would
        // otherwise throw on first access.
        App.appComponent.inject(this)
    }

    fun createWorkout(workoutMap: HashMap<String, RequestBody>) {
        // Runs asynchronously. Only a successful HTTP response moves the view on; an error code or
        // a network failure is logged and hides the loader, and the screen stays.
        requestsApi.createWorkout(workoutMap).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) viewState.navigateToWorkoutAddingScreen()
                else { Log.e("tag22", "onResponse: " + response.message()); viewState.hideLoader() }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.e("tag22", "onFailure: " + t.message)
                viewState.hideLoader()
            }
        })
    }

    /**
     * Example: exercises "Squat" and "Bench" give exercise_names[0] and exercise_names[1] beside
     * the four fixed keys, six entries in all, with indexes following list order.
     */
    fun createHashMapForCreatingWorkout(workoutName: String, exerciseList: ArrayList<Exercise>): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["auth_key"] = preferencesHelper.getUserToken().toRequestBody()
        map["workout_name"] = workoutName.toRequestBody()
        map["action"] = "add_workout_and_exercise".toRequestBody()
        map["device"] = "android".toRequestBody()

        exerciseList.forEachIndexed { i, exercise ->
            map["exercise_names[" + i + "]"] = exercise.exerciesTitle.toRequestBody()
        }

        return map
    }

    fun createHashMapForEditingWorkout(workoutName: String, workoutId: String,
                                       exerciseList: ArrayList<Exercise>, exerciseListToDeleting: ArrayList<Int>): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["auth_key"] = preferencesHelper.getUserToken().toRequestBody()
        map["workout_id"] = workoutId.toRequestBody()
        map["workout_name"] = workoutName.toRequestBody()
        map["action"] = "edit_work_out_with_add_delete_exercises".toRequestBody()
        map["device"] = "android".toRequestBody()

        // Ids to delete are numbered from zero: [12, 7] gives delete_exercise_ids[0]="12" and
        // delete_exercise_ids[1]="7".
        exerciseListToDeleting.forEachIndexed { i, exercise ->
            map["delete_exercise_ids[" + i + "]"] = exercise.toString().toRequestBody()
        }

        exerciseList.forEachIndexed { i, exercise ->
            map["exercise_names[" + i + "][exercise_name]"] = exercise.exerciesTitle.toRequestBody()
            // An exercise without an id is marked new with "1", and an existing one with "0". Each
            // exercise adds two keys, so three exercises add six.
            map["exercise_names[" + i + "][new]"] = if (exercise.exerciesId == null) "1".toRequestBody() else "0".toRequestBody()
        }

        return map
    }

    /**
     * A null value becomes an empty string, so a missing token or title still yields a field.
     * Every field is sent as text/plain.
     */
    private fun String?.toRequestBody(): RequestBody {
        val string = this ?: ""
        return string.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
