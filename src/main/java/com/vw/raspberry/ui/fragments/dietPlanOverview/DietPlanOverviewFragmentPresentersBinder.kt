/*
 * Tells the MVP library that DietPlanOverviewFragment has one presenter field, named "presenter".
 * The library calls providePresenter to build a new DietPlanOverviewPresenter when it has none
 * stored. It then calls bind to put that presenter into the fragment's @InjectPresenter field.
 */
package com.vw.raspberry.ui.fragments.dietPlanOverview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `DietPlanOverviewFragment$$PresentersBinder` : PresenterBinder<DietPlanOverviewFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DietPlanOverviewFragment>> {
        val presenters = ArrayList<PresenterField<DietPlanOverviewFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<DietPlanOverviewFragment>(
        "presenter",
        null,
        DietPlanOverviewPresenter::class.java
    ){
        override fun bind(
            target: DietPlanOverviewFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field was registered with DietPlanOverviewPresenter's
            // class.
            target.presenter = presenter as DietPlanOverviewPresenter
        }

        override fun providePresenter(delegated: DietPlanOverviewFragment): MvpPresenter<*> {
            return DietPlanOverviewPresenter()
        }
    }

}
