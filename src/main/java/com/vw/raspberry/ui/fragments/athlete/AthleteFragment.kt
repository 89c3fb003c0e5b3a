/*
 * Shows an athlete log screen with one tab per athlete, a topic header and a paged list of posts,
 * acting as the view for AthletePresenter. onViewCreated wires the views and requests the logs and
 * page 1 of posts for tab 0. The presenter answers through setAllData, which builds the tabs and
 * header, and saveViews, which hands posts to the adapter. Selecting a tab resets paging and
 * reloads, and reaching the bottom of the scroll view requests the next page. The position of a
 * clicked video is kept across the fullscreen player activity, through onActivityResult and
 * onStart.
 */
package com.vw.raspberry.ui.fragments.athlete

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.AthleteLogsResponse
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.databinding.FragmentAthleteLogsBinding
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.athleteLogData.AthleteLogsTabs
import com.vw.raspberry.models.athleteLogData.DCT
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.activities.fullscreenExoPlayerActivity.FullscreenExoPlayerActivity
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.recyclerViewTools.AthletePostsAdapter
import com.vw.raspberry.ui.fragments.athlete.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage

/**
 * Each adapter item action (like, save, block, follow, report, navigation) is passed on to the
 * presenter or the nav controller, and most of them show the activity loader, which the
 * presenter's callbacks hide.
 */
