/*
 * View contract for the messages screen; it declares no methods.
 */
package com.vw.raspberry.ui.fragments.messages

import com.arellomobile.mvp.MvpView

interface MessagesView: MvpView{

}
