/*
 * Shows the user's saved videos in a list and forwards row actions to the presenter. On view
 * creation it shows the activity's loader and asks the presenter to load the saved items. The
 * presenter answers through the SavedVideosView calls, which add rows to the adapter, hide the
 * loader or show toasts. onStart attaches the adapter, and row callbacks from the adapter come
 * back through OnItemClickListener.
 */
package com.vw.raspberry.ui.fragments.savedVideos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.gson.Gson
import com.vw.raspberry.R
import com.vw.raspberry.models.savedVideosData.VideosForSaved
import com.vw.raspberry.models.videoData.Video
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.savedVideos.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.savedVideos.recyclerViewTools.SavedVideoAdapter
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport

class SavedVideosFragment : MvpAppCompatFragment(), SavedVideosView, OnItemClickListener {

    /**
     * Set in onViewCreated; the cast throws if the fragment is hosted by any other activity.
     */
    private lateinit var mActivity: MainActivity
    /**
     * Set in onViewCreated, which runs before onStart, so configureRecyclerView can read it.
     */
    private lateinit var recyclerView: RecyclerView
    // Set from the start: a recreated fragment gets the kept view state replayed in super.onStart,
    // before configureRecyclerView; the reload in onViewCreated fills the adapter that is shown.
    private var adapter = SavedVideoAdapter(ArrayList<VideosForSaved>(), this)
    /**
     * Filled by SavedVideosFragment$$PresentersBinder, which builds the presenter and assigns it
     * here.
     */
    @InjectPresenter
    lateinit var presenter: SavedVideosPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_saved_videos, container, false)
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity
        mActivity.showLoader()
        recyclerView = requireView().findViewById(R.id.rv_saved_videos);
        // The result arrives later through saveViews; the loader shown above stays up until
        // hideLoaders is called.
        presenter.getSavedVideos("saved-videos")
    }

    override fun saveViews(data: ArrayList<VideosForSaved>) {
        adapter.addVideoData(data);
    }

    override fun hideLoaders() {
        mActivity.hideLoader()
    }

    override fun navigateToCommentsFragment(videoData: VideosForSaved) {
        try {
            // Convert the saved-video model to a Video through its JSON form
            val model = Gson().toJson(videoData)
            // Gson matches fields by their JSON names: fields of VideosForSaved that Video lacks
            // are dropped, and Video fields with no match are not set from the JSON.
            val parsedVideoData = Gson().fromJson(model, Video::class.java)

            findNavController().navigate(
                SavedVideosFragmentDirections.actionSavedVideosFragmentToActivityFragment(
                    videoData = parsedVideoData
                )
            )
        } catch (e: Exception) {
            // Any exception from the conversion or from navigate is only printed, so the screen
            // stays where it is.
            e.printStackTrace()
        }
    }

    override fun showToast() {
        Toast.makeText(requireContext(), "You don't have saved videos", Toast.LENGTH_SHORT).show()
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


    override fun onStart() {
        super.onStart()
        configureRecyclerView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A start builds a fresh, empty adapter only when the list has none attached; a restart keeps
     * the filled one.
     */
    private fun configureRecyclerView() {
        if (recyclerView.adapter === adapter) return
        adapter = SavedVideoAdapter(ArrayList<VideosForSaved>(), this)
        recyclerView.adapter = adapter
    }

    override fun likeOrUnlike(postNumber: Int) {
        presenter.likeOrUnlikeVideo(postNumber)
    }

    override fun addVideoInSaved(postNumber: Int) {
        presenter.addVideoToSaved(postNumber)
    }

    override fun addBlockOrUnblock(id: Int) {
        presenter.addUserOrRemoveToBlockList(id)
        // The loader goes up after the request is handed to the presenter and stays until
        // hideLoaders is called on this view.
        mActivity.showLoader()
    }

    override fun followOrUnFollowUser(id: Int, action: String) {
        presenter.followOrUnFollowUser(id, action)
        mActivity.showLoader()
    }

    override fun report() {
        // Nothing happens while the fragment is not attached to an activity.
        activity?.let { it.contactSupport() }
    }

    override fun deleteItem(position: Int) {
        // Only the adapter row at this position is removed; the list is not reloaded from the
        // presenter.
        adapter.removeItem(position)
    }

}
