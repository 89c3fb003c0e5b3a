/*
 * Shows a list of BlockedUsers in a RecyclerView with one data-bound row per user. Each row's
 * remove button reports the user's id and the row position to the OnItemClickListener, which is
 * expected to call removeItem to drop the row. The adapter changes the ArrayList it was given in
 * place, so the caller and the adapter share that list.
 */
package com.vw.raspberry.ui.fragments.blockUser.recyclerViewTools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvBlockUserItemBinding
import com.vw.raspberry.models.blockUser.BlockedUsers

class BlockUserAdapter(
    private val blockUserData: ArrayList<BlockedUsers>,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<BlockUserAdapter.ViewHolder>() {

    class ViewHolder(private val binding: RvBlockUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            blockUser: BlockedUsers,
            onItemClickListener: OnItemClickListener,
            position: Int
        ) {
            // The click handler keeps the position passed at bind time, so a row only learns its
            // new index when it is bound again.
            itemView.findViewById<Button>(R.id.btn_remove).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View) {
                    // unblock gets the user's id first, and then deleteItem gets the row index.
                    onItemClickListener.unblock(blockUser.id)
                    onItemClickListener.deleteItem(position)
                }
            })
            binding.blockUserData = blockUser
            binding.position = position
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RvBlockUserItemBinding>(
            layoutInflater,
            R.layout.rv_block_user_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockUserAdapter.ViewHolder, position: Int) {
        val blockUser: BlockedUsers = blockUserData[position]
        holder.bind(blockUser, onItemClickListener, position)
    }

    override fun getItemCount(): Int {
        return blockUserData.size
    }

    fun removeItem(position: Int) {
        blockUserData.removeAt(position)
        notifyItemRemoved(position)
        // The rows after the removed one have each moved up by one index, so they are bound again
        // to refresh the positions their click handlers hold.
        notifyItemRangeChanged(position, blockUserData.size)
    }

    fun setBlockUserItemsList(blockUserItemList: ArrayList<BlockedUsers>) {
        // Appends to the current items rather than replacing them, and notifyDataSetChanged then
        // rebinds every row.
        blockUserData.addAll(blockUserItemList)
        notifyDataSetChanged()
    }
}
