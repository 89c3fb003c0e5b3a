/*
 * Connects ForumByIdFragment's presenter field to the mvp library. getPresenterFields reports one
 * field, named "presenter" with no tag. Its bind casts the supplied presenter to
 * ForumByIdPresenter and stores it in the fragment. Its providePresenter builds a new
 * ForumByIdPresenter whenever the library asks for one.
 */
package com.vw.raspberry.ui.fragments.forumById

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `ForumByIdFragment$$PresentersBinder` : PresenterBinder<ForumByIdFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ForumByIdFragment>> {
        val presenters = ArrayList<PresenterField<ForumByIdFragment>>(1)
        presenters.add(
            presenterBinder()
        )
        return presenters
    }

    inner class presenterBinder
        : PresenterField<ForumByIdFragment>("presenter", null, ForumByIdPresenter::class.java) {
        public override fun bind(target: ForumByIdFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ForumByIdPresenter
        }

        public override fun providePresenter(delegated: ForumByIdFragment): MvpPresenter<*> {
            return ForumByIdPresenter()
        }
    }
}
