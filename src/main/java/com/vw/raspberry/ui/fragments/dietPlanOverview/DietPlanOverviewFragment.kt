package com.vw.raspberry.ui.fragments.dietPlanOverview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentDietPlanOverviewBinding
import com.vw.raspberry.models.dietPlanner.DataDietPlanner
import com.vw.raspberry.ui.activities.main.MainActivity

class DietPlanOverviewFragment : MvpAppCompatFragment(), DietPlanOverviewView {
    lateinit var binding: FragmentDietPlanOverviewBinding

    @InjectPresenter
    lateinit var presenter: DietPlanOverviewPresenter

    private lateinit var mActivity: MainActivity

    /**
     * on [DietPlanOverviewFragment] create
     * @param inflater set layout to view
     * @param container for view
     * @param savedInstanceState state bundle
     * @return layout
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_diet_plan_overview, container, false)
        return binding.root
    }

    /**
     * on view created call presenter and load data from it
     * @param view to set data for
     * @param savedInstanceState bundle
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity, or this cast throws ClassCastException.
        mActivity = (requireActivity() as MainActivity)
        // The presenter hides this loader through hideLoader after a success, an error response or
        // a failure.
        mActivity.showLoader()
        this.requireView().findViewById<ImageView>(R.id.banner).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://www.meal-guide.example/"))
            startActivity(intent)
        }
        this.requireView().findViewById<Button>(R.id.new_diet_plan_button).setOnClickListener {
            navigate()
        }
        // Runs last so mActivity and both listeners are set before any result can reach hideLoader
        // or setInfoOverview.
        presenter.getOverviewInfo("diet-planner")
    }

    /**
     * set to [binding] data from parser
     * @param overview of diet plan
     * */
    override fun setInfoOverview(overview: DataDietPlanner) {
        // Called only when the response carried overview data.
        binding.data = overview
        binding.isDataLoaded = true
    }

    /**
     * hide loader in activity
     * */
    override fun hideLoader() {
        // Requires onViewCreated to have assigned mActivity before this runs.
        mActivity.hideLoader()
    }

    /**
     * navigate to [GenerateDietPlanFragment]
     * */
    override fun navigate() {
        findNavController()
            .navigate(R.id.generateDietPlanFragment)
    }

}
