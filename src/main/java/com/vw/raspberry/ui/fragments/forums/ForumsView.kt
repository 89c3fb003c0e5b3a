/*
 * Lists what the forums screen can be told to do: fill the forum and latest-discussion lists,
 * toggle loaders, and show an error message.
 */
package com.vw.raspberry.ui.fragments.forums

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics

interface ForumsView : MvpView {

    fun setForums(forumItemsList: ArrayList<Forums>)
    fun setLatestDiscussion(latestDiscussionItemsList: ArrayList<Topics>)
    fun showLoader()
    fun hideLoader()
    fun hideSwipeLoaders()
    fun showErrorMessage(message: String)

}
