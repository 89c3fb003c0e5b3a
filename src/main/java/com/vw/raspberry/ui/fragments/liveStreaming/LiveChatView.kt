/*
 * Declares a view contract with no methods beyond those of MvpView.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.MvpView

interface LiveChatView: MvpView {

}
