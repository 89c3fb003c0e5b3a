/*
 * Shows a paged, pull-to-refresh list of live stream videos. The fragment acts as the view for a
 * presenter that loads pages and carries out follow, block, like and save actions. The fragment
 * keeps the current page in pageIndex. Scrolling, refresh, tab reselect and block changes each set
 * pageIndex and then call getLiveStreamList. The presenter answers through clearViews, saveViews
 * and the loader callbacks. Item clicks from the adapter come back through the OnItemClickListener
 * methods, which either forward to the presenter or open streaming screens with the item's id and
 * media address.
 */
package com.vw.raspberry.ui.fragments.liveStream

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.gson.Gson
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.databinding.FragmentLiveStreamBinding
import com.vw.raspberry.models.User
import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo
import com.vw.raspberry.ui.activities.liveStream.LivePostActivity
import com.vw.raspberry.ui.activities.liveStream.StreamingActivity
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.liveStream.recyclerViewTools.LiveStreamAdapter
import com.vw.raspberry.ui.fragments.liveStream.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport
import com.vw.raspberry.utils.OnTabReselectedListener
import java.util.ArrayList

class LiveStreamFragment : MvpAppCompatFragment(), LiveStreamView, OnItemClickListener,
    OnTabReselectedListener {

    private lateinit var mActivity: MainActivity

    @InjectPresenter
    lateinit var presenter: LiveStreamPresenter

    private lateinit var binding: FragmentLiveStreamBinding
    private lateinit var adapter: LiveStreamAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Zero only before the first load. onViewCreated checks it to decide whether to build the
     * adapter, so the page count and the loaded list survive when the view is recreated.
     */
    var pageIndex = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_stream, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity
        recyclerView = requireView().findViewById(R.id.rv_live_streams)
        // Each new view has a new RecyclerView, so it gets its own layout manager every time.
        linearLayoutManager = LinearLayoutManager(getContext())
        recyclerView.layoutManager = linearLayoutManager
        // The adapter is only created and loaded the first time; later views reuse the existing adapter
        if (pageIndex == 0) {
            adapter =
                LiveStreamAdapter(ArrayList(), this, presenter.preferencesHelper)
            pageIndex = 1
            presenter.getLiveStreamList(pageIndex)
        }

        recyclerView.adapter = adapter

        // Each new view adds a fresh listener. The listener's page argument is ignored and the
        // fragment's own counter is advanced instead, e.g. from 1 to 2. The presenter call then
        // runs on a new background thread.
        val listener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                pageIndex++
                Thread { presenter.getLiveStreamList(pageIndex) }.start()
            }

        }
        recyclerView.addOnScrollListener(listener)


        val swipeToRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)

        swipeToRefresh.setOnRefreshListener {
            // Refresh always asks for page 1 and restarts paging from there.
            pageIndex = 1
            // Runs off the main thread, like the scroll-triggered load.
            Thread { presenter.getLiveStreamList(1) }.start()
        }

    }


    /**
     * When the list is already at the top (offset 0), reselecting the tab shows the refresh
     * spinner and reloads page 1. Otherwise it only scrolls up, so a second reselect is what
     * refreshes.
     */
    override fun onTabReselected() {
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            val swipeToRefresh: SwipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)
            swipeToRefresh.isRefreshing = true
            pageIndex = 1
            Thread { presenter.getLiveStreamList(1) }.start()
        }
        recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Only clearViews empties the adapter; saveViews appends to whatever the adapter already
     * holds.
     */
    override fun clearViews() {
        adapter.clearVideoList()

    }

    override fun saveViews(data: ArrayList<LiveStreamVideo>) {
        adapter.addLiveStreamVideoData(data)

    }

    override fun showLoaders() {
        mActivity.showLoader()
    }

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    override fun hideSwipeLoaders() {
        // The view is looked up on every call. requireView throws if the view has already been
        // destroyed.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    override fun showToastSuccessFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_follow_user), Toast.LENGTH_SHORT).show()

    }

    override fun showToastSuccessUnFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_unfollow_user), Toast.LENGTH_SHORT).show()

    }

    override fun showToastSuccessBlock() {
        Toast.makeText(requireContext(), getString(R.string.success_block_user), Toast.LENGTH_SHORT).show()

    }

    override fun showToastSuccessUnBlock() {
        Toast.makeText(requireContext(), getString(R.string.success_unblock_user), Toast.LENGTH_SHORT).show()

    }

    /**
     * After a block change, the list is emptied and reloaded from page 1, and paging restarts
     * there.
     */
    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        mActivity.showLoader()
        adapter.clearVideoList()
        pageIndex = 1
        // Unlike the refresh paths, this load is called on the current thread rather than a new
        // one.
        presenter.getLiveStreamList(pageIndex)

    }

    override fun likeOrUnlike(liveStreamId: Int) {
        presenter.likeOrUnlikeVideo(liveStreamId)

    }

    override fun addVideoInSaved(liveStreamId: Int) {
        presenter.addVideoToSaved(liveStreamId)

    }

    /**
     * The global loader is shown after the request is handed to the presenter. This class hides it
     * only in hideLoaders.
     */
    override fun addBlockOrUnblock(userId: Int) {
        presenter.addUserOrRemoveToBlockList(userId)
        mActivity.showLoader()

    }

    override fun followOrUnFollowUser(id: Int, action: String) {
        presenter.followOrUnFollowUser(id, action)
        mActivity.showLoader()
    }

    override fun report() {
        activity?.contactSupport()
    }


    override fun scheduledLiveClicked(liveStreamData: LiveStreamVideo) {
        // The signed-in user's profile is stored as JSON in preferences and parsed into a User
        // with Gson on each click.
        val userProfileJSON = presenter.preferencesHelper.getUserProfile()
        val user = Gson().fromJson(userProfileJSON, User::class.java)
        // Only the author of a scheduled stream gets the go-live / reschedule options
        if (user.id.toInt() == liveStreamData.authorInfo?.id) {
            val alertDialog = AlertDialog.Builder(mActivity)
            alertDialog.setTitle("You have a live stream scheduled")
            alertDialog.setMessage(liveStreamData.title)
            alertDialog.setPositiveButton("Go Live Now") { dialog, which ->
                val streamingIntent = Intent(activity, StreamingActivity::class.java)
                // Falls back to post_id when id is null. The same rule is used for the reschedule
                // bundle and in liveClicked.
                streamingIntent.putExtra("post_id", liveStreamData.id ?: liveStreamData.post_id)
                startActivity(streamingIntent)
            }

            alertDialog.setNegativeButton("Reschedule") { dialog, which ->
                val viewModelBundle = Bundle()
                // These keys are plain strings, so the edit screen must read exactly these names.
                viewModelBundle.putString("liveStreamData.id", liveStreamData.id ?: liveStreamData.post_id)
                viewModelBundle.putString("liveStreamData.title", liveStreamData.title)
                viewModelBundle.putString("liveStreamData.date", liveStreamData.date)
                findNavController().navigate(R.id.editLiveStreamFragment, viewModelBundle)
            }

            alertDialog.setNeutralButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            val alert = alertDialog.create()
            alert.show()
        }
    }

    override fun liveClicked(liveStreamData: LiveStreamVideo) {
        val intent = Intent(activity, LivePostActivity::class.java)
        intent.putExtra("post_id", liveStreamData.id ?: liveStreamData.post_id)
        intent.putExtra("title", liveStreamData.title)
        // Takes the first non-empty source in order: video_resource_uri, then url, then
        // videoInfo's url, which may be null. For example, an empty video_resource_uri with a set
        // url sends url.
        when {
            !liveStreamData.video_resource_uri.isNullOrEmpty() -> intent.putExtra("resourceUri", liveStreamData.video_resource_uri)
            !liveStreamData.url.isNullOrEmpty() -> intent.putExtra("resourceUri", liveStreamData.url)
            else -> intent.putExtra("resourceUri", liveStreamData.videoInfo?.url)
        }
        // Items with is_live equal to 1 always send is_vimeo 0. Every other item passes its own
        // is_vimeo flag through.
        if (liveStreamData.is_live == 1) {
            intent.putExtra("is_vimeo", 0)
        } else {
            intent.putExtra("is_vimeo", liveStreamData.is_vimeo)
        }
        activity?.startActivity(intent)
    }
}
