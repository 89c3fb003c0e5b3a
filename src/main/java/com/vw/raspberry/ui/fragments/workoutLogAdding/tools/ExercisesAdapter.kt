/*
 * Shows each Exercise's title as one data-bound row of a nested list; the adapter reads the list
 * it was given by position and never changes it.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvExerciseTitleItemBinding
import com.vw.raspberry.models.workoutData.Exercise

class ExercisesAdapter(
    private val exerciseList: ArrayList<Exercise>
) : RecyclerView.Adapter<ExercisesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvExerciseTitleItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rv_exercise_title_item,
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every exercise must have a non-null exerciesTitle, or the !! throws.
        val exercises = exerciseList[position].exerciesTitle!!
        holder.bind(exercises)
    }

    override fun getItemCount(): Int {
        return exerciseList.size
    }

    inner class ViewHolder(
        private val binding: RvExerciseTitleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(exercise: String) {
            binding.exercise = exercise
            // Applies the binding at once so a recycled row shows the new title before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
