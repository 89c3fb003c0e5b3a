/*
 * Shows a paged, tab-filtered list of videos and passes user actions to the injected
 * VideoPresenter, which reports back through the view methods here. Tabs are built from the first
 * response handed to setAllData. Picking a different tab clears the adapter and asks for page 1 of
 * that tab's id. Scrolling near the end and swipe-to-refresh ask for more pages of SelectedTabid.
 * The adapter, videosList and mTabList survive view recreation, so onViewCreated can reattach
 * loaded data instead of fetching again. The position of a clicked video is kept so that onPause
 * can release that row's player.
 */
package com.vw.raspberry.ui.fragments.video

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.VideosResponse
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.models.videoData.Video
import com.vw.raspberry.ui.activities.fullscreenExoPlayerActivity.FullscreenExoPlayerActivity
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.video.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.video.recyclerViewTools.VideoAdapter
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage
import com.vw.raspberry.utils.OnTabReselectedListener

class VideoFragment : MvpAppCompatFragment(), VideoView, TabLayout.OnTabSelectedListener,
    OnItemClickListener, OnTabReselectedListener {
    @InjectPresenter
    lateinit var presenter: VideoPresenter
    private lateinit var recyclerView: RecyclerView
    private lateinit var tabLayout: TabLayout
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var mActivity: MainActivity
    /**
     * Only tabClicked uses this; it sets it to 1 before requesting a new tab's first page.
     */
    private var page = 0
    /**
     * The default matches the first request made in onViewCreated, so setTabs can select the
     * matching tab when it builds the tabs.
     */
    var SelectedTabid = "latest"
    private lateinit var adapter: VideoAdapter
    private var videosList: ArrayList<Video> = arrayListOf()
    private var mTabList: ArrayList<Tabs> = arrayListOf()
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * -1 means no video has been clicked, and onPause then releases nothing.
     */
    private var clickedVideoItemPosition = -1
    private var seekTo = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity
        tabLayout = requireView().findViewById(R.id.tab_layout_video_categories)
        tabLayout.addOnTabSelectedListener(this)
        recyclerView = requireView().findViewById(R.id.rv_videos)
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        // When the fragment returns with tabs and videos already loaded, the existing adapter is
        // reattached and the tabs are rebuilt on the new TabLayout without a request. Otherwise a
        // fresh empty adapter is created and page 1 of "latest" is requested.
        if (mTabList.isNotEmpty() && videosList.isNotEmpty()) {
            setTabs(mTabList)
        } else {
            adapter = VideoAdapter(
                arrayListOf(), this, requireActivity(),
                presenter.preferencesHelper
            )
            presenter.getVideos("latest", 1)
        }
        recyclerView.adapter = adapter
        scrollListener = object :
            EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                page.let {
                    // The request asks for page + 1 of the current tab, so a reported page of 1
                    // loads page 2. It runs on a new thread.
                    Thread { presenter.getVideos(SelectedTabid, page + 1) }.start()
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                // A refresh reloads page 1 of the current tab off the main thread;
                // hideSwipeLoaders stops the spinner.
                Thread { presenter.getVideos(SelectedTabid, 1) }.start()
            }
    }

    override fun onTabReselected() {
        val scrollPosition =
            recyclerView.computeVerticalScrollOffset()

        // An offset of 0 means the list is already at the top. Only then does a reselect show the
        // spinner and reload page 1. Otherwise it only scrolls up.
        if (scrollPosition == 0) {

            requireView().findViewById<SwipeRefreshLayout>(
                R.id.swipe_refresh_layout
            ).isRefreshing = true

            Thread { presenter.getVideos(SelectedTabid, 1) }.start()
        }

        recyclerView.smoothScrollToPosition(0)
    }

    override fun setAllData(data: VideosResponse) {
        // A null response throws here, while a null tab list is accepted and ignored by setTabs.
        setTabs(data!!.tabs)
    }

    override fun clearViews() {
        adapter.clearVideoList()
    }

    override fun saveViews(data: ArrayList<Video>) {
        adapter.addVideoData(data)
        // videosList is kept for the reuse check in onViewCreated. clearViews and clearVideoList
        // do not empty it.
        videosList.addAll(data)
    }

    private fun setTabs(tabsList: ArrayList<Tabs>?) {

        // Divider between the category tabs
        val tabStrip: View = tabLayout.getChildAt(0)
        if (tabStrip is LinearLayout) {
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(resources.getColor(R.color.unselectedColor))
            // The divider is 2 by 1 pixels, and a padding of 20 shortens it at both ends.
            drawable.setSize(2, 1)
            tabStrip.dividerPadding = 20
            tabStrip.dividerDrawable = drawable
        }
        tabsList?.let {
            mTabList = it
            // Tabs are added only to an empty TabLayout, so later responses only replace mTabList.
            if (tabLayout.tabCount == 0) {
                for (i in 0 until tabsList.size) {
                    val customTab = tabLayout.newTab()
                    customTab.setCustomView(R.layout.layout_video_categories_tab)
                    val textView = customTab.customView!!.findViewById<TextView>(
                        R.id.tv_category_title
                    )
                    textView.text = tabsList[i].title

                    // Adding with selection true fires onTabSelected, which makes the title bold.
                    // tabClicked then sees the same id and does not reload.
                    tabLayout.addTab(customTab, SelectedTabid == mTabList[i].id)
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_category_title)
            ?.setTypeface(Typeface.DEFAULT_BOLD)
        tabClicked(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_category_title)
            ?.setTypeface(Typeface.DEFAULT)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun tabClicked(tab: TabLayout.Tab?) {
        // A null tab falls back to position 0.
        val mSelectedPosition = tab?.position ?: 0
        // A load happens only when the id changes: the list is cleared and the request uses page,
        // which is reset to 1.
        if (SelectedTabid != mTabList[mSelectedPosition].id) {
            page = 1
            adapter.clearVideoList()
            presenter.getVideos(mTabList[tab!!.position].id, page)
            // The id is stored after the request, so later scroll and refresh loads use the new
            // tab.
            SelectedTabid = mTabList[tab.position].id
        }
    }

    override fun likeOrUnlike(videoId: Int) {
        presenter.likeOrUnlikeVideo(videoId)
    }

    override fun addVideoInSaved(videoId: Int) {
        presenter.addVideoToSaved(videoId)
    }

    override fun addBlockOrUnblock(userId: Int, userName: String) {
        presenter.addUserOrRemoveToBlockList(userId, userName)
        mActivity.showLoader()
    }

    override fun followOrUnFollowUser(userId: Int, action: String, name: String) {
        presenter.followOrUnFollowUser(userId, action, name)
        mActivity.showLoader()
    }

    override fun report() {
        activity?.contactSupport()
    }

    override fun openFullscreenExoPlayer(videoLink: String?, seekTo: Long) {
        // Request code 789 is the one onActivityResult checks for.
        startActivityForResult(
            Intent(activity, FullscreenExoPlayerActivity::class.java)
                .putExtra("video_link", videoLink)
                .putExtra("seek_to", seekTo),
            789
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 789) {
            // The stored resume position defaults to -1 when the result has no such extra.
            seekTo =
                data?.getLongExtra("resume_position_extra", -1)!!
        }
    }

    override fun setClickedVideoPosition(position: Int) {
        clickedVideoItemPosition = position
    }

    override fun showLoaders() {
        mActivity.showLoader()
    }

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    override fun hideSwipeLoaders() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
            false
    }

    override fun showToastSuccessFollow(userName: String) {
        Toast.makeText(requireContext(), "You subscribed $userName", Toast.LENGTH_SHORT).show()
    }

    override fun showToastSuccessUnFollow(userName: String) {
        Toast.makeText(requireContext(), "You unsubscribed $userName", Toast.LENGTH_SHORT).show()

    }

    override fun showToastSuccessBlock(userName: String) {
        Toast.makeText(requireContext(), "You blocked $userName", Toast.LENGTH_SHORT).show()

    }

    override fun showToastSuccessUnBlock(userName: String) {
        Toast.makeText(requireContext(), "$userName has been unblocked now", Toast.LENGTH_SHORT)
            .show()
    }

    override fun showToastSavedvideo() {
        Toast.makeText(requireContext(), getString(R.string.save_video_added), Toast.LENGTH_SHORT)
            .show()
    }

    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        mActivity.showLoader()
        // After the block list changes, the current tab is reloaded from page 1 on an empty
        // adapter.
        adapter.clearVideoList()
        presenter.getVideos(SelectedTabid, 1)
    }

    override fun onPause() {
        super.onPause()
        if (clickedVideoItemPosition != -1) {
            // The view holder is null when the row is not laid out, and the elvis return then
            // skips the release.
            val mediaController: PlayerView = recyclerView.findViewHolderForLayoutPosition(
                clickedVideoItemPosition
            )?.itemView?.findViewById(R.id.exo_player_video) ?: return

            mediaController.player?.release()
        }
    }

    override fun navigateToCommentsFragment(videoData: Video) {
        findNavController().navigate(
            VideoFragmentDirections.actionVideoFragmentToActivityFragment(
                videoData = videoData
            )
        )
    }

    override fun navigateToProfileFragment(userId: Int) {
        val bundle = Bundle()
        bundle.putInt("userId", userId)
        findNavController().navigate(R.id.userProfileFragment, bundle)
    }

    override fun showErrorMessage(message: String) {
        activity?.showFailureMessage(message)
    }
}
