/*
 * Row callbacks: first the list position, then the topic id.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics.recyclerViewTools

interface OnItemClickListener {
    fun deleteItem(position: Int)
    fun deleteTopic(id:Int)
}
