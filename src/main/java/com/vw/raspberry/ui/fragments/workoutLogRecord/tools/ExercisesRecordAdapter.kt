/*
 * Shows a list of Exercise items in a RecyclerView, one data-bound row layout per item.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands the item at that
 * position to ViewHolder.bind. bind sets the exercise and the adapter-wide completion flag, then
 * flushes the binding at once. Row taps go back to the owner through the listener passed in.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvExerciseRecordItemBinding
import com.vw.raspberry.models.workoutData.Exercise

class ExercisesRecordAdapter(private val exerciseList: ArrayList<Exercise>,
    private val onExerciseRecordClickListener : OnExerciseRecordClickListener,
    private val isWorkoutCompleted: Boolean)
    : RecyclerView.Adapter<ExercisesRecordAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: RvExerciseRecordItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_exercise_record_item, parent,
                false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(exerciseList[position])
    }

    override fun getItemCount(): Int {
        return exerciseList.size
    }


    inner class ViewHolder(private val binding: RvExerciseRecordItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the holder is created,
                // because a recycled holder shows different items over its life.
                onExerciseRecordClickListener.onExerciseClick(exerciseList[bindingAdapterPosition])
            }
        }

        fun bind(exercise: Exercise) {
            binding.exercise = exercise
            binding.isWorkoutCompleted = isWorkoutCompleted
            binding.executePendingBindings()
        }
    }
}
