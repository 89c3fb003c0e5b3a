/*
 * Shows an editable list of exercises in a RecyclerView, supporting drag reordering, adding and
 * deleting. The adapter changes the list it was given in place, so the caller's list reflects
 * every move, addition and deletion. Tapping a row's delete icon only reports the exercise to the
 * listener; the row leaves the list when deleteExercise is called. Rows change background when a
 * drag starts and ends.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvExerciseItemBinding
import com.vw.raspberry.models.workoutData.Exercise

class ExercisesAdapter(val exercisesList: ArrayList<Exercise>, private val onExerciseClickListener: OnExerciseClickListener) : RecyclerView.Adapter<ExercisesAdapter.ViewHolder>(), ItemTouchHelperAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvExerciseItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_exercise_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(exercisesList[position])
    }

    override fun getItemCount(): Int {
        return exercisesList.size
    }

    /**
     * Removing and then inserting matches notifyItemMoved: for [A, B, C], a move from 0 to 2 gives
     * [B, C, A].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val exercise = exercisesList.removeAt(fromPosition)
        exercisesList.add(toPosition, exercise)

        notifyItemMoved(fromPosition, toPosition)
    }

    fun addExerciseItem(newExercise: Exercise) {
        exercisesList.add(newExercise)
        notifyDataSetChanged()
    }

    /**
     * Drops every element equal to item, so duplicates equal to it are removed as well. The same
     * list object is refilled rather than replaced, so the caller's reference stays current.
     */
    fun deleteExercise(item : Exercise){
        val updatedList = arrayListOf<Exercise>()

        exercisesList.forEach { exercise ->
            if(exercise != item){
                updatedList.add(exercise)
            }
        }

        // Clearing is needed first because setExercisesList appends rather than replaces.
        exercisesList.clear()
        setExercisesList(updatedList)
    }

    private fun setExercisesList(updatedList: ArrayList<Exercise>) {
        exercisesList.addAll(updatedList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: RvExerciseItemBinding):
            RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

        init {
            itemView.findViewById<ImageView>(R.id.imgDelete).setOnClickListener {
                // The position is read at click time, so after drags the exercise currently shown
                // in the row is reported.
                onExerciseClickListener.onDeleteClick(exercisesList[bindingAdapterPosition])
            }
        }

        fun bind(exercise: Exercise) {
            binding.exercise = exercise.exerciesTitle
        }

        override fun onItemSelected() {
            // Border shown while the row is being dragged; onItemClear resets it to white.
            itemView.background = ResourcesCompat.getDrawable(binding.root.resources, R.drawable.background_border_black, null)
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(ContextCompat.getColor(binding.root.context , R.color.white))
        }

    }
}
