/*
 * Hosts the diet plan screen: inflates its data-bound layout, then sets up a ViewPager2 of tab
 * pages labelled by TabLayoutMediator. The presenter field is filled by Moxy through
 * DietPlanFragment$$PresentersBinder. navigate moves to the diet plan generation destination
 * through the Navigation component.
 */
package com.vw.raspberry.ui.fragments.dietPlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentDietPlanBinding
import com.vw.raspberry.models.dietPlanner.DataDietPlanner
import com.vw.raspberry.ui.fragments.dietPlan.tools.ViewPagerAdapter
import com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewView

class DietPlanFragment : MvpAppCompatFragment(), DietPlanView, DietPlanOverviewView {
    lateinit var binding: FragmentDietPlanBinding
    lateinit var tabLayout: TabLayout
    lateinit var viewPager2: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_diet_plan,
            container,
            false
        )

        // The cast holds because fragment_diet_plan is a data-binding layout whose generated class
        // is FragmentDietPlanBinding.
        this.binding = binding as FragmentDietPlanBinding

        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets childFragmentManager and this fragment's lifecycle, not the activity's.
        var fragmentAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        fragmentAdapter.setData(true);

        viewPager2 = view.findViewById<ViewPager2>(R.id.my_viewpager)
        tabLayout = view.findViewById<TabLayout>(R.id.my_tab_layout)
        viewPager2.adapter = fragmentAdapter

        // Positions above 2 match no branch, and their tabs stay unlabelled.
        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> {
                        tab.setText("Overview")
                    }
                    1 -> {
                        tab.setText("Training Days")
                    }
                    2 -> {
                        tab.setText("Rest Days")
                    }
                }
            }
        // attach must follow setting the adapter; TabLayoutMediator throws IllegalStateException
        // if ViewPager2 has none yet.
        TabLayoutMediator(tabLayout, viewPager2, tabConfigurationStrategy).attach()

    }

    /**
     * Set by Moxy through the generated binder, not by this class.
     */
    @InjectPresenter
    lateinit var presenter: DietPlanPresenter

    override fun setInfoOverview(overview: DataDietPlanner) {
    }

    override fun hideLoader() {
    }

    override fun navigate() {
        // findNavController throws IllegalStateException if this fragment is not inside a NavHost.
        findNavController().navigate(R.id.generateDietPlanFragment)
    }
}
