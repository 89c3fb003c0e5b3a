/*
 * Shows education videos in category tabs. It loads pages through the injected presenter and shows
 * them in a RecyclerView. The presenter answers through the view interface: setAllData builds the
 * tabs, clearViews and saveViews empty or extend the rows, and the loader methods toggle the
 * activity spinner and the swipe indicator. SelectedTabid is the shared state read by every
 * reload, paging request and tab change, so it must name the tab whose rows are on screen. Row
 * callbacks from the adapter go to the presenter or to navigation, and the lifecycle hooks stop
 * and release a player found in the list.
 */
package com.vw.raspberry.ui.fragments.education

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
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
import com.vw.raspberry.api.responseObject.EducationListResponse
import com.vw.raspberry.databinding.FragmentEducationBinding
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.educationData.TabsEducation
import com.vw.raspberry.ui.activities.fullscreenExoPlayerActivity.FullscreenExoPlayerActivity
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.education.recyclerViewTools.EducationAdapter
import com.vw.raspberry.ui.fragments.education.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport
import com.vw.raspberry.utils.OnTabReselectedListener

import kotlin.concurrent.thread

class EducationFragment : MvpAppCompatFragment(), EducationView, TabLayout.OnTabSelectedListener,
    OnItemClickListener, OnTabReselectedListener {
    @InjectPresenter
    lateinit var presenter: EducationPresenter
    private var recyclerView: RecyclerView? = null
    /**
     * Stays filled when only the view is recreated. In that case onViewCreated rebuilds the tabs
     * from this list and reuses the existing adapter instead of requesting page 1 again.
     */
    private var mTabList = ArrayList<TabsEducation>()
    private lateinit var tabLayout: TabLayout
    private lateinit var adapter: EducationAdapter
    private lateinit var binding: FragmentEducationBinding
    private lateinit var mActivity: MainActivity
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var scrollListener : EndlessRecyclerViewScrollListener
    /**
     * Only stored here; -1 means no position has been reported yet.
     */
    private var clickedVideoItemPosition: Int = -1
    /**
     * Resume position returned by the fullscreen player. It is -1 when the result carried no
     * position.
     */
    private var seekTo: Long = 0
    /**
     * Id of the tab whose rows are shown. Paging, pull-to-refresh and reselect all read it. It
     * starts at the same default id that the first load requests.
     */
    var SelectedTabid : String = "1114"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_education, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity

        // Gives the host activity a reference to this fragment, so it can reach public methods
        // such as reloadFoundation.
        mActivity.educationFragment = this
        //------------tabs----------------------------
        tabLayout = requireView().findViewById(R.id.tab_layout_education_categories)
        // Registered before any tab exists, so the selection made while setTabs adds tabs already
        // reaches onTabSelected.
        tabLayout.addOnTabSelectedListener(this)
        //--------------recyclerView----------------------
        recyclerView = requireView().findViewById(R.id.rv_education)
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = linearLayoutManager

        // An empty tab list means this is the first creation. A fresh adapter is built and page 1
        // of the default tab is requested; its response supplies the tabs.
        if (mTabList.isEmpty()) {
            adapter = EducationAdapter(
                arrayListOf(),
                this,
                requireActivity(),
                presenter.preferencesHelper
            )

            presenter.getEducationList("1114", 1)
        } else {
            setTabs(mTabList)
        }

        recyclerView?.adapter = adapter

        // The request asks for the listener's page plus one. A callback with page 1 fetches page
        // 2, since page 1 was already loaded through the other paths.
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?
            ) {
                thread {
                    presenter.getEducationList(SelectedTabid,page+1);
                }
            }
        }

        recyclerView?.addOnScrollListener(scrollListener)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                thread {
                    presenter.getEducationList(SelectedTabid,1);
                }
            }
    }

    /**
     * Resets SelectedTabid to the default id and reloads its page 1 with the swipe indicator
     * shown. The selection in the tab strip is not changed here.
     */
    fun reloadFoundation()
    {
        SelectedTabid = "1114"
        val r=requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        r?.isRefreshing = true
        thread {
            presenter.getEducationList(SelectedTabid,1);
        }
    }

    override fun onTabReselected() {
        // At the top of the list, reselecting refreshes page 1. Further down, it only scrolls back
        // to the top.
        if (recyclerView?.computeVerticalScrollOffset()==0){
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                true
            thread {
                presenter.getEducationList(SelectedTabid,1);
            }
        }
        recyclerView?.smoothScrollToPosition(0);
    }

    /**
     * Reselecting a category tab does nothing; reselect handling lives in the no-argument overload
     * above.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Bolds the new tab's title, then may reload through tabClicked.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_category_title)?.apply {
            typeface = Typeface.DEFAULT_BOLD
        }
        tabClicked(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_category_title)?.apply {
            typeface = Typeface.DEFAULT
        }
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

    /**
     * Only the tabs are taken from this response. Video rows arrive through saveViews.
     */
    override fun setAllData(data: EducationListResponse) {
        data?.tabs?.let {
            setTabs(it)
        }
    }

    override fun clearViews() {
        adapter.clearVideoList()

    }

    override fun saveViews(data: ArrayList<EducationVideo>) {
        adapter.addEducationData(data)
    }
    override fun showToastSuccessFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_follow_user), Toast.LENGTH_SHORT)
            .show()
    }

    override fun showToastSuccessUnFollow() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_unfollow_user),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSuccessBlock() {
        Toast.makeText(requireContext(), getString(R.string.success_block_user), Toast.LENGTH_SHORT)
            .show()
    }

    override fun showToastSuccessUnBlock() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_unblock_user),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showToastSavedvideo() {
        Toast.makeText(requireContext(), getString(R.string.save_video_added), Toast.LENGTH_SHORT)
            .show()
    }

    //BlockManagement

    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        // After a block-list change, rows are cleared and page 1 of the selected tab is loaded.
        mActivity.showLoader()
        adapter.clearVideoList()
        presenter.getEducationList(SelectedTabid, 1)
    }

    /**
     * Reloads only when the tapped tab's id differs from SelectedTabid. Rows are cleared first so
     * page 1 of the new tab does not land after the old tab's rows. A null tab is compared as
     * position 0.
     */
    private fun tabClicked(tab: TabLayout.Tab?) {
        if (SelectedTabid != mTabList[tab?.position ?: 0].id) {
            adapter.clearVideoList()
            presenter.getEducationList(mTabList[tab!!.position].id, 1)
            // Updated after the request is issued. Paging and refresh use it from here on.
            SelectedTabid = mTabList[tab.position].id
        }
    }

    /**
     * Replaces mTabList and styles the dividers. Tabs are created only while the TabLayout is
     * empty, so a later response does not add duplicates. Any exception is printed and the
     * remaining steps are skipped.
     */
    private fun setTabs(tabsList: ArrayList<TabsEducation>) {
        try {
            mTabList = tabsList
            // The TabLayout's first child holds the tab views. The type check keeps the divider
            // styling from running on anything else.
            val linearLayoutTabs: View = tabLayout.getChildAt(0)

            if (linearLayoutTabs is LinearLayout) {
                //set divider between tabs in linear layout
                linearLayoutTabs.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

                val drawable = GradientDrawable()
                drawable.setColor(resources.getColor(R.color.unselectedColor))
                // Divider is 2 px wide and 1 px high, with 20 px of padding at its ends.
                drawable.setSize(2, 1)

                linearLayoutTabs.dividerPadding = 20
                linearLayoutTabs.dividerDrawable = drawable
            }
            if (tabLayout.tabCount == 0) {
                Log.d("tag22", "setTabs: ")
                for (i in 0 until tabsList.size) {

                    val tab = tabLayout.newTab()
                    tab.setCustomView(R.layout.layout_video_categories_tab)
                    tab.customView?.findViewById<TextView>(R.id.tv_category_title)?.apply {
                        text = tabsList[i].title
                    }
                    // Only the tab whose id matches SelectedTabid is added as selected. Adding it
                    // fires onTabSelected, but mTabList is already set and the ids match, so
                    // tabClicked does not reload.
                    tabLayout.addTab(
                        tab, if (SelectedTabid == mTabList[i].id) {
                            true
                        } else {
                            false
                        }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //////////Interface item click
    override fun likeOrUnlike(videoId: Int) {
        presenter.likeOrUnlikeVideo(videoId)
    }

    override fun addBlockOrUnblock(uid: Int) {
        presenter.addUserOrRemoveToBlockList(uid)
        // The activity loader is shown right after the presenter call is made.
        mActivity.showLoader()

    }
    override fun followOrUnFollowUser(following_id: Int, action: String) {
        presenter.followOrUnFollowUser(following_id,action)
        mActivity.showLoader()

    }

    override fun report() {
        // Runs only while the fragment is attached, because activity is null otherwise.
        activity?.contactSupport()
    }

    override fun addVideoInSaved(videoId: Int) {
        presenter.addVideoToSaved(videoId)
    }


    override fun onPause() {
        super.onPause()

        // findViewById returns the first PlayerView in the list hierarchy, so only that row's
        // player is stopped and released.
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.stop()
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.release()
    }

    override fun onStop() {
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.stop()
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.release()

        super.onStop()
    }

    override fun onDestroy() {
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.stop()
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.release()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resuming also stops and releases that first player.
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.stop()
        recyclerView?.findViewById<PlayerView>(R.id.exo_player_video)?.player?.release()
    }

    override fun setClickedVideoPosition(clickedVideoItemPosition: Int) {
        this.clickedVideoItemPosition = clickedVideoItemPosition
    }

    override fun openFullscreenExoPlayer(videoLink: String, seekTo: Long) {
        // Request code 789 is the one onActivityResult checks for.
        startActivityForResult(
            Intent(activity, FullscreenExoPlayerActivity::class.java).putExtra(
                "video_link",
                videoLink
            )
                .putExtra("seek_to", seekTo), 789
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 789) {
            // Stores where fullscreen playback stopped. It falls back to -1 when the extra is
            // absent.
            seekTo = data!!.getLongExtra("resume_position_extra", -1)
        }
    }

    override fun navigateToCommentsFragment(educationData: EducationVideo) {
        // The first two navigation arguments are passed as null; only the video is supplied.
        findNavController().navigate(
            EducationFragmentDirections.actionEducationFragmentToActivityFragment(
                null,null,educationData
            )
        )
    }

    override fun lockedVideoClick(educationData: EducationVideo) {

        // Locked videos open the unlock screen only on the default tab. Taps on other tabs are
        // ignored.
        if(SelectedTabid=="1114") {
            findNavController().navigate(
                EducationFragmentDirections.actionEducationFragmentToUnlockFragment(
                    educationData
                )
            )
        }
    }
}
