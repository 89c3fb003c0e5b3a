/*
 * Shows the user's workouts in a swipeable list and lets them open, edit, create or delete one.
 * Each onStart shows the activity loader and asks the presenter for workouts; the presenter
 * answers through setWorkoutList, navigateToWorkoutRecordFragment or showMessageToast, and each of
 * these hides the loader. The fragment is the adapter's listener, so taps, edit clicks and swipes
 * on rows come back here. The loader calls cast the host to MainActivity, so this fragment works
 * only inside that activity.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentWorkoutLogAddingBinding
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter.OnWorkoutAddingClickListener
import com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter.SimpleItemSwipeHelperCallback
import com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter.WorkoutAdapter

class WorkoutLogAddingFragment : MvpAppCompatFragment(), WorkoutLogAddingView, View.OnClickListener, OnWorkoutAddingClickListener {

    /**
     * Layout binding, assigned in onCreateView before any other method reads it.
     */
    private lateinit var binding: FragmentWorkoutLogAddingBinding

    /**
     * Filled by the MVP library through the presenter binder before lifecycle callbacks use it.
     */
    @InjectPresenter
    lateinit var presenter: WorkoutLogAddingPresenter

    private lateinit var adapter: WorkoutAdapter

    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_log_adding, container, false)

        return binding.root
    }

    /**
     * onViewCreated has already built the adapter by now, so the list delivered after getWorkouts
     * has somewhere to go; it runs again each time the screen is shown, which reloads the list.
     */
    override fun onStart() {
        super.onStart()

        showLoader()
        presenter.getWorkouts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerConfig()
        requireView().findViewById<LinearLayout>(R.id.layout_create_workout).setOnClickListener(this)
    }

    /**
     * Starts with an empty list that setWorkoutList fills later, and passes this fragment as the
     * listener for row events.
     */
    private fun recyclerConfig() {
        val workoutList = ArrayList<Workout>()

        adapter = WorkoutAdapter(workoutList, this, 1)
        requireView().findViewById<RecyclerView>(R.id.rv_workouts_adding).adapter = adapter

        // Swipe gestures are detected by SimpleItemSwipeHelperCallback over the adapter and reach
        // this fragment through onWorkoutSwiped.
        val callback: ItemTouchHelper.Callback = SimpleItemSwipeHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_workouts_adding))
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.layout_create_workout -> findNavController().navigate(R.id.workoutLogCreatingFragment)
        }
    }

    /**
     * The loader stays up until the presenter answers with either navigation or a toast, both of
     * which hide it.
     */
    override fun onWorkoutClick(workout: Workout) {
        showLoader()
        presenter.checkIsDuplicateWorkout(workout.workoutId.toString())
    }

    override fun navigateToWorkoutRecordFragment(workoutCheckResponse: Workout) {
        hideLoader()
        // The adapter list is cleared before leaving; the next onStart asks the presenter for a
        // fresh one.
        adapter.clearWorkoutList()
        findNavController().navigate(WorkoutLogAddingFragmentDirections.actionWorkoutLogAddingFragmentToWorkoutRecordFragment(workoutCheckResponse))
    }

    override fun onWorkoutSwiped(workout: Workout, position: Int, isGlobal: Boolean) {
        // Global workouts can't be deleted. OK, or closing the dialog, puts the swiped row back at
        // its old position.
        if (isGlobal) {
            AlertDialog.Builder(context)
                .setTitle(getString(R.string.delete_workout))
                .setMessage(getString(R.string.predefined_workout_cant_be_deleted))
                .setNeutralButton(getString(R.string.ok)) { _, _ -> adapter.restoreWorkoutItem(position) }
                .setOnCancelListener { adapter.restoreWorkoutItem(position) }
                .show()
        } else {
            // Cancel or dismissing restores the row; only Delete leaves it removed and passes the
            // workout id to the presenter.
            AlertDialog.Builder(context)
                .setTitle(getString(R.string.delete_workout_question))
                .setMessage(getString(R.string.accept_workout_deleting))
                .setNegativeButton(getString(R.string.cancel)) { _, _: Int -> adapter.restoreWorkoutItem(position) }
                .setOnCancelListener { adapter.restoreWorkoutItem(position) }
                .setPositiveButton(getString(R.string.delete)) { _, _: Int -> presenter.deleteWorkout(workout.workoutId.toString()) }
                .show()
        }
    }

    override fun setWorkoutList(workoutList: ArrayList<Workout>) {
        adapter.setWorkoutList(workoutList)
        hideLoader()
    }

    /**
     * No loader here, since the edit screen is opened at once without asking the presenter.
     */
    override fun onEditClick(workout: Workout) {
        adapter.clearWorkoutList()
        findNavController().navigate(WorkoutLogAddingFragmentDirections.actionWorkoutLogAddingFragmentToWorkoutLogCreatingFragment(workout))
    }

    override fun showMessageToast(message: String) {
        hideLoader()
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showLoader() {
        (activity as MainActivity).showLoader()
    }

    private fun hideLoader() {
        (activity as MainActivity).hideLoader()
    }
}
