/*
 * Declares what the video presenter can ask its screen to do: deliver data, toggle loaders and
 * show result messages.
 */
package com.vw.raspberry.ui.fragments.video

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.VideosResponse
import com.vw.raspberry.models.videoData.Video
import java.util.ArrayList

/**
 * The interface-level annotation gives every method SkipStrategy, which the state class repeats on
 * each of its commands.
 */
@StateStrategyType(SkipStrategy::class)
interface VideoView : MvpView {

    open fun setAllData(data: VideosResponse)

    open fun clearViews()
    open fun saveViews(data: ArrayList<Video>)
    open fun showLoaders()
    open fun hideLoaders()
    open fun hideSwipeLoaders()
    open fun showToastSuccessFollow(authname: String)
    open fun showToastSuccessUnFollow(authname: String)
    open fun showToastSuccessBlock(authname: String)
    open fun showToastSuccessUnBlock(authname: String)
    open fun showToastSavedvideo()
    /**
     * Block data arrives as a list separate from the video data given to saveViews.
     */
    open fun saveBlockDataViews(data: ArrayList<BlockedUser>)
    open fun showErrorMessage(message: String)
}
