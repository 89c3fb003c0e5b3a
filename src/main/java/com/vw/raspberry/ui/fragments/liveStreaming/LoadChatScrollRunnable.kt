/*
 * When run, it animates the chat list down to its last item.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

class LoadChatScrollRunnable(private val listener: LoadChatListener) : Runnable {

    override fun run() {
        listener.fragment.scrollToBottom(true)
    }
}
