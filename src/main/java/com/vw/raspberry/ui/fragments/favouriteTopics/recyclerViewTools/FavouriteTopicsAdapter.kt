/*
 * Shows a RecyclerView list of favourite topics, binds each row through data binding, and handles
 * row deletion. The adapter changes the same ArrayList that was passed to its constructor, so the
 * caller's list changes too. A row's delete icon reports the row's position and its topic id to
 * the listener. Rows leave the list only when deleteItem here is called.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics.recyclerViewTools

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvFavouriteTopicsBinding
import com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList

class FavouriteTopicsAdapter (
    private val favouriteTopicsData:ArrayList<FavouriteTopicsList>,
    private val onItemClickListener:OnItemClickListener)
    :RecyclerView.Adapter<FavouriteTopicsAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteTopicsAdapter.ViewHolder {

        val binding:RvFavouriteTopicsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),R.layout.rv_favourite_topics,
            parent,false)
        return ViewHolder(binding)
    }



    override fun onBindViewHolder(holder: FavouriteTopicsAdapter.ViewHolder, position: Int) {
        holder.bind(favouriteTopicsData[position],onItemClickListener,position)

    }

    override fun getItemCount(): Int = favouriteTopicsData.size

    class ViewHolder (private val mBinding:RvFavouriteTopicsBinding):RecyclerView.ViewHolder(mBinding.root) {

        fun bind(topicsData: FavouriteTopicsList,
                 onItemClickListener: OnItemClickListener,
                 position: Int){

            // The click lambda keeps the position from this bind call. It stays correct only as
            // long as rows are rebound after each removal.
            val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete_topics)
            ivDelete.setOnClickListener {
                onItemClickListener.deleteItem(position)
                onItemClickListener.deleteTopic(topicsData.id)

            }
            mBinding.data = topicsData
            mBinding.position = position
            mBinding.executePendingBindings()

        }

    }

    fun deleteItem(position: Int){
        favouriteTopicsData.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from position onward so that each one gets its new, lower position. For
        // example, with five rows and a delete at 1, the list shrinks to four and rows 1 through 4
        // are rebound. The count is the remaining size, which always reaches the end of the list.
        notifyItemRangeChanged(position,favouriteTopicsData.size)
    }

    fun addData(topicsData: ArrayList<FavouriteTopicsList>){
        favouriteTopicsData.addAll(topicsData)
        notifyDataSetChanged()
    }
}
