/*
 * Shows a training summary and its meals on one screen. Layout data binding receives both objects.
 * When the view is created, it asks its Moxy-injected presenter to load the "diet-planner" tab.
 * The presenter later calls setTotalInfo and setMealsInfo, which place the returned objects into
 * the binding variables total and meals.
 */
package com.vw.raspberry.ui.fragments.trainingDays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentTrainingDaysBinding
import com.vw.raspberry.models.dietPlanner.Meals
import com.vw.raspberry.models.dietPlanner.Training

class TrainingDaysFragment :MvpAppCompatFragment(), TrainingDaysView{
    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    lateinit var binding:FragmentTrainingDaysBinding
    @InjectPresenter
    lateinit var presenter: TrainingDaysPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_days, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's request is asynchronous, so the screen fills in only when the callbacks
        // arrive.
        presenter.setTrainingInfo("diet-planner")
    }
    override fun setTotalInfo(data: Training) {
        binding.total = data
    }
    override fun setMealsInfo(data: Meals) {
        binding.meals = data
    }
}
