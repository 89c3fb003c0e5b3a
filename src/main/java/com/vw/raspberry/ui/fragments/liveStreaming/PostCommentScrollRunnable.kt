/*
 * Runs after a successful post and scrolls to the bottom only when nothing is visible yet or the
 * user is already viewing one of the last three items, the same test LoadChatListener uses.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.R

class PostCommentScrollRunnable(private val fragment: LiveChatFragment) : Runnable {

    override fun run() {
        if (fragment.requireView().findViewById<RecyclerView>(R.id.chat_recycler_view) != null) {
            val last_item = (fragment.requireView().findViewById<RecyclerView>(R.id.chat_recycler_view)?.layoutManager as LinearLayoutManager)
            if (last_item.findLastVisibleItemPosition() == -1 || last_item.findLastVisibleItemPosition() >= fragment.chatRecyclerAdapter?.itemCount!! - 3) {
                fragment.scrollToBottom(true)
            }
        }
    }
}
