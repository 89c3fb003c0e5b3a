/*
 * Callback with no arguments or result, called on tab reselection.
 */
package com.vw.raspberry.utils

interface OnTabReselectedListener {
    fun onTabReselected()
}
