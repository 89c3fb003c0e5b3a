/*
 * Moxy-backed screen that shows forums in a two-column staggered grid above a list of latest
 * discussions. The presenter pushes results back through the ForumsView callbacks, and each result
 * replaces the matching adapter's contents. A swipe, or reselecting the tab while already at the
 * top, calls presenter.getForums on a new background thread. Row clicks go to the forum or topic
 * screen through Navigation directions. The adapters outlive the view, so they reattach when the
 * view is recreated.
 */
package com.vw.raspberry.ui.fragments.forums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentForumsBinding
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.forums.tools.DiscussionAdapter
import com.vw.raspberry.ui.fragments.forums.tools.ForumsAdapter
import com.vw.raspberry.ui.fragments.forums.tools.OnItemClickListener
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage
import com.vw.raspberry.utils.OnTabReselectedListener
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ForumsFragment : MvpAppCompatFragment(), ForumsView, OnItemClickListener,OnTabReselectedListener {

    /**
     * Filled in by Moxy through the generated PresentersBinder, whose providePresenter builds a
     * new ForumsPresenter.
     */
    @InjectPresenter
    lateinit var presenter: ForumsPresenter

    private lateinit var forumsAdapter: ForumsAdapter
    private lateinit var discussionAdapter: DiscussionAdapter

    private lateinit var binding: FragmentForumsBinding
    /**
     * Assigned in onViewCreated; loader or error callbacks that arrive before then throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: MainActivity
    /**
     * These getters look the view up again on every access through requireView, so they throw
     * IllegalStateException outside the time the view exists.
     */
    private val rv_forums get() = requireView().findViewById<RecyclerView>(R.id.rv_forums)
    private val rv_latest_discussions get() = requireView().findViewById<RecyclerView>(R.id.rv_latest_discussions)
    private val swipe_refresh_layout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    private val nested_scroll_view get() = requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast is needed because inflate is typed to the general ViewDataBinding here.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_forums, container, false
        ) as FragmentForumsBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity = requireActivity() as MainActivity

        // Adapters are created once per fragment instance and reattached below on later views.
        // Forums are requested only while the presenter holds no forums.
        if (!::forumsAdapter.isInitialized) {
            forumsAdapter = ForumsAdapter(ArrayList(), this)
            discussionAdapter = DiscussionAdapter(ArrayList(), this)
        }
        if (presenter.forumsArray.isEmpty()) {
            presenter.getForums()
        }

        rv_forums.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        rv_forums.adapter = forumsAdapter

        rv_latest_discussions.adapter = discussionAdapter

        // The refresh runs off the main thread; hideSwipeLoaders is what turns the spinner off
        // again.
        swipe_refresh_layout.setOnRefreshListener {
            Thread {
                presenter.getForums()
            }.start()
        }

        }

    /**
     * At scrollY 0 a reselect starts a refresh with the spinner shown. Otherwise it only scrolls
     * back to the top. The smooth scroll runs in both cases.
     */
    override fun onTabReselected() {
        if(nested_scroll_view.scrollY == 0) {
            swipe_refresh_layout.isRefreshing = true
            Thread {
                presenter.getForums()
            }.start()
        }
        nested_scroll_view.smoothScrollTo(0,0)
    }

    /**
     * Clearing first makes each delivery replace the grid instead of adding to it.
     */
    override fun setForums(forumItemsList: ArrayList<Forums>) {
        forumsAdapter.clearForumList()
        forumsAdapter.setForumItemsList(forumItemsList)
    }

    override fun setLatestDiscussion(latestDiscussionItemsList: ArrayList<Topics>) {
        discussionAdapter.clearItemsList()
        discussionAdapter.setDiscussionItemsList(latestDiscussionItemsList)
        // The layout's isDataLoaded flag turns true only when discussions arrive, not when forums
        // arrive.
        binding.isDataLoaded = true
    }

    override fun showLoader() {
        mActivity.showLoader()
    }

    override fun hideLoader() {
        mActivity.hideLoader()
    }

    override fun hideSwipeLoaders() {
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * The clicked Forums object is passed whole as a navigation argument to the forum screen.
     */
    override fun navigateToItem(data: Forums) {
        findNavController().navigate(
            ForumsFragmentDirections.actionForumsFragmentToForumByIdFragment(
                data
            )
        )
    }

    override fun navigateToTopicItem(data: Topics) {
        findNavController().navigate(
            ForumsFragmentDirections.actionForumsFragmentToTopicByIdFragment(
                data
            )
        )
    }

    /**
     * Both lookups go straight to the presenter, which answers through the ForumsView callbacks.
     */
    override fun getForumById(id: Int) {
        presenter.getForumInfo(id)
    }

    override fun getTopicById(id: Int,page: Int) {
        presenter.getTopicInfo(id,page)
    }


    override fun showErrorMessage(message: String) {
        mActivity.showFailureMessage(message)
    }
}
