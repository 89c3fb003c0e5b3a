/*
 * Commands the presenter can send to the fragment. Under SkipStrategy, each one reaches only the
 * views attached at that moment and is not kept.
 */
package com.vw.raspberry.ui.fragments.profileSettings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse

@StateStrategyType(SkipStrategy::class)
interface ProfileSettingsView : MvpView {
    fun setData(data: ProfileSettingsResponse)
    fun hideLoader()
    fun navigateToOverview()
    fun navigateToGenerateDiet()
}
