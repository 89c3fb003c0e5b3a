/*
 * Lets Moxy fill the fragment's presenter field. getPresenterFields returns one PresenterField
 * named "presenter" with a null tag. Its providePresenter creates a new TopicByIdPresenter, and
 * bind casts the presenter and assigns it to the fragment's lateinit field.
 */
package com.vw.raspberry.ui.fragments.topicById

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `TopicByIdFragment$$PresentersBinder` : PresenterBinder<TopicByIdFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TopicByIdFragment>> {
        val presenterFields = ArrayList<PresenterField<TopicByIdFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<TopicByIdFragment>(
        "presenter",
        null,
        TopicByIdPresenter::class.java
    ) {
        override fun bind(target: TopicByIdFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TopicByIdPresenter
        }

        override fun providePresenter(delegated: TopicByIdFragment): MvpPresenter<*> {
            return TopicByIdPresenter()
        }
    }

}
