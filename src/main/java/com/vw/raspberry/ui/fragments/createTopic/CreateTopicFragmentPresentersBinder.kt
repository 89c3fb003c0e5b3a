/*
 * Gives Moxy the one presenter field of CreateTopicFragment. providePresenter builds a new
 * CreateTopicPresenter, and bind stores it in the fragment's presenter field, which is why that
 * field is lateinit and not private.
 */
package com.vw.raspberry.ui.fragments.createTopic

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `CreateTopicFragment$$PresentersBinder`: PresenterBinder<CreateTopicFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CreateTopicFragment>> {
        val presenterFields: MutableList<PresenterField<CreateTopicFragment>> =
            ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<CreateTopicFragment>("presenter", null,
        CreateTopicPresenter::class.java
    ) {
        override fun bind(target: CreateTopicFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters this binder provides, since providePresenter only
            // creates CreateTopicPresenter.
            target.presenter = presenter as CreateTopicPresenter
        }

        override fun providePresenter(delegated: CreateTopicFragment):
                MvpPresenter<*> = CreateTopicPresenter()
    }


}
