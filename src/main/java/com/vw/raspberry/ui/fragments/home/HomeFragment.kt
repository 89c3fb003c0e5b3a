/*
 * Shows the home feed fragment and forwards likes, deletes, blocks, follows and paging to
 * HomePresenter, which pushes results back through the HomeView callbacks. The fragment owns only
 * the binding, the adapter and a MainActivity reference, all set up in onViewCreated. Tab
 * position, tab titles and paging state live in the presenter. Loaders go through the host
 * activity, and navigation goes through either the activity or the nav controller.
 */
package com.vw.raspberry.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.Data
import com.vw.raspberry.databinding.FragmentHomeBinding
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.home.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.home.recyclerViewTools.PostsAdapter
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport
import com.vw.raspberry.utils.OnTabReselectedListener
import java.util.ArrayList

/**
 * The home feed: two tabs from the dashboard reply, paged posts, pull to refresh. The presenter
 * loads page 1 on first attach; a new view gets a new adapter that the view state refills.
 */
class HomeFragment : MvpAppCompatFragment(), HomeView, OnItemClickListener,
    OnTabReselectedListener {

    @InjectPresenter
    lateinit var presenter: HomePresenter
    private lateinit var binding: FragmentHomeBinding
    private lateinit var adapter: PostsAdapter
    private lateinit var mActivity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than MainActivity; later
        // loader and navigation calls rely on it.
        mActivity = requireActivity() as MainActivity
        // The tab highlight is taken from the presenter, which outlives the view, so a recreated
        // view shows the tab that was last chosen.
        binding.isAllActivity = presenter.tabPosition == 0
        // The adapter starts empty and gets the presenter's preferences helper rather than one of
        // its own.
        adapter = PostsAdapter(arrayListOf(), this, presenter.preferencesHelper)
        val layoutManager = LinearLayoutManager(context)
        binding.rvPosts.layoutManager = layoutManager
        binding.rvPosts.adapter = adapter
        // The listener's own page number is ignored; the presenter tracks which page comes next.
        binding.rvPosts.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                presenter.loadNextPage()
            }
        })
        // Pull to refresh always reloads page 1; the spinner stays until the presenter calls
        // hideSwipeLoader.
        binding.swipeRefresh.setOnRefreshListener { presenter.getDashboard(1) }
        binding.tvActivity.setOnClickListener { selectTab(0) }
        binding.tvFriends.setOnClickListener { selectTab(1) }
    }

    private fun selectTab(position: Int) {
        // Tapping the tab already shown does nothing, so no reload is started.
        if (position == presenter.tabPosition) return
        binding.isAllActivity = position == 0
        presenter.selectTab(position)
    }

    /**
     * At the top a reselect refreshes; otherwise it scrolls back to the top.
     */
    override fun onTabReselected() {
        // An offset of 0 means the list is at its very top; only then does a reselect show the
        // spinner and reload page 1.
        if (binding.rvPosts.computeVerticalScrollOffset() == 0) {
            binding.swipeRefresh.isRefreshing = true
            presenter.getDashboard(1)
        }
        // Runs in both cases; at the top it scrolls nowhere.
        binding.rvPosts.smoothScrollToPosition(0)
    }

    override fun clearPostsList() {
        adapter.clearPostsList()
    }

    override fun clearViews() {
        adapter.clearPostsList()
        // Asks the RecyclerView to rebind everything once the list is cleared.
        adapter.notifyDataSetChanged()
    }

    /**
     * Adds a batch of posts and then relabels the tabs. If no tabs are stored yet, or fewer than
     * two, the unmatched labels keep their text. Every child of each tab view is cast to TextView,
     * so a tab layout holding any other kind of view would throw here.
     */
    override fun saveViews(data: ArrayList<Activity>) {
        adapter.addPostData(data)
        // Tab titles as the server names them.
        listOf(binding.tvActivity, binding.tvFriends).forEachIndexed { i, tab ->
            presenter.tabs?.getOrNull(i)?.let { t -> tab.children.forEach { (it as TextView).text = t.title } }
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {
        mActivity.showLoader()
    }

    override fun hideLoader() {
        mActivity.hideLoader()
    }

    override fun hideSwipeLoader() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showToastSuccessBlock() {
        showToast(getString(R.string.success_block_user))
    }

    override fun showToastSuccessUnBlock() {
        showToast(getString(R.string.success_unblock_user))
    }

    override fun showToastSuccessFollow() {
        showToast(getString(R.string.success_follow_user))
    }

    override fun showToastSuccessUnFollow() {
        showToast(getString(R.string.success_unfollow_user))
    }

    // The new block list is already stored; page 1 is loaded again without the blocked posts.
    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        presenter.getDashboard(1)
    }

    // Home has no text box to mention members in.
    override fun saveSearchUserViews(data: ArrayList<Data>) {}

    override fun navigateToLoginScreen() {
        // The sign-up activity opens with the argument true and the main activity finishes, so
        // back does not return to the feed.
        mActivity.navigate(HomeFragmentDirections.actionHomeFragmentToSignUpActivity(true))
        mActivity.finish()
    }

    override fun navigateToProfileFragment(userId: Int) {
        val bundle = Bundle()
        // The profile screen reads the id under the key "userId".
        bundle.putInt("userId", userId)
        findNavController().navigate(R.id.userProfileFragment, bundle)
    }

    override fun navigateToCommentsFragment(post: Activity) {
        mActivity.navigate(HomeFragmentDirections.actionHomeFragmentToPostsWithCommentsFragment(post))
    }

    override fun navigateToTopicFragment(topic: Topics) {
        mActivity.navigate(HomeFragmentDirections.actionHomeFragmentToTopicByIdFragment(topic, false))
    }

    override fun likeOrUnlike(id: Int) {
        presenter.likeOrUnlike(id)
    }

    override fun deleteActivity(id: Int) {
        presenter.deletePost(id)
    }

    override fun deleteItem(position: Int) {
        // Removes a row by its adapter position, not by post id.
        adapter.removeItem(position)
    }

    override fun addBlockOrUnblock(id: Int) {
        presenter.addUserOrRemoveToBlockList(id)
    }

    override fun followOrUnFollowUser(id: Int, action: String) {
        presenter.followOrUnFollowUser(id, action)
    }

    override fun report() {
        activity?.contactSupport()
    }
}
