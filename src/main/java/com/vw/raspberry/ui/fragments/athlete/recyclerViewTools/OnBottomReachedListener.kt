/*
 * Declares an empty interface; implementers take on no methods.
 */
package com.vw.raspberry.ui.fragments.athlete.recyclerViewTools

interface OnBottomReachedListener {
}
