/*
 * Tells Moxy about the fragment's single presenter field. It lists that field, builds a fresh
 * BlockUserPresenter when none is kept, and assigns the presenter to the fragment's property.
 */
package com.vw.raspberry.ui.fragments.blockUser

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

// Named after Moxy's generated binder naming convention.
class `BlockUserFragment$$PresentersBinder` : PresenterBinder<BlockUserFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BlockUserFragment>> {
        val presenters: MutableList<PresenterField<BlockUserFragment>> =
            ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * "presenter" names the fragment property; the null tag leaves Moxy to choose its default tag.
     */
    inner class presenterBinder :
        PresenterField<BlockUserFragment>("presenter", null,
            BlockUserPresenter::class.java) {

        override fun bind(target: BlockUserFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter for this field only builds
            // BlockUserPresenter.
            target.presenter = presenter as BlockUserPresenter
        }

        override fun providePresenter(delegated: BlockUserFragment): MvpPresenter<*> {
            return BlockUserPresenter()
        }

    }

}
