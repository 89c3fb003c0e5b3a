/*
 * Runs the exercise screen's set operations against the REST API: loading a first page of sets,
 * loading earlier pages, and saving, editing and deleting single sets. Every public method reads
 * the stored user token, enqueues an asynchronous Retrofit call, and on completion reports back
 * through viewState commands such as list updates, toasts and hideLoader. The untyped data field
 * of an ExerciseSetResponse is turned into a model by the two private JSON round-trip helpers. The
 * injected fields are filled in the init block, so they are usable once construction finishes.
 */
package com.vw.raspberry.ui.fragments.exercise

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.ExerciseSetResponse
import com.vw.raspberry.models.workoutData.ExerciseSet
import com.vw.raspberry.models.workoutData.ExerciseSetData
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.ui.fragments.exercise.tools.ExerciseAdapterType
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * InjectViewState makes viewState a Moxy view state that forwards commands to the attached
 * ExerciseView; the ExerciseViewState instance comes from ExercisePresenter$$ViewStateProvider.
 */
@InjectViewState
class ExercisePresenter : MvpPresenter<ExerciseView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    private val json = Gson()

    init {
        // Injection has to run before any request method, since every one of them dereferences
        // preferencesHelper and requestsApi, and reading an unset lateinit property throws.
        App.appComponent.inject(this)
    }

    fun getSets(exerciseId: String) {
        val token = preferencesHelper.getUserToken()!!
        // The first request always asks for page "0"; later pages go through getSetsPagination
        // with an explicit page and date.
        val page = "0"

        requestsApi.getSets(token, exerciseId, page).enqueue(object : Callback<ExerciseSetResponse> {
            override fun onFailure(call: Call<ExerciseSetResponse>, t: Throwable) {
                Log.e("tag22", "getSets, onFailure: ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }

            override fun onResponse(
                call: Call<ExerciseSetResponse>,
                response: Response<ExerciseSetResponse>
            ) {
                if (response.isSuccessful) {
                    val response = response.body()!!

                    // A successful HTTP status can still carry no exercise: the body message is
                    // compared to this exact text, and then a toast and setVisibilityOptions
                    // replace the list update.
                    if (response.message == "Exercise not found !") {
                        viewState.showMessageToast(response.message.toString())
                        viewState.setVisibilityOptions()
                    } else {
                        Log.d("tag22", "onResponse: ${response.data}")
                        viewState.setExercisesList(parseGetSetsPaginationResponseData(response.data))
                    }
                } else {
                    Log.e("tag22", "getSets, onResponse: ${response.message()}")
                }
                // Sits outside the isSuccessful branches, so the loader is hidden for every
                // response, successful or not.
                viewState.hideLoader()
            }
        })
    }

    fun saveSet(
        exerciseSet: ExerciseSet,
        exerciesId: String
    ) {
        val token = preferencesHelper.getUserToken()!!

        requestsApi.saveSet(
            token,
            exerciesId,
            exerciseSet.exerciseSet!!,
            exerciseSet.repRange!!,
            exerciseSet.setWeight!!,
            exerciseSet.setNotes!!
        )
            .enqueue(object : Callback<ExerciseSetResponse> {
                override fun onFailure(call: Call<ExerciseSetResponse>, t: Throwable) {
                    Log.e("tag22", "saveSet, onFailure: ${t.message}")
                    viewState.showMessageToast(t.message!!)
                    viewState.hideLoader()
                }

                override fun onResponse(
                    call: Call<ExerciseSetResponse>,
                    response: Response<ExerciseSetResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!

                        // The saved set is the last one of the matching exercise in the returned workout
                        val workout = parseSaveSetResponseData(response.data)
                        // Matching compares the stringified exerciseId to the argument, so an id
                        // of 12 matches "12"; find returns the first matching exercise.
                        val exercise = workout.exercises?.find {
                            it.exerciseId.toString() == exerciesId
                        }

                        // last() takes the final element of the list, so for sets [s1, s2, s3] the
                        // id of s3 goes to setNewSetId.
                        val newExerciseSetId =
                            exercise!!.exerciseSets!!.last().exerciseSetId!!
                        viewState.setNewSetId(newExerciseSetId)
                    } else {
                        viewState.showMessageToast(response.message())
                        Log.e("tag22", "saveSet, onResponse: ${response.message()}")
                    }
                    viewState.hideLoader()
                }
            })
    }

    /**
     * Unlike getSets, the caller supplies the page and the lastExerciseDate, and the parsed result
     * goes to setPreviousExercise rather than setExercisesList.
     */
    fun getSetsPagination(exerciseId: String, nextPage: String, lastExerciseDate: String) {
        val token = preferencesHelper.getUserToken()!!

        requestsApi.getSetsPagination(token, exerciseId, nextPage, lastExerciseDate)
            .enqueue(object : Callback<ExerciseSetResponse> {
                // A network failure on this call only logs and hides the loader; no toast is
                // shown, unlike the other requests.
                override fun onFailure(call: Call<ExerciseSetResponse>, t: Throwable) {
                    Log.e("tag22", "getSetsPagination, onFailure: ${t.message}")
                    viewState.hideLoader()
                }

                override fun onResponse(
                    call: Call<ExerciseSetResponse>,
                    response: Response<ExerciseSetResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        viewState.setPreviousExercise(
                            parseGetSetsPaginationResponseData(response.data)
                        )
                    } else {
                        viewState.showMessageToast(response.message())
                        Log.e("tag22", "getSetsPagination, onResponse: ${response.message()}")
                        viewState.hideLoader()
                    }
                }
            })
    }

    /**
     * adapterType is not sent to the server; it is only passed back to deleteExerciseSetLocally
     * along with the id.
     */
    fun deleteExerciseSet(exerciseSetId: String, adapterType: ExerciseAdapterType) {
        val token = preferencesHelper.getUserToken()!!

        requestsApi.deleteExerciseSet(token, exerciseSetId)
            .enqueue(object : Callback<ExerciseSetResponse> {
                override fun onFailure(call: Call<ExerciseSetResponse>, t: Throwable) {
                    Log.e("tag22", "onFailure, deleteExerciseSet: ${t.message}")
                    viewState.hideLoader()
                    viewState.showMessageToast(t.message!!)
                }

                override fun onResponse(
                    call: Call<ExerciseSetResponse>,
                    response: Response<ExerciseSetResponse>
                ) {
                    if (response.isSuccessful) {

                        viewState.showMessageToast(response.message())
                        // The local removal happens only after a successful status; on an error
                        // status or a network failure the set stays in the view.
                        viewState.deleteExerciseSetLocally(exerciseSetId, adapterType)
                    } else {
                        Log.e("tag22", "onResponse, deleteExerciseSet: ${response.message()}")
                        viewState.showMessageToast(response.message())
                    }
                    viewState.hideLoader()
                }
            })
    }


    // Converts the untyped response data into ExerciseSetData via a JSON round trip
    private fun parseGetSetsPaginationResponseData(exerciseSetData: Any?): ExerciseSetData {
        // toJsonTree serializes whatever Gson produced for the untyped data field (maps and lists)
        // back into a tree; asJsonObject throws if that tree is not a JSON object, for example
        // when data is null or an array.
        val jsonElement = json.toJsonTree(exerciseSetData)
        val data = jsonElement.asJsonObject

        // The object is printed to text and parsed again, and fromJson then maps that tree onto
        // the ExerciseSetData fields.
        val jsonElement2 = JsonParser.parseString(data.toString())
        return json.fromJson(jsonElement2, ExerciseSetData::class.java)
    }

    // Converts the untyped response data into a Workout via a JSON round trip
    private fun parseSaveSetResponseData(exerciseSetData: Any?): Workout {
        // Same round trip as the helper above, but targeting Workout, the shape read from
        // saveSet's response.
        val jsonElement = json.toJsonTree(exerciseSetData)
        val data = jsonElement.asJsonObject

        val jsonElement2 = JsonParser.parseString(data.toString())
        return json.fromJson(jsonElement2, Workout::class.java)
    }

    /**
     * Unlike saveSet, the request also carries the set's own id via toString and the workoutId,
     * alongside the four set fields.
     */
    fun editSet(exerciseSet: ExerciseSet, exerciseId: String, workoutId: String) {
        val token = preferencesHelper.getUserToken()!!

        requestsApi.editSet(
            token,
            exerciseId,
            exerciseSet.exerciseSetId.toString(),
            workoutId,
            exerciseSet.exerciseSet!!,
            exerciseSet.repRange!!,
            exerciseSet.setWeight!!,
            exerciseSet.setNotes!!
        ).enqueue(object : Callback<ExerciseSetResponse> {
            override fun onFailure(call: Call<ExerciseSetResponse>, t: Throwable) {
                Log.e("tag22", "editSet, onFailure: ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }

            override fun onResponse(
                call: Call<ExerciseSetResponse>,
                response: Response<ExerciseSetResponse>
            ) {
                // A successful edit triggers no view update other than hiding the loader.
                if (!response.isSuccessful) {
                    viewState.showMessageToast(response.message())
                    Log.e("tag22", "editSet, onResponse: ${response.message()}")
                }
                viewState.hideLoader()
            }
        })
    }
}
