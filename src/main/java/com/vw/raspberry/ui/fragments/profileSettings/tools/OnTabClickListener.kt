/*
 * Callback contract that hands the id of a clicked tab to its owner.
 */
package com.vw.raspberry.ui.fragments.profileSettings.tools

interface OnTabClickListener {
    fun onTabClick(tabId: String)
}
