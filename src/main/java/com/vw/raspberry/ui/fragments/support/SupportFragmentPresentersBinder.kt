/*
 * Lets the Moxy framework fill SupportFragment's one presenter field. The returned list holds a
 * single PresenterField. Its providePresenter builds a new SupportPresenter, and its bind writes
 * the instance it is given into the fragment's presenter property.
 */
package com.vw.raspberry.ui.fragments.support

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SupportFragment$$PresentersBinder` : PresenterBinder<SupportFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SupportFragment>> {
        val result: MutableList<PresenterField<SupportFragment>> = ArrayList(1)
        result.add(presenterBinder())
        return result
    }

    /**
     * The name "presenter" matches the fragment property that bind assigns.
     */
    inner class presenterBinder constructor() : PresenterField<SupportFragment>("presenter", null, SupportPresenter::class.java) {
        public override fun bind(target: SupportFragment, presenter: MvpPresenter<*>){
            // This cast throws if the supplied presenter is not a SupportPresenter.
            target.presenter = presenter as SupportPresenter
        }

        public override fun providePresenter(delegated: SupportFragment): MvpPresenter<*>{
            // A new instance is built on every call, with no constructor arguments.
            return SupportPresenter()
        }

    }

}
