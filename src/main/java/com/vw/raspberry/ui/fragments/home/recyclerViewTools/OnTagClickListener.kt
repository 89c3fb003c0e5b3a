/*
 * Receives the login of a chosen user; the value may be null.
 */
package com.vw.raspberry.ui.fragments.home.recyclerViewTools

interface OnTagClickListener {
    fun tagSelected(username: String?)
}
