/*
 * Lets a row react when a drag starts and ends, for example by changing its background.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating.tools

interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
