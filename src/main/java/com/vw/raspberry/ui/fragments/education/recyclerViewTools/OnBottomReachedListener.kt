/*
 * Declares an empty listener interface with no methods to implement.
 */
package com.vw.raspberry.ui.fragments.education.recyclerViewTools

interface OnBottomReachedListener {
}
