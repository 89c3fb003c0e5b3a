/*
 * Callbacks that a following row uses to unfollow a user and drop its row.
 */
package com.vw.raspberry.ui.fragments.following.recyclerViewTools

interface OnItemClickListener {
    fun unFollowUser(id:Int, action:String)
    fun deleteItem(position: Int)
}
