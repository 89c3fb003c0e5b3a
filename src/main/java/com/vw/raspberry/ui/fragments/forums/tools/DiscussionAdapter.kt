/*
 * Shows a list of Topics in a RecyclerView, one data-bound rv_forum_by_id_item row per entry.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder passes the entry at that
 * position to ViewHolder.bind, which makes a tap anywhere on the row call navigateToTopicItem on
 * the listener. The list given to the constructor is kept by reference and changed in place by
 * clearItemsList and setDiscussionItemsList, each of which then redraws every row.
 */
package com.vw.raspberry.ui.fragments.forums.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvForumByIdItemBinding
import com.vw.raspberry.models.topic.Topics

class DiscussionAdapter(
    private val discussionItemsList : ArrayList<Topics>,
    private val onItemClickListener : OnItemClickListener
) : RecyclerView.Adapter<DiscussionAdapter.ViewHolder>() {

    class ViewHolder(private val binding: RvForumByIdItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(
            discussionItem: Topics,
            onItemClickListener: OnItemClickListener
        ) {
            itemView.setOnClickListener {
                onItemClickListener.navigateToTopicItem(discussionItem)
            }

            binding.topic = discussionItem
            // Applies the topic to the views at once instead of on the next frame, so a recycled
            // row does not briefly show its previous topic.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
                R.layout.rv_forum_by_id_item,
                parent,
                false
                )
            )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(discussionItemsList[position],onItemClickListener)
    }

    override fun getItemCount() = discussionItemsList.size

    fun clearItemsList(){
        this.discussionItemsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so showing only a new set of topics needs clearItemsList to be
     * called first.
     */
    fun setDiscussionItemsList(newDiscussionItemsList : ArrayList<Topics>){
        this.discussionItemsList.addAll(newDiscussionItemsList)
        notifyDataSetChanged()
    }
}
