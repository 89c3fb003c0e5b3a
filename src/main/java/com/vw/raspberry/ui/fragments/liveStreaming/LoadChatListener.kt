/*
 * Rebuilds the whole chat list from each full snapshot of the chat node. Children that have
 * comment text are kept, sorted by server time and handed to the fragment's adapter, and any
 * stream_end system event closes the chat input. Before updating, it uses the current item count
 * to decide whether to auto-scroll.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import android.os.Handler
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.vw.raspberry.R

class LoadChatListener(val fragment: LiveChatFragment) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        val new_items: MutableList<ChatMessage> = arrayListOf()
        for (item: DataSnapshot in dataSnapshot.children) {
            try {
                // If a child fails to map, the catch block still reads system_event directly from
                // the raw data, so a malformed entry can still close the chat.
                var chatMessage: ChatMessage? = item.getValue(ChatMessage::class.java)
                chatMessage?.let { message ->
                    if (!message.comment.isNullOrEmpty()) {
                        new_items.add(message)
                    }
                    message.system_event?.let {
                        if (it == "stream_end") {
                            fragment.setChatClosed()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("DB", e.toString())
                if (item.hasChild("system_event")) {
                    val event: DataSnapshot = item.child("system_event")
                    if (event.value.toString() == "stream_end") {
                        fragment.setChatClosed()
                    }
                }
            }
        }

        fragment.view?.findViewById<RecyclerView>(R.id.chat_recycler_view)?.let {
            val last_item = (it.layoutManager as LinearLayoutManager)
            // A scroll is scheduled when nothing is visible yet or the last visible index is
            // within three of the count. For example, 10 items and index 7 qualify because 7 >= 7.
            // The count is taken before updateItems below, and the 250 ms delay makes the scroll
            // run after that update.
            if (last_item.findLastVisibleItemPosition() == -1 || last_item.findLastVisibleItemPosition() >= fragment.chatRecyclerAdapter?.itemCount!! - 3) {
                Handler().postDelayed(LoadChatScrollRunnable(this@LoadChatListener), 250)
            }
        }
        // Messages are ordered by comment_time parsed as a Long, so a newer server time comes
        // later.
        val sorted: MutableList<ChatMessage> = ArrayList(new_items.sortedWith(ChatOrderComparator()))
        fragment.chatRecyclerAdapter?.updateItems(sorted)
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.w("API", "loadPost:onCancelled", databaseError.toException())
    }
}
