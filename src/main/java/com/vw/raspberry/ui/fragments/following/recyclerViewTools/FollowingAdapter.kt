/*
 * Shows the list of followed users in a RecyclerView and lets each row trigger an unfollow. The
 * adapter keeps the ArrayList it is given and both appends to it and removes from it. Each row's
 * binding receives the item and its position. The row's button calls the OnItemClickListener
 * twice: first to unfollow by the item's id, then to delete that position, which the listener can
 * pass on to removeItem.
 */
package com.vw.raspberry.ui.fragments.following.recyclerViewTools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvFollowingItemBinding
import com.vw.raspberry.models.following.FollowingList

import java.util.ArrayList

class FollowingAdapter(
    private val followingData: ArrayList<FollowingList>,
    private val onItemClickListener: OnItemClickListener,
    )
    : RecyclerView.Adapter<FollowingAdapter.ViewHolder>() {

    class ViewHolder(private val binding: RvFollowingItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(followingData: FollowingList, onItemClickListener: OnItemClickListener, position: Int) {
            // The click handler captures the position given at bind time, so deleteItem gets the
            // index this row had when it was last bound.
            itemView.findViewById<Button>(R.id.btn_unFollow).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    onItemClickListener.unFollowUser(followingData.id, "unfollow")
                    onItemClickListener.deleteItem(position)
                }
            })
            binding.setFollowing(followingData)
            binding.setPosition(position)
            // Applies the binding right away so the row shows its new item before it is drawn, not
            // on a later frame.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : RvFollowingItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.rv_following_item,
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(followingData[position], onItemClickListener, position)
    }

    override fun getItemCount(): Int {
        return followingData.size
    }

    /**
     * Appends instead of replacing, so repeated calls add up, then redraws every row.
     */
    fun setFollowingItemsList(followingItemList:ArrayList<FollowingList>){
        followingData.addAll(followingItemList)
        notifyDataSetChanged()

    }

    fun removeItem(position: Int) {
        followingData.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed index onward so each row's stored position is
        // refreshed after the shift.
        notifyItemRangeChanged(position, followingData.size)
    }

}