class AthleteFragment : MvpAppCompatFragment(), AthleteView, TabLayout.OnTabSelectedListener,
    OnItemClickListener {

    @InjectPresenter
    lateinit var presenter: AthletePresenter

    internal lateinit var mActivity: MainActivity

    private lateinit var tabLayout: TabLayout

    private lateinit var recyclerView: RecyclerView

    lateinit var nestedscroll_view: NestedScrollView

    private lateinit var adapter: AthletePostsAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    private var athleteTopic: Topics? = null

    /**
     * Playback position returned by the fullscreen player. It is 0 until a result arrives and is
     * applied to the inline player in onStart.
     */
    private var seekTo = 0L

    private lateinit var binding: FragmentAthleteLogsBinding

    /**
     * Adapter position of the last clicked video, set through setClickedVideoPosition; -1 means no
     * video has been clicked.
     */
    private var clickedVideoItemPosition = -1

    private var loading = true

    /**
     * Last page of posts requested for the current tab. It starts at 1, grows by one on each
     * bottom-scroll trigger and goes back to 1 on a tab change.
     */
    internal var pageindex: Int = 1

    /**
     * Id sent by the follow button when the selected tab has no Int tag, for example when no tab
     * is selected and getTabAt returns null.
     */
    var atheleteid = 0
    /**
     * Position of the selected tab, sent with every next-page request.
     */
    internal var tabpos = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_athlete_logs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity
        recyclerView = requireView().findViewById(R.id.rv_athlete_posts)
        tabLayout = requireView().findViewById(R.id.tab_layout_athletes)
        nestedscroll_view = requireView().findViewById(R.id.scroll_view)
        tabLayout.addOnTabSelectedListener(this)

        val tv_follow = requireView().findViewById<TextView>(R.id.tv_follow)

        tv_follow.setOnClickListener {
            presenter.followOrUnFollowAthlete(tabLayout.getTabAt(tabLayout.selectedTabPosition)?.tag as Int? ?: atheleteid)
            mActivity.showLoader()
        }

        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        // Nested scrolling is off so the outer NestedScrollView does the scrolling; that is why
        // paging is detected on the scroll view and not on the RecyclerView.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false

        // Reads presenter.preferencesHelper, so this must run after the presenter is injected,
        // which happens before onViewCreated.
        configureRecyclerView()

        requireView().findViewById<TextView>(R.id.textView).setOnClickListener {
            athleteTopic?.let {
                findNavController().navigate(AthleteFragmentDirections.actionAthleteFragmentToTopicByIdFragment(it))
            }
        }

        // The initial request covers tab 0 and page 1. The tab selection that follows when setTabs
        // adds its first tab is then skipped in tabClicked.
        if (isInitLoad) {
            mActivity.showLoader()
            presenter.getLogs(0)
            presenter.getAthletePost(0, 1)
        }

        // Load the next page of posts once the scroll view reaches its bottom
        nestedscroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (v.getChildAt(v.childCount - 1) != null) {

                // True when the scroll view is at its bottom and moving down. For example, with a
                // child 3000 px tall and a viewport 1000 px tall, scrollY 2000 reached while
                // scrolling down triggers the next page.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    mActivity.showLoader()
                    pageindex += 1
                    // Tab and page are copied before the thread starts, so the request uses the
                    // values that were current when the bottom was reached.
                    val tab = tabpos
                    val page = pageindex
                    Thread { presenter.getAthletePost(tab, page) }.start()
                }
            }

        })
    }

    override fun onStart() {
        super.onStart()

        // After returning from the fullscreen player, this scrolls back to the clicked item and
        // posts the rest, so it runs once layout has produced the view holder. It then clicks the
        // video image to start inline playback and seeks to the returned position. Any failure is
        // only printed.
        if (clickedVideoItemPosition != -1) {
            recyclerView.scrollToPosition(clickedVideoItemPosition)

            recyclerView.post {
                try {
                    val viewHolder: RecyclerView.ViewHolder? =
                        recyclerView.findViewHolderForLayoutPosition(clickedVideoItemPosition)
                    val item_view = viewHolder?.itemView

                    val iv_video = item_view?.findViewById<ImageView>(R.id.iv_video)
                    iv_video?.performClick()

                    val exoPlayerView = item_view?.findViewById<PlayerView>(R.id.exo_player_video)
                    exoPlayerView?.player?.seekTo(seekTo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }


    private fun configureRecyclerView() {
        adapter = AthletePostsAdapter(
            arrayListOf(),
            this,
            requireActivity(),
            presenter.preferencesHelper
        )
        recyclerView.adapter = adapter
    }

    override fun saveViews(data: ArrayList<Activity>) {
        // Each activity's quotes are parsed before the list reaches the adapter.
        for (activity in data)
            activity.parseQuotes()

        adapter.addAthleteData(data)
    }

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    override fun showToastSuccessFollow() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_follow_user),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSuccessUnFollow() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_unfollow_user),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSuccessBlock() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_block_user),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSuccessUnBlock() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_unblock_user),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSavedVideo() {
        Toast.makeText(
            requireContext(),
            getString(R.string.save_video_added),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSuccessAtheleteFollow() {
        val tv_follow = requireView().findViewById<TextView>(R.id.tv_follow)
        tv_follow.text = "Follow"
    }

    override fun showToastSuccessAtheleteUnFollow() {
        val tv_follow = requireView().findViewById<TextView>(R.id.tv_follow)
        tv_follow.text = "UnFollow"
    }

    /**
     * After a block or unblock, the list is cleared and rebuilt from page 1 of tab 0.
     */
    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        mActivity.showLoader()
        adapter.clearData()
        presenter.getAthletePost(0, 1)
    }

    override fun setAllData(data: AthleteLogsResponse) {
        setTabs(data!!.tabs)
        setTopic(data.data.topic, data.data.dct)
        mActivity.hideLoader()
    }

    private fun setTabs(tabsList: ArrayList<AthleteLogsTabs>) {
        // Tabs are built only from the first response. Later setAllData calls after tab changes
        // keep the existing tabs.
        if (tabLayout.tabCount == 0) {
            for (item in tabsList.indices) {
                val newTab: TabLayout.Tab = tabLayout.newTab().apply {
                    setCustomView(R.layout.layout_athlete_log_tab)
                    customView!!.findViewById<TextView>(R.id.tv_athlete_name).text = tabsList[item].title
                    // The tab keeps its athlete's id; the follow button sends the selected tab's.
                    tag = tabsList[item].id.toInt()
                    // The avatar is loaded with Glide tied to this fragment's lifecycle, cropped
                    // to a circle and kept at its original size.
                    Glide.with(this@AthleteFragment).load(tabsList[item].avatar)
                        .apply(
                            RequestOptions().circleCrop().format(DecodeFormat.PREFER_ARGB_8888)
                                .override(Target.SIZE_ORIGINAL)
                        )
                        .into(customView!!.findViewById<ImageView>(R.id.iv_athlete_avatar))
                }
                // Adding the first tab to an empty TabLayout selects it, and that calls
                // onTabSelected; isInitLoad keeps this call from repeating the initial load.
                tabLayout.addTab(newTab)
            }
        }
    }

    private fun setTopic(topic: Topics, dct: DCT) {
        topic.apply {
            // Rewrites an http avatar URL to https; a null avatar stays null.
            avatar = avatar?.replace("http://", "https://")
        }
        // Kept so the header click can navigate to this topic; until it is set, that click does
        // nothing.
        athleteTopic = topic
        binding.topic = topic
        binding.dct = dct
        binding.isDataLoaded = true
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tabClicked(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * True until the first tab selection arrives. tabClicked flips it to false, and onViewCreated
     * reads it to decide whether to load.
     */
    private var isInitLoad = true

    private fun tabClicked(tab: TabLayout.Tab?) {
        // A real tab change scrolls to the top, requests that tab's logs, resets paging to page 1,
        // clears the list and requests page 1 of its posts. requireNotNull throws if the tab is
        // null.
        if (!isInitLoad) {
            mActivity.showLoader()

            nestedscroll_view.scrollTo(0, 0)
            presenter.getLogs(requireNotNull(tab).position)
            tabpos = requireNotNull(tab).position
            loading = true
            pageindex = 1
            adapter.clearData()
            presenter.getAthletePost(tab.position, 1)
            Log.e("TabClicked", ">>>" + tab.position)
        } else
        // The first selection is skipped; its data is already requested in onViewCreated
            isInitLoad = !isInitLoad
    }

    override fun likeOrUnlikePost(postId: Int) {
        presenter.likeOrUnlikePost(postId)
    }

    override fun likeOrUnlikeVideo(videoId: Int) {
        presenter.likeOrUnlikeVideo(videoId)
    }

    override fun addVideoInSaved(videoId: Int) {
        presenter.addVideoToSaved(videoId)
    }

    override fun addBlockOrUnblock(userId: Int) {
        presenter.addUserOrRemoveToBlockList(userId)
        mActivity.showLoader()
    }

    override fun followOrUnFollowUser(userId: Int, action: String) {
        presenter.followOrUnFollowUser(userId, action)
        mActivity.showLoader()
    }

    override fun report() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { it.contactSupport() }
    }

    override fun onPause() {
        super.onPause()
        // When the fragment pauses, this releases the inline player of the clicked item, but only
        // if its view holder is still laid out.
        if (clickedVideoItemPosition != -1) {
            recyclerView.findViewHolderForLayoutPosition(
                clickedVideoItemPosition
            )?.itemView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.release()
        }
    }

    override fun setClickedVideoPosition(clickedVideoItemPosition: Int) {
        this.clickedVideoItemPosition = clickedVideoItemPosition
    }

    override fun openFullscreenExoPlayer(videoLink: String?, seekTo: Long) {
        // Request code 789 is the one onActivityResult checks for the returned playback position.
        startActivityForResult(
            Intent(
                activity,
                FullscreenExoPlayerActivity::class.java
            ).putExtra("video_link", videoLink)
                .putExtra("seek_to", seekTo), 789
        )
    }

    override fun navigateToCommentsFragment(post: Activity?) {
        findNavController().navigate(
            AthleteFragmentDirections.actionAthleteFragmentToActivityFragment(
                post
            )
        )
    }

    override fun navigateToTopicFragment(topic: Topics?) {
        // Throws if topic is null.
        findNavController().navigate(
            AthleteFragmentDirections.actionAthleteFragmentToTopicByIdFragment(topic!!, false)
        )
    }

    override fun navigateToProfileFragment(userId: Int) {
        val bundle = Bundle()
        bundle.putInt("userId", userId)
        // Navigates by destination id and passes the user id under the "userId" key.
        findNavController().navigate(R.id.userProfileFragment, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 789) {
                // Stores the resume position, or -1 if the extra is missing; a null intent throws.
                // onStart applies it on return.
                seekTo = requireNotNull(data).getLongExtra("resume_position_extra", -1L)
            }
        }
    }

    override fun showErrorMessage(message: String) {
        // Skipped when the fragment has no activity.
        activity?.showFailureMessage(message)
    }
}
