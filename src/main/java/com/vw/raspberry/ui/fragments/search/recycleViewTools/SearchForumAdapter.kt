/*
 * Lists forum topics from search results, binding each Topics item into a data-bound row whose tap
 * opens that topic through the OnItemClickListener. addSearchData appends results and
 * clearVideoList removes them; both change the list in place and redraw all rows.
 */
package com.vw.raspberry.ui.fragments.search.recycleViewTools

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvForumByIdItemBinding
import com.vw.raspberry.models.topic.Topics

class SearchForumAdapter(
    private val searchforumData: ArrayList<Topics>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SearchForumAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding: RvForumByIdItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_forum_by_id_item,
                parent,
                false
            )
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val forumData = searchforumData[position]
        val onItemClickListener: OnItemClickListener = onItemClickListener
        holder.bind(forumData, onItemClickListener, position)
    }

    override fun getItemCount(): Int {
        return searchforumData.size
    }

    fun addSearchData(searchData: ArrayList<Topics>) {
        searchforumData.addAll(searchData)
        notifyDataSetChanged()
    }

    fun clearVideoList() {
        searchforumData.clear()
        notifyDataSetChanged()
    }

    /**
     * Nested rather than inner because it needs nothing from the adapter; the listener reaches it
     * through bind.
     */
    class ViewHolder(private val mBinding: RvForumByIdItemBinding) :
        RecyclerView.ViewHolder(mBinding.getRoot()) {
        fun bind(
            forumData: Topics,
            onItemClickListener: OnItemClickListener,
            position: Int
        ) {
            Log.e("ForumData", ">>>>" + forumData.title)
            // The whole row is the tap target, and its handler is replaced on every bind so it
            // opens the topic currently shown.
            itemView.setOnClickListener { view: View? ->
                onItemClickListener.navigateToSearchTopicFragment(
                    forumData
                )
            }
            // Sets the topic variable and flushes the binding at once, so a recycled row shows the
            // new topic immediately.
            mBinding.setTopic(forumData)
            mBinding.executePendingBindings()
        }
    }
}
