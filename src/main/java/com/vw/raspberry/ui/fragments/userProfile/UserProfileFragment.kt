/*
 * Shows a member's profile: header fields through data binding, a horizontal photo strip, and a
 * paged list of activity posts. onViewCreated reads the "userId" argument, gives it to the
 * presenter and requests page 1. setData and hideLoader are the view callbacks that take results:
 * setData hands posts to the adapter, and hideLoader clears the paging flag. Scrolling to the
 * bottom of the NestedScrollView requests the next page on a background thread, and isPageLoading
 * blocks a second scroll request until hideLoader runs. Adapter callbacks for likes, deletes,
 * blocking and follows go to the presenter, and outcomes come back as toasts or item removal.
 */
package com.vw.raspberry.ui.fragments.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentUserProfileBinding
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.models.userProfileData.MemberProfileResponse
import com.vw.raspberry.models.userProfileData.Photo
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.home.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.home.recyclerViewTools.PostsAdapter
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport

class UserProfileFragment : MvpAppCompatFragment(), UserProfileView,
    OnItemClickListener {

    @InjectPresenter
    lateinit var presenter: UserProfilePresenter
    private lateinit var binding: FragmentUserProfileBinding
    private lateinit var adapter: PostsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var mActivity: MainActivity
    /**
     * Set true when a scroll-triggered page request starts and reset only in hideLoader.
     */
    private var isPageLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_profile,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity = requireActivity() as MainActivity
        mActivity.showLoader()

        recyclerView = requireView().findViewById(R.id.rv_activities)
        // The adapter starts empty and gets each page through addPostData; item clicks come back
        // to this fragment as its OnItemClickListener.
        adapter = PostsAdapter(arrayListOf(), this, presenter.preferencesHelper)
        recyclerView.adapter = adapter
        val nestedScrollView: NestedScrollView = requireView().findViewById(R.id.nested_scroll_view)
        // Loads the next page of activities when scrolled down to the bottom
        nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The last child is the scroll content whose height marks the bottom; it is null
                // when the scroll view has no children.
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The bottom is reached when scrollY is at least the content height minus the
                    // viewport height. For example, content 3000 and viewport 1200 trigger at
                    // scrollY 1800; scrollY > oldScrollY limits this to downward scrolls.
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                        // A missing memberData or next_page reads as 0, and 0 means no further
                        // page is requested.
                        val page = presenter.memberData?.data?.activity?.pages?.next_page ?: 0
                        if (page != 0 && !isPageLoading) {
                            isPageLoading = true
                            mActivity.showLoader()
                            val sampleThread = Thread(Runnable {
                                // next_page is read again inside the thread, falling back to 1 if
                                // it is null by then.
                                presenter.getProfileData(presenter.memberData?.data?.activity?.pages?.next_page ?: 1)
                            })
                            sampleThread.start()
                        }
                    }
                }
            }
        })
        // userId is null only when the fragment has no arguments bundle; a bundle without the key
        // gives 0 from getInt, and that is still sent.
        val userId = arguments?.getInt("userId")
        if (userId != null) {
            presenter.userId = userId
            presenter.getProfileData(1)
        }
    }

    override fun setData(data: MemberProfileResponse) {
        setPhotos(data.data?.photos)
        binding.user = data.data
        binding.isDataLoaded = true
        // The type check skips the post list when activities is null or not an ArrayList, so only
        // the profile header and photos update.
        if (data.data?.activity?.activities is ArrayList<Activity>) {
            val posts = data.data?.activity?.activities as ArrayList<Activity>
            // parseQuotes runs on every post before it reaches the adapter.
            posts.forEach {
                it.parseQuotes()
            }
            adapter.addPostData(posts)
        }
    }

    /**
     * Hides the photo strip for a null or empty list; otherwise it builds a fresh adapter and
     * horizontal layout manager on each call.
     */
    private fun setPhotos(photos: ArrayList<Photo>?) {
        val recyclerView = requireActivity().findViewById<RecyclerView>(R.id.rv_photos)
        if (photos.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            val photoAttachmentsAdapter = PhotoAttachmentsAdapter(
                photos,
                false,
                context,
                this
            )
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = photoAttachmentsAdapter
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing the flag here is what lets the next scroll to the bottom load another page.
     */
    override fun hideLoader() {
        isPageLoading = false
        mActivity.hideLoader()
    }

    override fun navigateToCommentsFragment(post: Activity) {
        (activity as MainActivity).navigate(
            UserProfileFragmentDirections.actionUserProfileFragmentToPostsWithCommentsFragment(post)
        )
    }

    override fun navigateToTopicFragment(topic: Topics) {
        (activity as MainActivity).navigate(
            UserProfileFragmentDirections.actionUserProfileFragmentToTopicByIdFragment(topic, false)
        )
    }

    override fun likeOrUnlike(postId: Int) {
        presenter.likeOrUnlike(postId)
    }

    override fun deleteActivity(postId: Int) {
        presenter.deletePost(postId)
    }

    /**
     * position is the adapter position of the item to remove.
     */
    override fun deleteItem(position: Int) {
        adapter.removeItem(position)
    }

    override fun report() {
        activity?.let { it.contactSupport() }
    }

    override fun addBlockOrUnblock(userId: Int) {
        presenter.addUserOrRemoveToBlockList(userId)
    }

    override fun followOrUnFollowUser(userId: Int, action: String) {
        presenter.followOrUnFollowUser(userId, action)
    }

    /**
     * Opens this same destination again with the new user's id under the "userId" key that
     * onViewCreated reads.
     */
    override fun navigateToProfileFragment(userId: Int) {
        val bundle = Bundle()
        bundle.putInt("userId", userId)
        findNavController().navigate(R.id.userProfileFragment, bundle)
    }

    /**
     * The four toast methods differ only in the string resource they show.
     */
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

}
