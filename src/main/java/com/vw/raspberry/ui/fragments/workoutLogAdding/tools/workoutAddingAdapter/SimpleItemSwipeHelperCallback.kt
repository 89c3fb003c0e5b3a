/*
 * Passes a finished swipe to the adapter's onItemDismiss with the row's adapter position. Holders
 * that implement ItemSwipeHelperViewHolder are told when a gesture starts and when it ends.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe either way to dismiss a row (no dragging); the holder is highlighted while swiped.
 */
class SimpleItemSwipeHelperCallback(private val adapter: ItemSwipeHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * No drag directions are allowed. START and END are relative, so they swap sides in
     * right-to-left layouts.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)

    /**
     * With no drag direction allowed, a move is never offered.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.absoluteAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) (viewHolder as? ItemSwipeHelperViewHolder)?.onItemSelected()
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super first resets the swipe translation on the view, and only then does the holder drop
        // its highlight.
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemSwipeHelperViewHolder)?.onItemClear()
    }
}
