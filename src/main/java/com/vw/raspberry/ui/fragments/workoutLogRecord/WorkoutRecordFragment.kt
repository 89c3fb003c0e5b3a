/*
 * Shows one workout's exercises in a list and drives finishing or deleting that workout through
 * WorkoutRecordPresenter. The Workout comes in as a navigation argument in onViewCreated and is
 * bound to the layout. onStart then shows the activity's loader and asks the presenter for
 * exercises, and setExercises builds the list adapter and hides the loader. The finish button and
 * the back-press dialog each show the loader before calling the presenter, and
 * navigateToWorkoutScreen hides it and moves to the workout log screen.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentWorkoutRecordBinding
import com.vw.raspberry.models.workoutData.Exercise
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.workoutLogRecord.tools.ExercisesRecordAdapter
import com.vw.raspberry.ui.fragments.workoutLogRecord.tools.OnExerciseRecordClickListener
import com.vw.raspberry.utils.OnBackPressListener

class WorkoutRecordFragment:
    MvpAppCompatFragment(),
    WorkoutRecordView,
    OnExerciseRecordClickListener,
    View.OnClickListener,
    OnBackPressListener {

    /**
     * Filled in by WorkoutRecordFragment$$PresentersBinder.bind, which casts the supplied
     * presenter to WorkoutRecordPresenter.
     */
    @InjectPresenter
    lateinit var presenter: WorkoutRecordPresenter
    private lateinit var binding: FragmentWorkoutRecordBinding
    /**
     * Every handler below reads this field, so using any of them before onViewCreated has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var workout: Workout
    private lateinit var adapter: ExercisesRecordAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_workout_record,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException if the argument bundle lacks a non-null "workout", as
        // fromBundle requires.
        val args = WorkoutRecordFragmentArgs.fromBundle(requireArguments())
        workout = args.workout
        binding.workout = workout
        requireView().findViewById<Button>(R.id.btn_finish_workout).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reloads the exercises; the loader stays
        // visible until hideLoader is called.
        showLoader()
        presenter.getExercises(workout.workoutId)
    }

    private fun recyclerConfig(exercises: ArrayList<Exercise>) {
        // The third argument is true only when workoutComplete equals 1; any other value, such as
        // 0, passes false.
        adapter = ExercisesRecordAdapter(exercises, this, workout.workoutComplete == 1)
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_exercise)
        rv.adapter = adapter
    }

    override fun setExercises(workoutData: Workout) {
        // If exercises is null, no adapter is set, but the loader is still hidden.
        workoutData.exercises?.let { recyclerConfig(it) }
        hideLoader()
    }

    override fun onExerciseClick(exercise: Exercise) {
        val directions = WorkoutRecordFragmentDirections
            .actionWorkoutRecordFragmentToExerciseFragment(
                exercise,
                workout
            )
        findNavController().navigate(directions)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.btn_finish_workout -> {
                showLoader()
                // The id is sent as a string, so workoutId 42 becomes "42".
                presenter.finishWorkout(workout.workoutId.toString())
            }
        }
    }

    /**
     * Both loader helpers cast the host to MainActivity, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    private fun showLoader() {
        (activity as MainActivity).showLoader()
    }

    override fun hideLoader() {
        (activity as MainActivity).hideLoader()
    }

    override fun showMessageToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun navigateToWorkoutScreen() {
        hideLoader()
        findNavController().navigate(R.id.workoutLogFragment)
    }

    /**
     * Returns true only when workoutComplete is 1. Otherwise it shows a dialog and returns false.
     * The positive button shows the loader and asks the presenter to delete the workout, and the
     * negative button only closes the dialog.
     */
    override fun onBackPressed(): Boolean {
        if (workout.workoutComplete != 1) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.workout_is_not_completed))
                .setMessage(getString(R.string.you_have_not_completed_the_workout))
                .setNegativeButton(getString(R.string.continue_workout), null)
                .setPositiveButton(getString(R.string.delete_workout)) { _, _ ->
                    showLoader()
                    presenter.deleteWorkout(workout.workoutId.toString())
                }.show()
            return false
        }
        return true
    }

}
