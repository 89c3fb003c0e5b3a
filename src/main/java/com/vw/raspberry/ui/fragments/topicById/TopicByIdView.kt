/*
 * Declares the calls a presenter makes on the topic screen: show a topic, hide the loader, show
 * and change subscription status, confirm subscribe results with a toast, and pass on user search
 * results.
 */
package com.vw.raspberry.ui.fragments.topicById

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.api.responseObject.Data
import com.vw.raspberry.models.topic.TopicData

interface TopicByIdView :MvpView {
    fun setTopic(data: TopicData)
    fun hideLoader()
    fun haveSubscribe()
    fun dontHaveSubscribe()
    fun changeStatusToSubscribe()
    fun changeStatusToUnsubscribe()
    fun showToastSuccessSubscribed()
    fun showToastSuccessUnsubscribed()
    fun saveSearchUserViews(searchData:ArrayList<Data>)
}
