/*
 * Shows workouts in one of two row layouts, chosen by layoutType, and reports taps, edit taps and
 * swipes to an OnWorkoutAddingClickListener. Click handlers read workoutsList at the holder's
 * current absoluteAdapterPosition, and every method that changes the list then calls a notify
 * method. A swipe goes through onItemDismiss, which removes the row and keeps it for
 * restoreWorkoutItem. Adding-layout rows hold a nested list of exercise titles.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvWorkoutAddingItemBinding
import com.vw.raspberry.databinding.RvWorkoutItemBinding
import com.vw.raspberry.models.workoutData.Workout
import com.vw.raspberry.ui.fragments.workoutLogAdding.tools.ExercisesAdapter

class WorkoutAdapter(
    val workoutsList: ArrayList<Workout>,
    private val onWorkoutAddingClickListener: OnWorkoutAddingClickListener,
    private val layoutType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemSwipeHelperAdapter {

    /**
     * The last swiped workout, set only in onItemDismiss; restoreWorkoutItem before any swipe
     * throws, and a second swipe overwrites the first.
     */
    private lateinit var workoutForDeletion : Workout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType maps layoutType 0 to 0 and anything else to 1, so all rows in one
        // adapter share a layout.
        return if (viewType == 0){
            val binding : RvWorkoutItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context), R.layout.rv_workout_item,
                    parent, false
                )
            ViewHolderWorkout(binding)
        }
        else {
            val binding : RvWorkoutAddingItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context), R.layout.rv_workout_adding_item,
                    parent, false
                )
            ViewHolderWorkoutAdding(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on layoutType, not viewType; the casts hold because getItemViewType derives the
        // type from layoutType.
        if (layoutType == 0)
            (holder as ViewHolderWorkout).bind(workoutsList[position])
        else
            (holder as ViewHolderWorkoutAdding).bind(workoutsList[position])
    }

    override fun getItemCount(): Int {
        return workoutsList.size
    }

    fun setWorkoutList(updatedList: ArrayList<Workout>) {
        // Appends to the current items, like addWorkouts; clearWorkoutList empties the list first.
        workoutsList.addAll(updatedList)
        notifyDataSetChanged()
    }

    fun sortList(){

        if(workoutsList.size > 1) {
            // Largest value first, e.g. 7, 12, 3 becomes 12, 7, 3; every workoutDate must be
            // non-null.
            workoutsList.sortByDescending {
                it.workoutDate!!.toInt()
            }
        }

        notifyDataSetChanged()
    }

    fun clearWorkoutList() {
        workoutsList.clear()
        notifyDataSetChanged()
    }

    override fun onItemDismiss(position: Int) {
        // The exact removal is notified so the row animates out; the position goes to the listener
        // for restoreWorkoutItem.
        workoutForDeletion = workoutsList.removeAt(position)
        notifyItemRemoved(position)

        // Either flag equal to 1 makes it global; 0 in both means not global.
        val isGlobal : Boolean = workoutForDeletion.isGlobal == 1 || workoutForDeletion.isGlobalDuplicate == 1

        onWorkoutAddingClickListener.onWorkoutSwiped(workoutForDeletion, position, isGlobal)
    }

    fun restoreWorkoutItem(position: Int) {
        // The position must lie in 0..size; a full refresh then redraws every row.
        workoutsList.add(position, workoutForDeletion)
        notifyDataSetChanged()
    }

    fun addWorkouts(workoutList: ArrayList<Workout>) {
        workoutsList.addAll(workoutList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) : Int {
        return if (layoutType == 0)
            0
        else
            1
    }

    inner class ViewHolderWorkout(
        private val binding: RvWorkoutItemBinding
    ) : RecyclerView.ViewHolder(binding.root), ItemSwipeHelperViewHolder {

        init {

            // The workout is looked up at click time, so it matches the list after earlier
            // removals.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onWorkoutAddingClickListener.onWorkoutClick(workoutsList[absoluteAdapterPosition])
                }
            })
        }

        fun bind(workout: Workout) {
            binding.workout = workout
            binding.executePendingBindings()
        }

        /**
         * A black border while selected; onItemClear sets background_workout_adding for both row
         * types.
         */
        override fun onItemSelected() {

            itemView.background = ResourcesCompat.getDrawable(binding.root.resources,
                R.drawable.background_border_black, null)

        }

        override fun onItemClear() {

            itemView.background = ResourcesCompat.getDrawable(binding.root.resources,
                R.drawable.background_workout_adding, null)

        }
    }

    inner class ViewHolderWorkoutAdding(
        private val binding: RvWorkoutAddingItemBinding
    ) : RecyclerView.ViewHolder(binding.root), ItemSwipeHelperViewHolder {

        init {

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onWorkoutAddingClickListener.onWorkoutClick(workoutsList[absoluteAdapterPosition])
                }
            })

            // A release on the nested exercise list counts as a row click; returning false leaves
            // the event to the nested list.
            itemView.findViewById<RecyclerView>(R.id.rv_exercises_title).setOnTouchListener(object : View.OnTouchListener{
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    if(event!!.action == MotionEvent.ACTION_UP){
                        onWorkoutAddingClickListener.onWorkoutClick(workoutsList[absoluteAdapterPosition])
                        view!!.performClick()
                    }
                    return false
                }
            })

            // The edit icon's own listener takes its clicks, so tapping it calls onEditClick
            // instead of onWorkoutClick.
            itemView.findViewById<ImageView>(R.id.btn_iv_edit)
                .setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        onWorkoutAddingClickListener.onEditClick(workoutsList[absoluteAdapterPosition])
                    }
                })
        }

        fun bind(workout: Workout) {
            binding.workout = workout
            binding.executePendingBindings()

            // Without exercises the adapter is null, so a recycled row keeps no titles from its
            // last workout.
            itemView.findViewById<RecyclerView>(R.id.rv_exercises_title).adapter =
                if (workout.exercises != null) ExercisesAdapter(workout.exercises!!) else null
        }

        override fun onItemSelected() {

            itemView.background = ResourcesCompat.getDrawable(binding.root.resources,
                R.drawable.background_border_black, null)

        }

        override fun onItemClear() {

            itemView.background = ResourcesCompat.getDrawable(binding.root.resources,
                R.drawable.background_workout_adding, null)

        }
    }
}
