package com.vw.raspberry.ui.fragments.liveStreaming

/**
 * Sorts ascending by comment_time; a non-numeric value throws NumberFormatException.
 */
class ChatOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The server replaces ServerValue.TIMESTAMP with a long value
        val x = (o1 as ChatMessage).comment_time.toString().toLong()
        val y = (o2 as ChatMessage).comment_time.toString().toLong()
        return x.compareTo(y)
    }
}
