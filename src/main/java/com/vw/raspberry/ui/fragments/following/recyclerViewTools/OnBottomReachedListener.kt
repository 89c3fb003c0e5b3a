/*
 * Declares an empty listener type that has no methods to implement.
 */
package com.vw.raspberry.ui.fragments.following.recyclerViewTools

interface OnBottomReachedListener
