/*
 * Callback for back presses that returns a Boolean to its caller.
 */
package com.vw.raspberry.utils

interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
