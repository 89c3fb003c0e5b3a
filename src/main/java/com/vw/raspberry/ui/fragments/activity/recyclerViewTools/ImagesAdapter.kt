/*
 * Feeds a RecyclerView from a list of image strings: each row inflates rv_image_item through data
 * binding, gets its string as the binding's image variable and reports taps to the shared
 * OnItemClickListener with the row's index. The adapter keeps a reference to the list it was given
 * rather than a copy, so changes to that list appear only after the owner notifies the adapter.
 */
package com.vw.raspberry.ui.fragments.activity.recyclerViewTools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvImageItemBinding
import java.util.ArrayList

class ImagesAdapter (
    private val imagesList : ArrayList<String>,
    val onItemClickListener : OnItemClickListener ) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : RvImageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_image_item,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imagesList[position],position)
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }

    inner class ViewHolder(
        private val mBinding : RvImageItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The click listener is set again on every bind because holders are recycled, and position
         * is the row's index at bind time. executePendingBindings applies the new image at once
         * rather than on the next frame.
         */
        fun bind(image : String, position: Int){
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onItemClickListener.onImageClickListener(position)
                }
            })
            mBinding.image = image
            mBinding.executePendingBindings()
        }

    }
}
