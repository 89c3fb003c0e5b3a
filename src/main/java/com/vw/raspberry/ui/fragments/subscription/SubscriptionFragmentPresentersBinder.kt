/*
 * Tells the Moxy MVP library how to supply and inject the fragment's presenter field.
 * getPresenterFields returns one PresenterField describing the field named "presenter". When the
 * library needs a presenter, providePresenter builds a new SubscriptionPresenter, and bind writes
 * the instance the library hands over into the fragment.
 */
package com.vw.raspberry.ui.fragments.subscription

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SubscriptionFragment$$PresentersBinder` : PresenterBinder<com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment>() {
    inner class presenterBinder : PresenterField<com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment>(
        "presenter",
        null,
        com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter::class.java
    ) {
        override fun bind(target: com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast holds because this field is declared with SubscriptionPresenter
            // as its presenter class.
            target.presenter = presenter as com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter
        }
        override fun providePresenter(delegated: com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment): MvpPresenter<*> {
            return com.vw.raspberry.ui.fragments.subscription.SubscriptionPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment>> {
        // Capacity 1 matches the single presenter field on the fragment.
        val resultBinding: MutableList<PresenterField<com.vw.raspberry.ui.fragments.subscription.SubscriptionFragment>> = java.util.ArrayList(1)
        resultBinding.add(presenterBinder())
        return resultBinding
    }
}
