/*
 * Shows a list of Tabs in a RecyclerView as data-bound rows and reports row clicks by tab id.
 * onCreateViewHolder inflates the row layout through DataBindingUtil. onBindViewHolder gives the
 * holder the entry at that position and the shared listener, and the holder wires the click.
 */
package com.vw.raspberry.ui.fragments.profileSettings.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvProfileSettingsTabsItemBinding
import com.vw.raspberry.models.Tabs
import java.util.ArrayList

class ProfileSettingsTabsAdapter(
    private val tabsList: ArrayList<Tabs>,
    private val onTabClickListener: OnTabClickListener
) : RecyclerView.Adapter<ProfileSettingsTabsAdapter.ViewHolder>() {

    class ViewHolder(private val binding: RvProfileSettingsTabsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tab: Tabs, onTabClickListener: OnTabClickListener) {
            binding.tab = tab

            // This listener is set again on every bind, so a recycled holder always reports the
            // tab it now shows.
            binding.layoutTabItemContainer.setOnClickListener { onTabClickListener.onTabClick(tab.id) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.rv_profile_settings_tabs_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tabsList[position], onTabClickListener)
    }

    /**
     * The size is read from the list on each call, and the list is held by reference.
     */
    override fun getItemCount() = tabsList.size
}
