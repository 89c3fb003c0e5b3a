/*
 * Empty view state for StreamingActivityView, so it has no commands to record or replay to
 * attached views.
 */
package com.vw.raspberry.ui.activities.liveStream

import com.arellomobile.mvp.viewstate.MvpViewState

open class `StreamingActivityView$$State` : MvpViewState<StreamingActivityView>(), StreamingActivityView {
}
