/*
 * Shows chat messages in a RecyclerView, one row per ChatMessage in items. updateItems refills
 * that same list in place and redraws every row. onBindViewHolder passes each row's message and
 * the adapter's context to the holder, which fills in the avatar, name, time and text.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.vw.raspberry.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatRecyclerAdapter(
    var items: ArrayList<ChatMessage>,
    var context: Context,
) :
    RecyclerView.Adapter<ChatRecyclerAdapter.ChatViewHolder>() {


    fun updateItems(newList: List<ChatMessage>) {
        items.clear()
        items.addAll(newList)
        // No per-item diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_message, parent, false)
        return ChatViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        holder.bind(items[position], context)
    }

    class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var avatarImageView: ImageView = view.findViewById(R.id.avatar_image_view)
        private val usernameTextView: TextView = view.findViewById(R.id.username_text_view)
        private val dateTextView: TextView = view.findViewById(R.id.date_text_view)
        private val commentTextView: TextView = view.findViewById(R.id.comment_text_view)

        fun bind(item: ChatMessage, context: Context) {
            // The avatar is loaded with the adapter's context, cropped to a circle and decoded as
            // ARGB_8888.
            Glide
                .with(context)
                .load(item.user_avatar_url)
                .apply(
                    RequestOptions()
                        .circleCrop()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                )
                .into(avatarImageView)
            usernameTextView.text = item.user_name
            // comment_time is turned into a string and parsed as epoch milliseconds. For example,
            // 90000 shows as 00:01 when the default zone is UTC. A null makes date null so the !!
            // throws, and a non-numeric value throws while parsing; both land in the catch.
            try {
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                val date = item.comment_time?.toString()?.toLong()?.let { Date(it) }
                dateTextView.text = sdf.format(date!!)
            }catch (e:Exception){
                Log.d("API", "$e")
                // Holders are reused, so clearing the text keeps a row from showing the previous
                // message's time when parsing fails.
                dateTextView.text = ""
            }
            commentTextView.text = item.comment
        }
    }
}
