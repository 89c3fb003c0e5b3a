/*
 * Drives a search screen with two tabs, Videos and Forums, that share one RecyclerView. The
 * selected tab decides which of two adapters is attached and whether the presenter searches videos
 * or forum topics. A search starts from the go button or the keyboard's search action and resets
 * paging to page 1. Results come back through savevideoViews or saveViews, which clear the list on
 * page 1 and append on later pages. Scrolling near the end moves the presenter's page to next_page
 * and fetches again. Item callbacks from the adapters go to the presenter or become navigation,
 * toasts and a fullscreen player activity.
 */
package com.vw.raspberry.ui.fragments.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.SearchResultResponse
import com.vw.raspberry.databinding.FragmentSearchBinding
import com.vw.raspberry.models.search.Post
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.models.videoData.Video
import com.vw.raspberry.ui.activities.fullscreenExoPlayerActivity.FullscreenExoPlayerActivity
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.athlete.EndlessRecyclerViewScrollListener
import com.vw.raspberry.ui.fragments.search.recycleViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.search.recycleViewTools.SearchAdapter
import com.vw.raspberry.ui.fragments.search.recycleViewTools.SearchForumAdapter
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport

class SearchFragment : MvpAppCompatFragment(), SearchView,
    TabLayout.OnTabSelectedListener, OnItemClickListener {

    @InjectPresenter
    lateinit var presenter: SearchPresenter
    /**
     * Adapters are created once and kept in fields, so when the view is recreated the same adapter
     * and its loaded items are attached again.
     */
    private var adapter: SearchAdapter? = null
    private var adaptersearch: SearchForumAdapter? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var tabLayout: TabLayout
    lateinit var binding: FragmentSearchBinding
    /**
     * Holds "Videos" or "Forums". It is compared as a string against those literals throughout and
     * picks both the adapter and the search type.
     */
    var selectedtab: String? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var mActivity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    /**
     * Layout position of the video item last reported by the adapter. The value -1 means none, and
     * onPause then skips releasing a player.
     */
    private var clickedVideoItemPosition = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity
        recyclerView = requireView().findViewById(R.id.rv_search)
        tabLayout = requireView().findViewById(R.id.tab_layout_search)
        // Only set to the default when unset, so a tab chosen before the view was recreated is
        // kept.
        if (this.selectedtab == null) {
            this.selectedtab = "Videos"
        }
        setTabs()
        // The listener is attached after setTabs, so the tab selected while tabs are added does
        // not trigger tabClicked and an extra search.
        tabLayout.addOnTabSelectedListener(this)

        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // A next_page of 0, or a missing page object, means there is nothing more to load.
                // For example, next_page 3 sets page to 3, so the later save call appends instead
                // of clearing.
                val nextPageUrl = presenter.getPage()?.next_page ?: 0
                if (nextPageUrl != 0) {
                    presenter.getPage()?.page = presenter.getPage()?.next_page
                    val query = requireView().findViewById<EditText>(
                        R.id.et_search
                    ).text.toString()
                    val isVideos = selectedtab == "Videos"
                    // Without braces this condition only guards showLoader, so the loader is shown
                    // when paging Forums but not when paging Videos.
                    if (selectedtab !="Videos")
                    mActivity.showLoader()
                    // The search for the next page is started from a new thread.
                    Thread {
                        presenter.getSearchData(
                            query,
                            isVideos
                        )
                    }.start()


                }
            }
        })
        view.findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object :
            OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Every editor action is consumed by returning true, but only the search action
                // presses the go button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requireView().findViewById<ImageButton>(R.id.btn_go).callOnClick()
                }
                return true
            }
        })
        requireView().findViewById<ImageButton>(R.id.btn_go).setOnClickListener {
            if (requireView().findViewById<EditText>(R.id.et_search).text.toString().isNotEmpty()) {
                // The page is reset before the request so the results replace the list instead of
                // being appended to it.
                presenter.getPage()?.page = 1
                presenter.getSearchData(
                    requireView().findViewById<EditText>(R.id.et_search).text.toString(),
                    selectedtab == "Videos"
                )
                mActivity.showLoader()
                mActivity.hideKeyBoard(requireView())
            } else {
                // With an empty query no request is made, and passing empty lists while page is 1
                // clears both adapters.
                presenter.getPage()?.page = 1
                savevideoViews(arrayListOf())
                saveViews(arrayListOf())
            }
        }
        if (selectedtab == "Videos") {
            configureRecyclerView()

        } else {
            configureRecyclerViewForum()
        }
        // If the field already holds text, for instance text kept when the view is rebuilt, the
        // search for the current tab runs again.
        if (requireView().findViewById<EditText>(R.id.et_search).text.isNotEmpty()) {
            requireView().findViewById<ImageButton>(R.id.btn_go).callOnClick()
        }
    }

    private fun configureRecyclerViewForum() {
        if (adaptersearch == null) adaptersearch =
            SearchForumAdapter(arrayListOf(), this)
        recyclerView.adapter = adaptersearch
    }

    private fun configureRecyclerView() {
        if (adapter == null)
            adapter = SearchAdapter(arrayListOf(), this, requireActivity() as Activity)
        recyclerView.adapter = adapter
    }

    /**
     * The order of entries matches tab positions, so tabClicked maps a tab's position to its title
     * through this list.
     */
    val mTabList: ArrayList<String> = ArrayList()

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    private fun setTabs() {
        // The tab strip's first child is its tab container. When it is a LinearLayout, a 2×1
        // divider in the unselected color is drawn between tabs.
        val layout = tabLayout.getChildAt(0)
        if (layout is LinearLayout) {
            layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(resources.getColor(R.color.unselectedColor))
            drawable.setSize(2, 1)
            layout.dividerPadding = 20
            layout.dividerDrawable = drawable
        }

        // Tabs are built only when the layout has none, which avoids duplicates if this runs again
        // on a TabLayout that already holds tabs.
        if (tabLayout.tabCount == 0) {
            mTabList.clear()
            mTabList.add("Videos")
            mTabList.add("Forums")
            Log.d("tag22", "setTabs: ")
            for (i in mTabList.indices) {
                var newTab = tabLayout.newTab()
                newTab.setCustomView(R.layout.layout_video_categories_tab)
                newTab.customView!!.findViewById<TextView>(R.id.tv_category_title).text =
                    mTabList[i]
                Log.e("Tab", ">>>>" + mTabList[i])
                // Passing true for the entry equal to selectedtab selects that tab as it is added.
                tabLayout.addTab(newTab, mTabList[i] == selectedtab)
            }
        }
    }

    override fun setAllData(data: SearchResultResponse) {

    }

    override fun saveViews(data: java.util.ArrayList<Topics>) {
        // A null page counts as 0, because the elvis operator binds before the comparison. So page
        // 0 or 1 clears the list first, while page 2 or more appends.
        if (presenter.getPage()?.page ?: 0 <= 1) {
            adaptersearch?.clearVideoList()
        }
        adaptersearch?.addSearchData(data)
    }

    override fun savevideoViews(data: java.util.ArrayList<Post>) {
        if (presenter.getPage()?.page ?: 0 <= 1) {
            adapter?.clearVideoList()
        }
        adapter?.addSearchData(data)
    }

    override fun showToastSuccessFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_follow_user), Toast.LENGTH_SHORT)
            .show()
    }

    override fun showToastSuccessUnFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_unfollow_user), Toast.LENGTH_SHORT)
            .show()
    }

    override fun showToastSuccessBlock() {
        Toast.makeText(requireContext(), getString(R.string.success_block_user), Toast.LENGTH_SHORT)
            .show()
    }

    override fun showToastSuccessUnBlock() {
        Toast.makeText(requireContext(), getString(R.string.success_unblock_user), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { it1 ->
                it1.findViewById<TextView>(R.id.tv_category_title)?.let {
                    it.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.findViewById<TextView>(R.id.tv_category_title)?.let {
                it.typeface = Typeface.DEFAULT_BOLD
            }

        }
        tabClicked(tab)
    }

    private fun tabClicked(tab: TabLayout.Tab?) {
        if (requireView().findViewById<EditText>(R.id.et_search).text.isNotEmpty()) {
            mActivity.showLoader()
        }
        // The adapter of the tab being left is cleared before selectedtab changes to the new tab.
        if (selectedtab == "Videos") {
            adapter?.clearVideoList()
        } else {
            adaptersearch?.clearVideoList()
        }
        selectedtab = mTabList[tab!!.position]
        // The search runs even when the query is empty, although the loader above is shown only
        // for a non-empty query.
        presenter.getSearchData(
            requireView().findViewById<EditText>(R.id.et_search).text.toString(),
            selectedtab == "Videos"
        )
        if (selectedtab == "Videos") {
            configureRecyclerView()
        } else {
            configureRecyclerViewForum()
        }
    }

    override fun likeOrUnlike(id: Int) {
        presenter.likeOrUnlikeVideo(id)
    }

    override fun addBlockOrUnblock(id: Int) {
        presenter.addUserOrRemoveToBlockList(id)
        mActivity.showLoader()
    }

    override fun followOrUnFollowUser(id: Int, action: String) {
        presenter.followOrUnFollowUser(id, action)
        mActivity.showLoader()
    }

    override fun report() {
        activity?.let {
            (it as Activity).contactSupport()
        }
    }

    override fun addVideoInSaved(id: Int) {
        presenter.addVideoToSaved(id)
    }

    override fun onPause() {
        super.onPause()
        // Releases the clicked item's player only if its view holder is still laid out, since
        // findViewHolderForLayoutPosition returns null otherwise.
        if (clickedVideoItemPosition != -1) {
            recyclerView
                .findViewHolderForLayoutPosition(clickedVideoItemPosition)
                ?.itemView
                ?.findViewById<PlayerView>(R.id.exo_player_video)
                ?.run {
                    player?.release()
                }
        }
    }

    override fun setClickedVideoPosition(clickedVideoItemPosition: Int) {
        this.clickedVideoItemPosition = clickedVideoItemPosition
    }

    override fun openFullscreenExoPlayer(videoLink: String, seekTo: Long) {
        // Starts the fullscreen player with the link and start position in the extras "video_link"
        // and "seek_to", using request code 789.
        startActivityForResult(
            Intent(activity as Context, FullscreenExoPlayerActivity::class.java)
                .putExtra("video_link", videoLink)
                .putExtra("seek_to", seekTo), 789
        )
    }

    override fun navigateToSearchCommentsFragment(searchData: Post) {
        // The Post becomes a Video by serializing it to JSON and parsing it back, so only fields
        // whose JSON names match carry over.
        val video: Video = presenter.gson.fromJson(
            presenter.gson.toJson(searchData),
            Video::class.java
        )
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToActivityFragment(videoData = video)
        )
    }

    override fun navigateToSearchTopicFragment(searchData: Topics) {

        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToTopicByIdFragment(searchData)
        )
    }

}
