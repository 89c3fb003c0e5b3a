package com.vw.raspberry.ui.fragments.athlete

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    /**
     * Counted in items from the end of the list; the grid constructors multiply it by spanCount so
     * it covers whole rows.
     */
    private var visibleThreshold = 3
    // The current offset index of data you have loaded
    private var currentPage = 0
    // The starting page index
    private var startingPageIndex = 0
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        // Scaled to rows: with 3 spans the threshold becomes 3 * 3 = 9 items.
        visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    /**
     * Staggered grids report one last position per span, so the largest one is used. An empty
     * array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    // We are given a few useful parameters to help us work out if we need to load some more data,
    // but first we check if we are waiting for the previous load to finish.
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = mLayoutManager.itemCount
        // If none of these types match, the position stays 0.
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> lastVisibleItemPosition =
                (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition =
                (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // Loading is forced back on only for an empty list, so the next rise from 0 counts as a
        // finished load rather than starting one.
        if (totalItemCount < previousTotalItemCount) {
            // If the total item count dropped,
            // assume the list is invalidated and should be reset back to initial state
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have reached the threshold
        // and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Example: threshold 3, total 10. Last visible position 7 gives 10, which is not above
            // 10. Position 8 gives 11 and triggers a load.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Blocks further onLoadMore calls on every scroll event until the item count grows
            // past previousTotalItemCount.
            loading = true
        }
    }

    /**
     * Call when the list is replaced. With a count of 0, any non-empty data marks the first load
     * as done.
     */
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    /**
     * Defines the process for actually loading more data based on page
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)
}
