/*
 * Tells Moxy how to fill GenerateDietPlanFragment's presenter field: getPresenterFields returns a
 * single entry named "presenter" with no tag, whose providePresenter creates a new
 * GenerateDietPlanPresenter and whose bind assigns it to the fragment.
 */
package com.vw.raspberry.ui.fragments.generateDietPlan

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

// Moxy finds this class by its name
class `GenerateDietPlanFragment$$PresentersBinder` : PresenterBinder<GenerateDietPlanFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<GenerateDietPlanFragment>> =
        ArrayList<PresenterField<GenerateDietPlanFragment>>(1).apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<GenerateDietPlanFragment>(
        "presenter",
        null,
        GenerateDietPlanPresenter::class.java
    ) {
        override fun bind(target: GenerateDietPlanFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only makes GenerateDietPlanPresenter.
            target.presenter = presenter as GenerateDietPlanPresenter
        }

        override fun providePresenter(delegated: GenerateDietPlanFragment): MvpPresenter<*> =
            GenerateDietPlanPresenter()
    }
}
