/*
 * Tells Moxy how to fill DietPlanFragment's single @InjectPresenter field. presenterBinder creates
 * a DietPlanPresenter with no arguments when Moxy needs one and assigns the instance to
 * target.presenter. The cast there throws ClassCastException if Moxy hands over any other
 * presenter type.
 */
package com.vw.raspberry.ui.fragments.dietPlan

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `DietPlanFragment$$PresentersBinder` : PresenterBinder<DietPlanFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DietPlanFragment>> {
        val resultField: MutableList<PresenterField<DietPlanFragment>> =
            ArrayList<PresenterField<DietPlanFragment>>(1)
        resultField.add(presenterBinder())
        return resultField
    }

    inner class presenterBinder : PresenterField<DietPlanFragment>(
        "presenter", null,
        DietPlanPresenter::class.java
    ) {
        override fun bind(target: DietPlanFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DietPlanPresenter
        }

        override fun providePresenter(delegated: DietPlanFragment): MvpPresenter<*> {
            return DietPlanPresenter()
        }
    }
}
