/*
 * Shows athletes in a three-column grid, with an MVP presenter loading the data and calling back
 * through setData and the loader methods. When the view is created and the presenter's list is
 * empty, it builds an empty adapter and starts a load. Swipe-to-refresh, and reselecting the tab
 * while at the top, reload on a background thread, and hideSwipeLoaders stops the spinner. Tapping
 * an athlete opens a topic screen by id.
 */
package com.vw.raspberry.ui.fragments.athletes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentAthletesBinding
import com.vw.raspberry.models.Athlete
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.utils.OnTabReselectedListener

class AthletesFragment : MvpAppCompatFragment(), AthletesView, OnItemClickListener,
    OnTabReselectedListener {
    private lateinit var binding: FragmentAthletesBinding
    private lateinit var adapter: AthletesAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var mActivity: MainActivity

    @InjectPresenter
    lateinit var presenter: AthletesPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_athletes,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps this fragment instance, and so its adapter field, across configuration changes.
        retainInstance = true
        mActivity = (requireActivity() as MainActivity)
        recyclerView = requireView().findViewById(R.id.athletes_recycler_view)
        // An adapter is created and a load started only when the presenter holds no athletes yet.
        if (presenter.athletesArray.isEmpty()) {
            adapter = AthletesAdapter(ArrayList(), this)
            presenter.loadData()
        }
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter

        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener {
            // Here loadData runs off the main thread, unlike the first load in onViewCreated.
            Thread {
                presenter.loadData()
            }.start()
        }
    }

    override fun onTabReselected() {
        // Reloads only when the grid is already scrolled to the very top; otherwise reselecting
        // the tab just scrolls up.
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                true
            Thread {
                presenter.loadData()
            }.start()
        }
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Replaces every row with the list the presenter delivers.
     */
    override fun setData(data: ArrayList<Athlete>) {
        adapter.updateItems(data)
    }

    override fun showLoader() {
        mActivity.showLoader()
    }

    override fun hideLoader() {
        mActivity.hideLoader()
    }

    override fun hideSwipeLoaders() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
            false
    }

    /**
     * Builds a Topics from the id alone with an empty second field, and navigates with status
     * false.
     */
    override fun navigateToTopic(topicId: Int) {
        (activity as MainActivity).navigate(
            AthletesFragmentDirections.actionAthletesFragmentToTopicByIdFragment(
                Topics(topicId, ""),
                false
            )
        )
    }
}
