/*
 * Shows athletes in a RecyclerView by inflating a data-bound item layout for each row and handing
 * each Athlete to that binding. The adapter keeps the list it was given and refills it in place on
 * update, and a tap on a row reports the athlete's log_topic to the listener.
 */
package com.vw.raspberry.ui.fragments.athletes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvAthleteItemBinding
import com.vw.raspberry.models.Athlete

class AthletesAdapter(
    var items: ArrayList<Athlete>?,
    val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AthletesAdapter.AthleteViewHolder>() {

    /**
     * Empties and refills the existing list rather than replacing it, then redraws every row; with
     * a null list nothing is stored but the redraw still runs.
     */
    fun updateItems(newList: ArrayList<Athlete>) {
        items?.clear()
        items?.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AthleteViewHolder {
        val binding: RvAthleteItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_athlete_item,
            parent,
            false
        )
        return AthleteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is then never asked for a position.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: AthleteViewHolder, position: Int) {
        holder.bind(items?.get(position), onItemClickListener)
    }

    class AthleteViewHolder(private val binding: RvAthleteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Athlete?, onItemClickListener: OnItemClickListener) {
            // The click listener is reset on each bind, so a recycled row reports its current
            // athlete; taps do nothing when the athlete or its log_topic is null.
            itemView.setOnClickListener {
                item?.let { item.log_topic?.let { it1 -> onItemClickListener.navigateToTopic(it1) } }
            }
            binding.data = item
            // Applies the new data at once instead of on the next frame, so a recycled row does
            // not briefly show the previous athlete.
            binding.executePendingBindings()
        }
    }
}
