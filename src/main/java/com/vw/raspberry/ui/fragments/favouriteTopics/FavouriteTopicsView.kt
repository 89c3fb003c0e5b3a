/*
 * Commands the presenter sends to the favourite-topics screen, each passing through the view state
 * before it reaches the fragment.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList

interface FavouriteTopicsView : MvpView {
    fun addData(data: ArrayList<FavouriteTopicsList>)
    fun hideLoaders()
    fun showToastDeleteSuccess()
    fun showToastEmptyData()
}
