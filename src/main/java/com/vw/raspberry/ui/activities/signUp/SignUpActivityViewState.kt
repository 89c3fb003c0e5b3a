/*
 * View state for SignUpActivityView; with no methods to forward, it queues nothing.
 */
package com.vw.raspberry.ui.activities.signUp

import com.arellomobile.mvp.viewstate.MvpViewState

class `SignUpActivityView$$State` : MvpViewState<SignUpActivityView>(), SignUpActivityView {
}
