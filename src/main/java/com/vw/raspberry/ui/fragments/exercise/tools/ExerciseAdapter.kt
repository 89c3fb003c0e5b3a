/*
 * Shows exercise sets in a RecyclerView, binding each row through RvExerciseSetItemBinding, and
 * passes row actions to an OnSetClickListener. Save copies the four EditText values into the
 * ExerciseSet, turns edit mode off and asks the listener to save or edit the set. Delete passes
 * the set id along with this adapter's ExerciseAdapterType. addSet and deleteExerciseSet change
 * the public list in place and redraw every row.
 */
package com.vw.raspberry.ui.fragments.exercise.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvExerciseSetItemBinding
import com.vw.raspberry.models.workoutData.ExerciseSet

class ExerciseAdapter(
    val exerciseSetList: ArrayList<ExerciseSet>,
    private val onSetClickListener: OnSetClickListener,
    private val isEditable: Boolean,
    private val isOnlyDeletable: Boolean,
    private val adapterType: ExerciseAdapterType
) :
    RecyclerView.Adapter<ExerciseAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_exercise_set_item,
            parent,
            false
        )
        // The cast holds only while rv_exercise_set_item inflates to RvExerciseSetItemBinding; any
        // other binding type throws here.
        return ViewHolder(binding as RvExerciseSetItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(exerciseSetList[position])
    }

    override fun getItemCount(): Int {
        return exerciseSetList.size
    }

    inner class ViewHolder(private val binding: RvExerciseSetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder and read bindingAdapterPosition at click time, so a
         * recycled row acts on the set it currently shows.
         */
        init {
            itemView.findViewById<ImageButton>(R.id.btn_save_set).setOnClickListener {
                createOrEditSet(exerciseSetList[bindingAdapterPosition])
            }

            itemView.findViewById<ImageButton>(R.id.btn_edit).setOnClickListener {
                // Only the binding flag changes here, so a later bind falls back to the set's own
                // isEditable or the adapter default.
                binding.isEditable = true
            }

            itemView.findViewById<ImageButton>(R.id.btn_delete).setOnClickListener {
                onSetClickListener.deleteSet(
                    exerciseSetList[bindingAdapterPosition].exerciseSetId.toString(),
                    adapterType
                )
            }
        }

        private fun createOrEditSet(exerciseSet: ExerciseSet) {
            exerciseSet.isEditable = false
            binding.isEditable = false

            exerciseSet.exerciseSet = itemView.findViewById<EditText>(R.id.et_set).text.toString()
            exerciseSet.repRange = itemView.findViewById<EditText>(R.id.et_reps_range).text.toString()
            exerciseSet.setWeight = itemView.findViewById<EditText>(R.id.et_weight).text.toString()
            exerciseSet.setNotes = itemView.findViewById<EditText>(R.id.et_notes).text.toString()
            binding.isHasNote = exerciseSet.setNotes != ""
            binding.exerciseSet = exerciseSet

            // A set id of 0 is saved as a new set; any other id is edited
            if (exerciseSet.exerciseSetId == 0) {
                onSetClickListener.saveSet(exerciseSet)
            } else {
                onSetClickListener.editSet(exerciseSet)
            }
        }

        fun bind(exerciseSet: ExerciseSet) {
            binding.exerciseSet = exerciseSet
            // A non-null isEditable on the set wins; when it is null, the adapter-wide isEditable
            // applies.
            binding.isEditable = exerciseSet.isEditable ?: isEditable
            binding.isOnlyDeletable = isOnlyDeletable
            binding.isHasNote = exerciseSet.setNotes != ""
            // Applies the bound values now instead of on the next frame, so a recycled row never
            // briefly shows the previous set.
            binding.executePendingBindings()
        }
    }

    fun addSet(exerciseSet: ExerciseSet) {
        exerciseSetList.add(exerciseSet)
        notifyDataSetChanged()
    }

    val lastExerciseSetItem: ExerciseSet get() {
        // last() throws NoSuchElementException when the list is empty.
        return exerciseSetList.last()
    }

    fun deleteExerciseSet(exerciseSetId: String) {
        // The id string must parse as an Int or toInt throws NumberFormatException; an id with no
        // match removes nothing but still redraws.
        exerciseSetList.find { it.exerciseSetId == exerciseSetId.toInt() }
            ?.let { exerciseSetList.remove(it) }
        notifyDataSetChanged()
    }
}
