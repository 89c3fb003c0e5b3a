/*
 * Declares an empty interface with no methods for types to implement.
 */
package com.vw.raspberry.ui.fragments.activity.recyclerViewTools

interface OnBottomReachedListener
