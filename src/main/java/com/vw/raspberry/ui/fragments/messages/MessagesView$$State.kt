/*
 * Moxy view state for MessagesView; it defines no commands to replay.
 */
package com.vw.raspberry.ui.fragments.messages

import com.arellomobile.mvp.viewstate.MvpViewState

class `MessagesView$$State` : MvpViewState<MessagesView>(), MessagesView {

}
