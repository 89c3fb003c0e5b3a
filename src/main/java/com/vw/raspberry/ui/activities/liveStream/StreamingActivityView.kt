/*
 * Marker view interface for the streaming presenter; it declares no commands beyond MvpView.
 */
package com.vw.raspberry.ui.activities.liveStream

import com.arellomobile.mvp.MvpView

interface StreamingActivityView : MvpView
