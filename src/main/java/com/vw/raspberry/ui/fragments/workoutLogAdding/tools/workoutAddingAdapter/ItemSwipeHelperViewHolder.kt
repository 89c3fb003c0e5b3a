/*
 * Lets a row react when a swipe starts and ends.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter

interface ItemSwipeHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
