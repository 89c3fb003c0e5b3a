/*
 * Runs LinearLayoutManager's layout pass but catches only IndexOutOfBoundsException, which it logs
 * with its stack trace. The rest of that pass is skipped, and any other exception still
 * propagates.
 */
package com.vw.raspberry.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Swallows RecyclerView's "Inconsistency detected" crash when the list changes under a layout pass.
 */
class WrapContentLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLLM", "onLayoutChildren", e)
        }
    }
}
