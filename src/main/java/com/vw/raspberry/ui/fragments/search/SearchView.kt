/*
 * Lists the calls a presenter makes on the search screen: results, saved topic and post lists,
 * hiding loaders, and follow or block confirmations. SkipStrategy on the interface applies them
 * only to views attached at call time.
 */
package com.vw.raspberry.ui.fragments.search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.api.responseObject.SearchResultResponse
import com.vw.raspberry.models.search.Post
import com.vw.raspberry.models.topic.Topics
import java.util.ArrayList

@StateStrategyType(SkipStrategy::class)
interface SearchView : MvpView {

    fun hideLoaders()
    fun setAllData(data: SearchResultResponse)
    fun saveViews(data: ArrayList<Topics>)
    fun savevideoViews(data: ArrayList<Post>)
    fun showToastSuccessFollow()
    fun showToastSuccessUnFollow()
    fun showToastSuccessBlock()
    fun showToastSuccessUnBlock()

}
