/*
 * Declares a single callback that takes the position of a row to remove.
 */
package com.vw.raspberry.ui.fragments.blockUser.recyclerViewTools

interface OnBottomReachedListener {
     fun removeItem(position: Int)
}
