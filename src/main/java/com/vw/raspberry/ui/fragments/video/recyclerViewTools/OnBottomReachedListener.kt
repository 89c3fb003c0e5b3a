/*
 * Declares an empty interface that has no methods to implement.
 */
package com.vw.raspberry.ui.fragments.video.recyclerViewTools

interface OnBottomReachedListener
