/*
 * Empty view state: the view declares no commands, so nothing is recorded or replayed.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.viewstate.MvpViewState

class `EditLiveStreamView$$State` : MvpViewState<EditLiveStreamView>(), EditLiveStreamView
