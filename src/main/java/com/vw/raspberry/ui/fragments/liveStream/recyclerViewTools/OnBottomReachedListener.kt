/*
 * Empty interface that declares no methods, so implementing it adds no callbacks.
 */
package com.vw.raspberry.ui.fragments.liveStream.recyclerViewTools

interface OnBottomReachedListener
