/*
 * Gives LiveChatView a view state with no commands to queue or replay.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.viewstate.MvpViewState

class `LiveChatView$$State` : MvpViewState<LiveChatView>(), LiveChatView{
}
