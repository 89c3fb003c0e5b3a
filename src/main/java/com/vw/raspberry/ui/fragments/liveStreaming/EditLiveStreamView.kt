/*
 * Declares no view commands; it only types the fragment and presenter pairing for Moxy.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.MvpView

interface EditLiveStreamView : MvpView
