/*
 * Drives the screen for creating a new workout or editing an existing one. The optional Workout
 * from the navigation arguments decides the mode: null means create, and non-null pre-fills the
 * name field and the exercise list. Exercises typed into the name field are added to the adapter.
 * Deleting an exercise that already has an id asks for confirmation and records that id. Save
 * checks the input, shows the loader and passes a map to the presenter, which later calls
 * navigateToWorkoutAddingScreen or hideLoader on this view.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.models.workoutData.Exercise
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.workoutLogCreating.tools.ExercisesAdapter
import com.vw.raspberry.ui.fragments.workoutLogCreating.tools.OnExerciseClickListener
import com.vw.raspberry.ui.fragments.workoutLogCreating.tools.SimpleItemTouchHelperCallback

class WorkoutLogCreatingFragment : MvpAppCompatFragment(), WorkoutLogCreatingView, View.OnClickListener, OnExerciseClickListener {

    /**
     * Holds the working exercise list, and saveBtnClicked reads it back through
     * adapter.exercisesList, so it is the single source of truth for what gets saved.
     */
    private lateinit var adapter: ExercisesAdapter

    @InjectPresenter
    lateinit var presenter: WorkoutLogCreatingPresenter

    /**
     * Null means create mode; otherwise its workoutId and any collected deletions go into the edit
     * map.
     */
    private var workout: Workout? = null
    /**
     * Ids are only added after the user confirms, only for exercises that already have an id, and
     * are only sent on the edit path.
     */
    private val exerciseListToDeleting =arrayListOf<Int>()  //Список id упражнений для удаления

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_workout_log_creating, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before recyclerViewConfig, which copies this workout's exercises into the
        // adapter.
        workout = WorkoutLogCreatingFragmentArgs.fromBundle(requireArguments()).workout
        view.findViewById<EditText>(R.id.et_workout_name).setText(
            workout?.workoutName ?: "",
            TextView.BufferType.EDITABLE
        )
        recyclerViewConfig()

        view.findViewById<ImageView>(R.id.btn_add_exercise).setOnClickListener(this)
        view.findViewById<Button>(R.id.btn_save).setOnClickListener(this)


    }


    /**
     * Builds a fresh ArrayList for the adapter, so adding or removing rows changes that list and
     * not the list inside workout.
     */
    private fun recyclerViewConfig() {
        val exerciseList = arrayListOf<Exercise>()
        if (workout != null) {
            workout?.exercises!!.forEach {
                exerciseList.add(it)
            }
        }


        adapter = ExercisesAdapter(exerciseList, this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_exercises)
        recyclerView.adapter = adapter

        // The touch callback wraps the adapter so drag or swipe gestures act on the same list that
        // is saved.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_exercises))
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_add_exercise -> {
                createNewExercise()
            }
            R.id.btn_save -> {
                saveBtnClicked()
            }

        }
    }

    private fun createNewExercise() {
        // Only an empty field is rejected; a name of three spaces passes and becomes an exercise.
        if (requireView().findViewById<EditText>(R.id.et_exercise_name).text?.isNotEmpty() == true) {
            adapter.addExerciseItem(createExerciseItem())
            // Clears the field after adding, so a second tap adds nothing until a new name is
            // typed.
            requireView().findViewById<EditText>(R.id.et_exercise_name).text.clear()

        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.enter_exercise_name),
                Toast.LENGTH_LONG
            ).show()

        }
    }

    /**
     * Only the name is set; the null id marks the exercise as new, which makes onDeleteClick
     * remove it without a dialog.
     */
    private fun createExerciseItem(): Exercise {
        return Exercise(
            null,
            requireView().findViewById<EditText>(R.id.et_exercise_name).text.toString(),
            null,
            null,
            null,
            null,
            null,
            null
        )

    }

    private fun saveBtnClicked() {
        var exercisesList = adapter.exercisesList
        // Saving needs both a non-empty workout name and at least one exercise; failing either
        // shows one shared message.
        if (!requireView().findViewById<EditText>(R.id.et_workout_name).text?.isNotEmpty()!!
            || exercisesList.size == 0
        ) {
            Toast.makeText(
                requireContext(),
                getString(R.string.enter_workout_name_or_add_exercise),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        (requireActivity() as MainActivity).showLoader()
        // Chooses the map: create sends the name and exercises, while edit also sends the workout
        // id and the deleted ids. Both go through presenter.createWorkout.
        if (workout == null) {
            presenter.createWorkout(
                presenter.createHashMapForCreatingWorkout(
                    requireView().findViewById<EditText>(
                        R.id.et_workout_name
                    ).text.toString(), exercisesList
                )
            )
        } else {
            presenter.createWorkout(
                presenter.createHashMapForEditingWorkout(
                    requireView().findViewById<EditText>(
                        R.id.et_workout_name
                    ).text.toString(),
                    workout!!.workoutId.toString(),
                    exercisesList,
                    exerciseListToDeleting
                )
            )
        }
    }

    /**
     * An exercise with a null id, such as one built by createExerciseItem, is dropped at once. An
     * exercise with an id needs confirmation, and its id is remembered for the server.
     */
    override fun onDeleteClick(exercise: Exercise) {

        if (exercise.exerciesId == null) {
            adapter.deleteExercise(exercise)
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.delete_exercise))
                .setMessage(getString(R.string.accept_exercise_deleting))
                .setNegativeButton(
                    getString(R.string.cancel),
                    null
                )
                .setPositiveButton(
                    getString(R.string.delete)
                ) { _, _ ->
                    exerciseListToDeleting.add(exercise.exerciesId!!)
                    // Removal happens only in the positive button, so Cancel leaves both the list
                    // and exerciseListToDeleting unchanged.
                    adapter.deleteExercise(exercise)
                }
                .show()
        }

    }

    /**
     * Clears the keyboard and the loader shown in saveBtnClicked before leaving the screen.
     */
    override fun navigateToWorkoutAddingScreen() {
        (requireActivity() as MainActivity).hideKeyBoard(requireView())
        (requireActivity() as MainActivity).hideLoader()
        findNavController().navigate(R.id.workoutLogAddingFragment)
    }

    override fun hideLoader() {
        (requireActivity() as MainActivity).hideLoader()
    }


    /**
     * Assigned only in recyclerViewConfig; reading it before onViewCreated would throw.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

}
