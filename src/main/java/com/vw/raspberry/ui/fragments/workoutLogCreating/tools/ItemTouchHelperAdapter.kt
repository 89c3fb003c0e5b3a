/*
 * Lets a drag helper ask the adapter to move an item between positions.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating.tools

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
