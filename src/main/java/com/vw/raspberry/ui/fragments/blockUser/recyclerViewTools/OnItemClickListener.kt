/*
 * Callbacks for BlockUserAdapter rows: unblock by user id, then deleteItem by position.
 */
package com.vw.raspberry.ui.fragments.blockUser.recyclerViewTools

interface OnItemClickListener {
    fun deleteItem(position: Int)
    fun unblock(id: Int)
}
