/*
 * Shows a mutable list of notifications in a RecyclerView, binding each row through data binding
 * and sending row taps to an OnItemClickListener. The adapter edits the constructor's list in
 * place, so the caller's list changes as well. Helper methods mark a row read, or remove, clear or
 * append rows, and then notify RecyclerView so that the affected rows are rebound.
 */
package com.vw.raspberry.ui.fragments.notifications.tools

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvNotificationsItemBinding
import com.vw.raspberry.models.notifications.Notifications

import java.util.ArrayList

class NotificationsAdapter(private val notifications: ArrayList<Notifications>, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    class ViewHolder(private val mBinding: RvNotificationsItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Position is captured when the row is bound, and removeItem rebinds the rows after it, so
         * their delete taps use the shifted positions.
         */
        fun bind(notifications: Notifications, onItemClickListener: OnItemClickListener, position: Int) {
            itemView.findViewById<ImageView>(R.id.iv_delete_notifications).setOnClickListener {
                // Rows with a null id ignore taps on both the delete icon and the row itself.
                if (notifications.id != null) {
                    onItemClickListener.deleteNotification(notifications.id!!)
                    onItemClickListener.deleteItem(position)
                }
            }

            itemView.setOnClickListener {
                if (notifications.id != null) {
                    onItemClickListener.markAsReadNotification(notifications)
                    onItemClickListener.performAction(notifications)
                }
            }

            mBinding.notifications = notifications
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsAdapter.ViewHolder {
        val binding: RvNotificationsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_notifications_item, parent, false)
        return NotificationsAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationsAdapter.ViewHolder, position: Int) {
        val notifications: Notifications = notifications[position]
        holder.bind(notifications, onItemClickListener, position)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    fun readItem(id: String) {
        // Marks only the first match; an unknown id changes nothing but still refreshes every row.
        val notification = notifications.find { it.id == id }
        notification?.is_read = 1
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Position must be in 0 until size, or removeAt throws IndexOutOfBoundsException.
        notifications.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, notifications.size)
    }

    fun clearListNotifications() {
        notifications.clear()
        notifyDataSetChanged()
    }

    fun addListNotifications(notifications: ArrayList<Notifications>) {
        // Appends after the existing rows without filtering out duplicates.
        this.notifications.addAll(notifications)
        notifyDataSetChanged()
    }

}
