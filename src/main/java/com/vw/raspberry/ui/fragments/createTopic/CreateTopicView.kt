/*
 * Declares the two UI callbacks the create-topic presenter invokes once a request finishes.
 */
package com.vw.raspberry.ui.fragments.createTopic

import com.arellomobile.mvp.MvpView

interface CreateTopicView : MvpView {
    fun hideLoader()

    fun showSuccessToast()
}
