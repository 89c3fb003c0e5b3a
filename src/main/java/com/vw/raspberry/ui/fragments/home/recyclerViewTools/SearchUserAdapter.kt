/*
 * Shows users found by a search in a RecyclerView and reports which one was tapped. Each row is
 * inflated from rv_searchuser_item with data binding and filled by ViewHolder.bind. A tap passes
 * that row's userLogin to the OnTagClickListener, and updateItems swaps the rows in place.
 */
package com.vw.raspberry.ui.fragments.home.recyclerViewTools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.Data
import com.vw.raspberry.databinding.RvSearchuserItemBinding
import java.util.ArrayList

class SearchUserAdapter(list: ArrayList<Data>?, private val onItemClickListener: OnTagClickListener) :
    RecyclerView.Adapter<SearchUserAdapter.ViewHolder>() {
        /**
         * Keeps the caller's list itself, so updateItems also changes that list; if it is null,
         * the adapter stays empty.
         */
        private val SearchUserData: ArrayList<Data>? = list

        class ViewHolder(private val binding: RvSearchuserItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(data: Data, onItemClickListener: OnTagClickListener, position: Int) {
                itemView.findViewById<ConstraintLayout>(R.id.userlist).setOnClickListener {
                    onItemClickListener.tagSelected(data.userLogin)
                }
                binding.searchUserData = data
                binding.position = position
                binding.executePendingBindings()
            }
        }
        fun updateItems(newList: ArrayList<Data>) {
            // Clearing before addAll means passing this adapter's own list as newList leaves it
            // empty.
            this.SearchUserData?.clear()
            this.SearchUserData?.addAll(newList)
            notifyDataSetChanged()
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: RvSearchuserItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_searchuser_item, parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The !! holds because getItemCount returns 0 for a null list, so no row is ever bound
            // then.
            holder.bind(SearchUserData!![position], onItemClickListener, position)
        }

        override fun getItemCount(): Int {
            return if (SearchUserData != null) SearchUserData!!.size else 0
        }
    }
