/*
 * Shows a list of Forums in a RecyclerView, one data-bound rv_forums_item row per entry. Only a
 * tap on the row's iv_forum image reacts: it tells the listener to navigate to that forum and then
 * asks the listener to fetch the forum by its id. The constructor's list is held by reference, so
 * clearForumList and setForumItemsList change the caller's list too and redraw every row.
 */
package com.vw.raspberry.ui.fragments.forums.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvForumsItemBinding
import com.vw.raspberry.models.forumData.Forums

class ForumsAdapter(
    private val forumItemsList : ArrayList<Forums>,
    private val onItemClickListener : OnItemClickListener
) : RecyclerView.Adapter<ForumsAdapter.ViewHolder>() {

    class ViewHolder(private val binding: RvForumsItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(
            forumItem: Forums,
            onItemClickListener: OnItemClickListener
        ){
            itemView.findViewById<ImageView>(R.id.iv_forum).setOnClickListener {
                onItemClickListener.navigateToItem(forumItem)
                // Runs after navigateToItem; when id is null the fetch is skipped, but the
                // navigation has already happened.
                forumItem.id?.toInt()?.let { forumId -> onItemClickListener.getForumById(forumId) }
            }

            //be careful. Data binding is here.
            binding.forumItem = forumItem
            // Forces the forum values into the views now, so a recycled row never shows the
            // previous forum's data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
                R.layout.rv_forums_item,
                parent,
                false
                )
            )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(forumItemsList[position],onItemClickListener)
    }

    override fun getItemCount() = forumItemsList.size

    fun clearForumList(){
        this.forumItemsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds to whatever is already shown, so calling this again without clearForumList first lists
     * the earlier forums a second time.
     */
    fun setForumItemsList(newForumItemsList : ArrayList<Forums>){
        this.forumItemsList.addAll(newForumItemsList)
        notifyDataSetChanged()
    }
}
