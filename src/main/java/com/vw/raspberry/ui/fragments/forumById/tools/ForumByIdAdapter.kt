/*
 * RecyclerView adapter that shows a list of Topics through data binding, one row per entry of the
 * mutable forumData list. Each row's click hands its bound topic to the listener's navigateToItem.
 * New data is appended with addForumData, which redraws the whole list. clearList empties the list
 * without notifying, so callers follow it with addForumData to refresh the screen.
 */
package com.vw.raspberry.ui.fragments.forumById.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvForumByIdItemBinding
import com.vw.raspberry.models.topic.Topics

class ForumByIdAdapter(
        val forumData: ArrayList<Topics>,
        private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ForumByIdAdapter.ViewHolder>() {


    class ViewHolder(private val mBinding: RvForumByIdItemBinding) :
            RecyclerView.ViewHolder(mBinding.root) {
        /**
         * The click listener is set again on every bind, so a recycled holder always reports the
         * topic it currently shows, not one from an earlier position.
         */
        fun bind(forumData: Topics, onItemClickListener: OnItemClickListener, position: Int) {
            itemView.setOnClickListener {
                onItemClickListener.navigateToItem(forumData)
            }
            mBinding.topic = forumData
            // Runs the binding at once instead of on the next frame, so a recycled row never
            // briefly shows the previous topic's values.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RvForumByIdItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_forum_by_id_item,
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(forumData[position], onItemClickListener, position)

    override fun getItemCount(): Int = forumData.size

    /**
     * Only empties the backing list; the RecyclerView is not told, so old rows stay on screen
     * until the next notify from addForumData.
     */
    fun clearList() {
        forumData.clear()
    }

    /**
     * Appends to any existing rows rather than replacing them, then uses a full
     * notifyDataSetChanged, so every visible row is rebound.
     */
    fun addForumData(forumData: ArrayList<Topics>) {
        this.forumData.addAll(forumData)
        notifyDataSetChanged()
    }

}
