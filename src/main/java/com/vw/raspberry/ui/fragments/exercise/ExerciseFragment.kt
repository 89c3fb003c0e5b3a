/*
 * Shows one exercise's sets in three lists (today, latest and previous) and sends every change
 * through the presenter. onViewCreated reads the exercise and workout from the arguments, asks the
 * presenter for sets and builds three ExerciseAdapter instances. Presenter callbacks then fill or
 * trim those adapters. nextPage and lastExerciseDate are shared state: each load response
 * overwrites them and every pagination request sends them back. Loader calls cast the host
 * activity to MainActivity, so the fragment must live inside it.
 */
package com.vw.raspberry.ui.fragments.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentExerciseBinding
import com.vw.raspberry.models.workoutData.Exercise
import com.vw.raspberry.models.workoutData.ExerciseSet
import com.vw.raspberry.models.workoutData.ExerciseSetData
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.exercise.tools.ExerciseAdapter
import com.vw.raspberry.ui.fragments.exercise.tools.ExerciseAdapterType
import com.vw.raspberry.ui.fragments.exercise.tools.OnSetClickListener
import com.vw.raspberry.utils.OnBackPressListener
import java.util.ArrayList
import java.util.Date

class ExerciseFragment : MvpAppCompatFragment(), ExerciseView, OnSetClickListener, View.OnClickListener,
    OnBackPressListener {


    /**
     * Both are read from the navigation arguments in onViewCreated. Every presenter call uses
     * exercise.exerciseId, and workout.workoutComplete decides how loaded sets are sorted.
     */
    private lateinit var exercise: Exercise
    private lateinit var workout: Workout
    private lateinit var binding: FragmentExerciseBinding
    private lateinit var todayWorkoutsAdapter: ExerciseAdapter
    private lateinit var latestWorkoutsAdapter: ExerciseAdapter
    private lateinit var previousWorkoutsAdapter: ExerciseAdapter

    /**
     * Both are overwritten by each load response and sent back by getPreviousExercises. A nextPage
     * of "0" is treated as the last page and hides the previous-workouts button.
     */
    private var lastExerciseDate: String = ""
    private var nextPage: String = ""

    @InjectPresenter
    lateinit var presenter: ExercisePresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exercise, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader()

        exercise = ExerciseFragmentArgs.fromBundle(requireArguments()).exercise
        workout = ExerciseFragmentArgs.fromBundle(requireArguments()).workout
        binding.exercise = exercise
        // A workoutComplete of 1 marks a completed workout; addItemsToLists makes the same test
        // when choosing which lists get the sets.
        binding.isWorkoutCompleted = workout.workoutComplete == 1

        presenter.getSets(exercise.exerciseId.toString())
        view.findViewById<TextView>(R.id.btn_add_new_set).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.btn_previous_workouts).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_load_more).setOnClickListener(this)

        recyclerConfig()
    }


    private fun recyclerConfig() {
        // The two boolean flags differ per adapter: only TODAY gets true in the first and only
        // PREVIOUS in the second. Each adapter starts empty and is filled by presenter callbacks.
        latestWorkoutsAdapter = ExerciseAdapter(ArrayList(), this, false, false, ExerciseAdapterType.LATEST)
        todayWorkoutsAdapter = ExerciseAdapter(ArrayList(), this, true, false, ExerciseAdapterType.TODAY)
        previousWorkoutsAdapter = ExerciseAdapter(ArrayList(), this, false, true, ExerciseAdapterType.PREVIOUS)

        requireView().findViewById<RecyclerView>(R.id.rv_today_exercise).adapter = todayWorkoutsAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_last_workouts).adapter = latestWorkoutsAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_previous_workouts).adapter = previousWorkoutsAdapter
    }


    /**
     * add new element to today list
     */
    private fun addNewSet() {
        // A blank set is added only when the list is empty or the last row has isEditable false.
        // Otherwise a toast asks the user to finish the previous row, so new rows come one at a
        // time.
        if (todayWorkoutsAdapter.exerciseSetList.isEmpty()) {
            todayWorkoutsAdapter.addSet(ExerciseSet())
        } else {
            if (!todayWorkoutsAdapter.exerciseSetList.isEmpty())
                if (todayWorkoutsAdapter.lastExerciseSetItem.isEditable == false) {
                    todayWorkoutsAdapter.addSet(ExerciseSet())
                } else {
                    showMessageToast(getString(R.string.fill_the_previous_element))
                }
        }


    }

    override fun showMessageToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Marks the exercise as not found and replaces the today adapter with one holding a single
     * blank set, so the user can enter one.
     */
    override fun setVisibilityOptions() {
        binding.isExerciseNotFound = true

        todayWorkoutsAdapter = ExerciseAdapter(arrayListOf(ExerciseSet()), this, true, false, ExerciseAdapterType.TODAY)
        requireView().findViewById<RecyclerView>(R.id.rv_today_exercise).adapter = todayWorkoutsAdapter
    }

    override fun setExercisesList(exerciseSetData: ExerciseSetData) {
        nextPage = exerciseSetData.nextPage.toString()
        // The button shows when another page exists or there are other sets. For example, nextPage
        // "0" with two other sets still shows it.
        binding.isHasPreviousWorkouts = nextPage != "0" || exerciseSetData.otherExerciseSets.isNotEmpty()

        lastExerciseDate = exerciseSetData.last_exercise_date
        addItemsToLists(exerciseSetData)
    }


    /**
     * Appends a fetched page to the previous list. Once isPreviousWorkoutsButtonClicked has been
     * set, only nextPage decides the flag; before that, already loaded rows also keep it true.
     */
    override fun setPreviousExercise(previousExerciseData: ExerciseSetData) {
        nextPage = previousExerciseData.nextPage.toString()
        previousExerciseData.exerciseSets!!.forEach {
            previousWorkoutsAdapter.addSet(it)
        }
        binding.isHasPreviousWorkouts = if (binding.isPreviousWorkoutsButtonClicked != null) nextPage != "0"
        else nextPage != "0" || previousWorkoutsAdapter.exerciseSetList.isNotEmpty()

        hideLoader()
    }

    private fun addItemsToLists(exerciseSetData: ExerciseSetData) {

        // For an unfinished workout, latest sets dated today go to today's list as non-editable
        // and the rest go to latest. For example, one set from today and one from yesterday split
        // one per list.
        if (workout.workoutComplete != 1) {
            var isTodayExerciseAdd: Boolean? = null
            exerciseSetData.latestExerciseSets.forEach {
                if (it.isHasSameDate(Date())) {
                    if (isTodayExerciseAdd == null) {
                        isTodayExerciseAdd = true
                    }
                    it.isEditable = false
                    todayWorkoutsAdapter.addSet(it)
                } else {
                    latestWorkoutsAdapter.addSet(it)
                }
            }

            // When at least one set was dated today, the other sets fill the latest list;
            // otherwise they go to the previous list.
            exerciseSetData.otherExerciseSets.forEach {
                if (isTodayExerciseAdd == true) {
                    latestWorkoutsAdapter.addSet(it)
                } else {
                    previousWorkoutsAdapter.addSet(it)
                }
            }

            // Keeps a blank row in today's list when no set from today was loaded, so an
            // unfinished workout always offers one to fill.
            if (todayWorkoutsAdapter.itemCount == 0) {
                todayWorkoutsAdapter.addSet(ExerciseSet())
            }

        } else {
            // A completed workout has no today rows; sets go straight to latest and previous.
            exerciseSetData.latestExerciseSets.forEach {
                latestWorkoutsAdapter.addSet(it)
            }
            exerciseSetData.otherExerciseSets.forEach {
                previousWorkoutsAdapter.addSet(it)
            }

        }
        binding.isHasPreviousWorkouts = nextPage != "0" || previousWorkoutsAdapter.itemCount != 0



    }

    /**
     * Sends the stored page and date. The results arrive in setPreviousExercise, which hides the
     * loader.
     */
    private fun getPreviousExercises() {
        showLoader()
        presenter.getSetsPagination(
            exercise.exerciseId.toString(),
            nextPage,
            lastExerciseDate
        )
    }

    override fun saveSet(exerciseSet: ExerciseSet) {
        presenter.saveSet(exerciseSet, exercise.exerciseId.toString())
        showLoader()
    }


    override fun editSet(exerciseSet: ExerciseSet) {
        presenter.editSet(
            exerciseSet,
            exercise.exerciseId.toString(),
            workout.workoutId.toString()
        )
        showLoader()
    }

    /**
     * Asks for confirmation first. Cancel does nothing; confirming sends the delete request, and
     * deleteExerciseSetLocally takes the same id and type to remove the row.
     */
    override fun deleteSet(exerciseSetId: String, adapterType: ExerciseAdapterType) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete_question))
            .setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_workout_record))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.delete)) { _, _ ->
                deleteExerciseSet(exerciseSetId, adapterType)
            }
            .show()
    }

    private fun deleteExerciseSet(exerciseSetId: String, adapterType: ExerciseAdapterType) {
        showLoader()
        presenter.deleteExerciseSet(exerciseSetId, adapterType)
    }

    override fun deleteExerciseSetLocally(exerciseSetId: String, adapterType: ExerciseAdapterType) {
        // Any type other than TODAY or LATEST falls through to the previous adapter.
        when (adapterType) {
            ExerciseAdapterType.TODAY -> todayWorkoutsAdapter.deleteExerciseSet(exerciseSetId)
            ExerciseAdapterType.LATEST -> deleteLatestExerciseSet(exerciseSetId)
            else -> previousWorkoutsAdapter.deleteExerciseSet(exerciseSetId)
        }
    }

    /**
     * When the latest list becomes empty, the loaded previous sets are moved into it. The
     * previous adapter's list is emptied.
     */
    private fun deleteLatestExerciseSet(exerciseSetId: String) {

        latestWorkoutsAdapter.deleteExerciseSet(exerciseSetId)

        // For example, deleting the only latest set while three previous sets are loaded moves all
        // three into latest and empties previous.
        if (latestWorkoutsAdapter.itemCount == 0) {
            if (previousWorkoutsAdapter.itemCount != 0) {
                latestWorkoutsAdapter.exerciseSetList.addAll(previousWorkoutsAdapter.exerciseSetList)
                latestWorkoutsAdapter.notifyDataSetChanged()
                previousWorkoutsAdapter.exerciseSetList.clear()
                previousWorkoutsAdapter.notifyDataSetChanged()
                // No further page: hide the button. Otherwise fetch the next page.
                if (nextPage == "0") {
                    binding.isHasPreviousWorkouts = false
                } else {
                    getPreviousExercises()
                }
            }
        }
    }

    /**
     * The new id goes to the last row of today's list, which is where addNewSet appends. last()
     * throws NoSuchElementException if the list is empty.
     */
    override fun setNewSetId(newSetId: Int) {
        todayWorkoutsAdapter.exerciseSetList.last().exerciseSetId = newSetId
    }

    override fun hideLoader() {
        (activity as MainActivity).hideLoader()
    }

    private fun showLoader() {
        (activity as MainActivity).showLoader()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_add_new_set -> {
                addNewSet()
            }
            R.id.btn_previous_workouts -> {
                // Both branches open the previous section and set the button from nextPage. Only
                // an empty previous list triggers a fetch, so pressing again reuses the rows
                // already loaded.
                if (previousWorkoutsAdapter.itemCount == 0) {
                    binding.isPreviousWorkoutsButtonClicked = true
                    binding.isHasPreviousWorkouts = nextPage != "0"
                    getPreviousExercises()
                } else {
                    binding.isPreviousWorkoutsButtonClicked = true
                    binding.isHasPreviousWorkouts = nextPage != "0"
                }

            }
            R.id.tv_load_more -> {
                getPreviousExercises()
            }
        }
    }


    override fun onBackPressed(): Boolean {
        // While the previous section is open, a back press closes it, restores the button flag and
        // returns false. Otherwise, including when the flag was never set, it returns true.
        return if (binding.isPreviousWorkoutsButtonClicked != null) {
            return if (binding.isPreviousWorkoutsButtonClicked == true) {
                binding.isPreviousWorkoutsButtonClicked = false
                binding.isHasPreviousWorkouts = true
                false
            } else true
        } else true

    }
}
