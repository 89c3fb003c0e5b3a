/*
 * Reports the list position reached when scrolling hits the bottom.
 */
package com.vw.raspberry.ui.fragments.home.recyclerViewTools

interface OnBottomReachedListener {
    fun onBottomReached(position: Int)
}
