/*
 * Lets swipe handling tell an adapter which row was dismissed.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter

interface ItemSwipeHelperAdapter {
    fun onItemDismiss(position: Int)
}
