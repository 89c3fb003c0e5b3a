/*
 * Shows rest-day diet data: it inflates a data-bound layout, asks the injected presenter to load
 * data once the view exists, and receives results through the RestDaysView methods, which write
 * them into binding variables. The binding must be set in onCreateView before any of these calls
 * reach the fragment.
 */
package com.vw.raspberry.ui.fragments.restDays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentRestDaysBinding
import com.vw.raspberry.models.dietPlanner.MealsRest
import com.vw.raspberry.models.dietPlanner.Rest

class RestDaysFragment : MvpAppCompatFragment(), RestDaysView {
    /**
     * Filled through the presenters binder; onViewCreated relies on it being set by then.
     */
    @InjectPresenter
    lateinit var presenter: RestDaysPresenter

    /**
     * Assigned only in onCreateView; setTotalInfo or setRestMeals called before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRestDaysBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rest_days, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so each re-created view triggers a new request.
        presenter.setRestInfo("diet-planner")
    }

    override fun setTotalInfo(data: Rest) {
        binding.total = data
    }

    override fun setRestMeals(data: MealsRest) {
        binding.rest = data
    }
}
