/*
 * Shows one detail screen for an activity post, a video or an education video, depending on which
 * navigation argument is set. It lets the user read and page comments, send text or audio replies,
 * delete comments, follow, block or report the author, browse post images and play the video.
 * Arguments fill activityData, videoData and educationVideo, which feed the data binding and
 * decide which presenter call loads or sends comments; videoData is checked first, then
 * activityData, then educationVideo. Presenter results come back through the ActivityView
 * callbacks such as saveComments, addVideoCommentsToList and saveActivityData.
 * configureRecyclerView must run before getComments, because the comment adapter is lateinit. The
 * player is released in onPause and rebuilt in onResume at the position returned from the
 * fullscreen player.
 */
package com.vw.raspberry.ui.fragments.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.stfalcon.frescoimageviewer.ImageViewer
import com.vw.raspberry.R
import com.vw.raspberry.databinding.FragmentActivityBinding
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.CommentGeneralStructure
import com.vw.raspberry.models.MediaIds
import com.vw.raspberry.models.User
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.homeData.CommentsData
import com.vw.raspberry.models.videoData.CommentPost
import com.vw.raspberry.models.videoData.Video
import com.vw.raspberry.ui.activities.fullscreenExoPlayerActivity.FullscreenExoPlayerActivity
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.activity.recyclerViewTools.CommentsAdapter
import com.vw.raspberry.ui.fragments.activity.recyclerViewTools.ImagesAdapter
import com.vw.raspberry.ui.fragments.activity.recyclerViewTools.OnItemClickListener
import com.vw.raspberry.ui.fragments.workoutLog.tools.contactSupport
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage
import com.vw.raspberry.utils.AudioReplyHelper
import com.vw.raspberry.utils.ExoPlayerHelper

/**
 * Serves as the MVP view for ActivityPresenter, as the item listener passed to both
 * CommentsAdapter and ImagesAdapter, and as the click listener for the video and the image arrows.
 */
class ActivityFragment : MvpAppCompatFragment(), ActivityView, OnItemClickListener, View.OnClickListener {

    /**
     * data binding
     */
    lateinit var binding: FragmentActivityBinding

    /**
     * presenter
     */
    @InjectPresenter
    lateinit var presenter: ActivityPresenter

    /**
     * instances of data
     */
    internal var activityData: Activity? = null
    /**
     * Filled from the arguments or built in setActivityData from a post's video_info. When it is
     * non-null it wins over activityData both for loading comments and for sending them.
     */
    internal var videoData: Video? = null
    /**
     * Used for comments only when videoData and activityData are both null. Its video takes taps
     * only when is_accessible is 1.
     */
    internal var educationVideo: EducationVideo? = null

    /**
     * adapter for comments list
     */
    private lateinit var adapterComments: CommentsAdapter

    /**
     * adapter for images in activity
     */
    private lateinit var adapterImages: ImagesAdapter

    /**
     * extra views
     */
    private lateinit var recyclerViewComments: RecyclerView
    /**
     * recyclerViewImages and layoutManager are assigned only when activityData is set at the time
     * configureRecyclerView runs. The image arrows depend on them.
     */
    private lateinit var recyclerViewImages: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * comment data
     */
    var tagStart = 0
    var tagEnd = 0
    /**
     * Holds the id of the comment being answered, as text, and is empty for a top-level comment.
     * addCommentForReply sets it; the close button and sendComment clear it. toIntOrNull turns an
     * empty value into a null parent id.
     */
    var replyId: String = ""


    /**
     * Created only when no activity post was passed, so audio replies exist only on video and
     * education screens. It stays null otherwise, and the safe calls on it in getComments and
     * sendComment then do nothing.
     */
    private var audioReplyHelper:AudioReplyHelper? = null

    /**
     * variables for work with exo player
     */
    private var seekTo: Long = 0
    /**
     * Assigned on the first video tap. onPause and onResume check isInitialized before they touch
     * the player view.
     */
    internal lateinit var exoPlayerHelper: ExoPlayerHelper

    /**
     * Stores the binding before returning its root. The set*Data methods and
     * executePendingBindings run later, in onViewCreated, and need it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_activity, container, false)
        this.binding = binding as FragmentActivityBinding
        return this.binding.root
    }

    /**
     * The order matters here: data from the arguments comes first, so that configureRecyclerView
     * can see activityData, and getComments comes last, after the comment adapter exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // get data passed in arguments and init views
        activityData = ActivityFragmentArgs.fromBundle(requireArguments()).postData
        // setActivityData can derive videoData from the post. A videoData argument read next
        // replaces that derived value and also calls setVideoData.
        activityData?.let {
            setActivityData()
        }

        ActivityFragmentArgs.fromBundle(requireArguments()).videoData?.let {
            videoData = it
            setVideoData()
        }

        educationVideo = ActivityFragmentArgs.fromBundle(requireArguments()).educationData
        educationVideo?.let {
            setEducationData()
        }

        context?.let {
            val avatarUrl = presenter.getMyAvatar().replace("http://", " https://").trim()
            Glide.with(it).load(avatarUrl)
                .apply(
                    RequestOptions()
                        .circleCrop()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                )
                .into(view.findViewById<ImageView>(R.id.user_avatar_image_view))
        }

        // setup on scroll listener for load new comments when scrolled to end view
        requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    // Fires at the bottom of the content while scrolling down. For example, with a
                    // child 3000 px tall and a viewport 1800 px tall, it fires once scrollY
                    // reaches 1200 and exceeds the previous scrollY.
                    if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight))
                        && scrollY > oldScrollY
                    ) {
                        // A null or 0 next_page means there are no more pages. Otherwise the page
                        // is advanced to next_page before the fetch. Only the video and education
                        // branches fetch further pages.
                        if (presenter.page?.next_page ?: 0 != 0) {
                            presenter.page?.page = presenter.page?.next_page
                            showLoader()
                            // The presenter call runs on a new background thread rather than on
                            // the scroll callback's main thread.
                            Thread {
                                if (videoData != null) videoData?.id?.let { presenter.getCommentsForVideo(it.toInt()) }
                                else if (educationVideo != null) educationVideo?.id?.let { presenter.getCommentsForVideo(it.toInt()) }
                            }.start()
                        }
                    }
                }
            })
        // Creates adapterComments, which getComments uses immediately afterwards.
        configureRecyclerView()
        // get all comments for current activity
        getComments()

        //click and open full screen exo player
        if (videoData != null) {
            // Video posts always open the player on tap; education videos do so only when
            // is_accessible equals 1.
            requireView().findViewById<ImageView>(R.id.iv_video).setOnClickListener(this)
        } else if (educationVideo?.is_accessible == 1) {
            requireView().findViewById<ImageView>(R.id.iv_video).setOnClickListener(this)
        }

        //clicks for close view for reply comments
        view.findViewById<ImageButton>(R.id.close_button)?.setOnClickListener {
            // Clearing replyId makes the next send a top-level comment again.
            replyId = ""
            requireView().findViewById<ConstraintLayout>(R.id.reply_view).visibility = View.GONE
        }

        // click for send comment
        view.findViewById<TextView>(R.id.send_button)?.setOnClickListener { sendComment() }

        // audio replies only without an activity post; a post without author info is loaded again
        if (activityData == null) {
            // The stored profile is a JSON string, which Gson parses into the User that the audio
            // helper receives.
            val currentUser= Gson().fromJson(presenter.preferencesHelper.getUserProfile(), User::class.java)
            audioReplyHelper = activity?.let { AudioReplyHelper(it,currentUser,view) }
        } else if (activityData?.author_info == null) {
            // A post without author info is fetched again. The reply reaches saveActivityData,
            // which runs setActivityData a second time.
            activityData?.id?.let { presenter.getActivityDetails(it) }
        }


    }

    /**
     * Presenter callback for fuller post details. It replaces the post and rebinds through
     * setActivityData, which may now derive videoData.
     */
    override fun saveActivityData(data: Activity) {
        activityData = data
        setActivityData()
    }


    //set all data from API to views
    fun setActivityData() {
        // A post carrying video info gets a Video built from it. While videoData stays set,
        // getComments and sendComment take the video branch, which is checked before
        // activityData.
        if (activityData?.video_info != null && videoData == null) {
            // The Video takes its id from secondary_item_id rather than the post id, and its cover
            // falls back to post_thumb.
            videoData = Video(
                id = activityData?.secondary_item_id.toString(),
                title = activityData?.post_title,
                videoInfo = activityData?.video_info,
                cover = activityData?.cover ?: activityData?.post_thumb,
                excerpt = activityData?.content_rendered
            )
        }

        binding.post = activityData
        // Picks the first text available. For example, a post with no content_stripped but with
        // content_rendered shows content_rendered; with neither, the video title, then the
        // education title, then an empty string.
        binding.content = activityData?.content_stripped ?: activityData?.content_rendered ?: videoData?.title
            ?: educationVideo?.title
                    ?: ""

        // Applies the bindings at once instead of on the next frame, so the views show the new
        // data before listeners are attached.
        binding.executePendingBindings()
        requireView().findViewById<ImageView>(R.id.iv_previous_image).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_next_image).setOnClickListener(this)
        // The first menu item's label switches between follow and unfollow to match
        // author_is_following when the menu opens.
        requireView().findViewById<ImageView>(R.id.iv_profile_plus).setOnClickListener {
            val popup =
                PopupMenu(context, requireView().findViewById(R.id.iv_profile_plus))
            popup.inflate(R.menu.popup_menu)
            val menu = popup.menu
            if (this.activityData?.author_is_following == true) {
                menu.getItem(0).setTitle(R.string.unfollow)
            } else {
                menu.getItem(0).setTitle(R.string.follow)
            }
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_report -> report()
                    // The local flag flips straight after the request, even when author_info is
                    // missing and no request is sent, so the next popup shows the opposite label.
                    R.id.action_follow -> {
                        if (this.activityData?.author_is_following == true) {
                            showLoader()
                            this.activityData?.author_info?.let { presenter.followOrUnFollowUser(it.id, "unfollow") }
                            this.activityData!!.author_is_following = false
                        } else {
                            showLoader()
                            this.activityData?.author_info?.let { presenter.followOrUnFollowUser(it.id, "follow") }
                            this.activityData!!.author_is_following = true
                        }
                    }

                    R.id.action_saved_video -> {
                    }
                    R.id.action_block_user -> {
                        showLoader()
                        this.activityData?.author_info?.let { presenter.addUserOrRemoveToBlockList(it.id) }
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                // Returning true marks the item as handled; ids that do not match fall through to
                // false.
                true
            }
            popup.show()
        }
    }

    /**
     * Uses popup_menu_home instead of popup_menu. The popup appears only while videoData is
     * non-null.
     */
    private fun setVideoData() {
        binding.video = videoData
        binding.content = activityData?.content_stripped ?: activityData?.content_rendered ?: videoData?.title
            ?: educationVideo?.title
                    ?: ""
        binding.executePendingBindings()


        requireView().findViewById<ImageView>(R.id.iv_profile_plus).setOnClickListener {
            val popup =
                PopupMenu(context, requireView().findViewById(R.id.iv_profile_plus))
            popup.inflate(R.menu.popup_menu_home)
            val menu = popup.menu
            if (this.videoData != null) {
                if (videoData?.isAuthorFollowing == true) {
                    menu.getItem(0).setTitle(R.string.unfollow)
                } else {
                    menu.getItem(0). setTitle(R.string.follow)
                }
                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.action_block_user -> {
                            showLoader()
                            // Assumes that videoData has authorInfo; the !! throws when it is
                            // missing. The follow branch below also needs isAuthorFollowing to be
                            // non-null.
                            presenter.addUserOrRemoveToBlockList(videoData!!.authorInfo!!.id)
                        }
                        R.id.action_follow -> {
                            if (videoData!!.isAuthorFollowing!!) {
                                showLoader()
                                presenter.followOrUnFollowUser(videoData!!.authorInfo!!.id, "unfollow")
                                videoData!!.isAuthorFollowing = false
                            } else {
                                showLoader()
                                presenter.followOrUnFollowUser(videoData!!.authorInfo!!.id, "follow")
                                videoData!!.isAuthorFollowing = true
                            }
                        }
                        R.id.action_report -> {
                            Log.i("tag", "bind report")
                            report()
                        }
                        else -> return@setOnMenuItemClickListener false
                    }
                    true
                }
                popup.show()
            }
        }




    }

    /**
     * Works like the post menu, but block and follow send requests only when authorInfo is
     * present, while the follow flag still flips locally.
     */
    private fun setEducationData() {
        binding.educationVideo = educationVideo
        binding.content = activityData?.content_stripped ?: activityData?.content_rendered ?: videoData?.title
            ?: educationVideo?.title
                    ?: ""

        binding.executePendingBindings()
        requireView().findViewById<ImageView>(R.id.iv_profile_plus).setOnClickListener {
            val popup =
                PopupMenu(context, requireView().findViewById(R.id.iv_profile_plus))
            popup.inflate(R.menu.popup_menu_home)
            val menu = popup.menu
            if (this.educationVideo?.isAuthorFollowing == true) {
                menu.getItem(0).setTitle(R.string.unfollow)
            } else {
                menu.getItem(0).setTitle(R.string.follow)
            }

            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_block_user -> {
                        showLoader()
                        this.educationVideo?.authorInfo?.let { presenter.addUserOrRemoveToBlockList(it.id) }
                    }
                    R.id.action_follow -> {
                        if (this.educationVideo?.isAuthorFollowing == true) {
                            showLoader()
                            this.educationVideo?.authorInfo?.let { presenter.followOrUnFollowUser(it.id, "unfollow") }
                            this.educationVideo!!.isAuthorFollowing = false
                        } else {
                            showLoader()
                            this.educationVideo?.authorInfo?.let { presenter.followOrUnFollowUser(it.id, "follow") }
                            this.educationVideo!!.isAuthorFollowing = true
                        }
                    }
                    R.id.action_report -> {
                        Log.i("tag", "bind report")
                        report()
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
            popup.show()
        }
    }


    /**
     * Request code 789 is what onActivityResult matches to read back the playback position. The
     * link and start position travel as the video_link and seek_to extras.
     */
    fun openFullscreenExoPlayer(videoLink: String, seekTo: Long) {
        startActivityForResult(
            Intent(
                activity,
                FullscreenExoPlayerActivity::class.java
            ).putExtra("video_link", videoLink).putExtra("seek_to", seekTo),
            789
        )
    }


    //get all comments for post or idea
    override fun getComments() {
        // Throws away any unsent recording before the comments are reloaded.
        audioReplyHelper?.deleteRecording()
        showLoader()
        // Empties the list so that the reload does not append to comments already shown.
        if (adapterComments.itemCount != 0) adapterComments.clearCommentsList()
        // Each response is converted by the type of its items, the type it was requested as.
        if (videoData != null) {
            videoData?.id?.let { presenter.getCommentsForVideo(it.toInt()) }
        } else if (activityData != null) activityData?.id?.let { presenter.getComments(it) }
        else if (educationVideo != null) {
            educationVideo?.id?.let { presenter.getCommentsForVideo(it.toInt()) }
        }
    }


    //create copy BP_Media_ids for get all Activity image
    private fun configureRecyclerView() {
        // The comment adapter starts empty and is filled later by saveComments or
        // addVideoCommentsToList.
        recyclerViewComments = requireView().findViewById<RecyclerView>(R.id.recycler_comments)
        adapterComments = CommentsAdapter(ArrayList(), this)
        recyclerViewComments.adapter = adapterComments
        if (activityData != null) {
            val listOfMediaIds = ArrayList<String>()

            // A new_avatar post shows its single avatar_url. Other posts list the full-size URL of
            // each entry in bp_media_ids, and a null list leaves the strip empty.
            if (activityData!!.type_2 == "new_avatar") {
                activityData?.avatar_url?.let { listOfMediaIds.add(it) }
            } else {
                activityData!!.bp_media_ids?.let {
                    for (item in it) {
                        listOfMediaIds.add(item.full)
                    }
                }
            }
            recyclerViewImages = requireView().findViewById<RecyclerView>(R.id.rv_images)
            adapterImages = ImagesAdapter(listOfMediaIds, this)
            recyclerViewImages.adapter = adapterImages
            // Relies on rv_images already having a LinearLayoutManager; the cast throws otherwise.
            layoutManager = recyclerViewImages.layoutManager as LinearLayoutManager
        }
    }


    //set RecyclerView height by the count of items, at most three items high
    private fun setRecyclerViewHeight(itemHeight: Int) {
        // Example: with itemHeight 200, one item gives 200, two give 400, and five give 600,
        // because the height is capped at three items.
        val params = recyclerViewComments.layoutParams
        val itemCount = adapterComments.itemCount
        val height = if (itemCount == 0) {
            0
        } else if (itemCount == 1) {
            itemHeight
        } else if (itemCount == 2) {
            itemHeight * 2
        } else {
            itemHeight * 3
        }
        params.height = height
    }

    /**
     * Video comments are appended to the adapter, not swapped in, so paging keeps the earlier
     * pages on screen.
     */
    override fun addVideoCommentsToList(videoCommentsList: ArrayList<CommentPost>) {
        adapterComments.addCommentsData(convertToGeneralStructure(videoCommentsList))
    }

    override fun showToastSuccessBlock() {
        Toast.makeText(requireContext(), getString(R.string.success_block_user), Toast.LENGTH_SHORT).show()
    }

    override fun showToastSuccessUnBlock() {
        Toast.makeText(requireContext(), getString(R.string.success_unblock_user), Toast.LENGTH_SHORT).show()
    }

    override fun showToastSuccessFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_follow_user), Toast.LENGTH_SHORT).show()
    }

    override fun showToastSuccessUnFollow() {
        Toast.makeText(requireContext(), getString(R.string.success_unfollow_user), Toast.LENGTH_SHORT).show()
    }

    override fun saveComments(data: ArrayList<CommentsData>) {
        adapterComments.addCommentsData(convertToGeneralStructure(data))
    }


    private fun convertToGeneralStructure(commentsList: Any): ArrayList<CommentGeneralStructure> {
        val generalStructureList = ArrayList<CommentGeneralStructure>()
        // The branch follows the items' type: activity comments requested before a details reply
        // set videoData still arrive as CommentsData. An empty list gives an empty result.
        if ((commentsList as ArrayList<*>).firstOrNull() is CommentPost) {
            for (comment in commentsList as ArrayList<CommentPost>) {
                generalStructureList.add(
                    CommentGeneralStructure(
                        comment.id.toInt(),
                        comment.author?.id ?: 0,
                        comment.avatar ?: "",
                        comment.author?.firstName ?: "",
                        comment.content ?: "",
                        comment.author_is_following,
                        comment.audioAttachment,
                        comment.audioAttachDuration
                    )
                )
                Log.e("isautherfollow", ">>>>" + comment.author_is_following.toString())
            }
        } else if (activityData != null) {
            // CommentsData fields pass through as they are. The avatar in authorInfo must be
            // non-null, or the !! throws.
            for (comment in commentsList as ArrayList<CommentsData>) {
                generalStructureList.add(
                    CommentGeneralStructure(
                        comment.id,
                        comment.user_id,
                        comment.authorInfo.avatar!!,
                        comment.name,
                        comment.content_rendered,
                        comment.author_is_following,
                        comment.audio_attachment,
                        comment.audio_attach_duration
                    )
                )
                Log.e("authorcheck else", ">>>>" + comment.author_is_following)
            }
        }
        return generalStructureList
    }


    override fun addCommentForPost(activityId: Int, parentId: Int, content: String) {
    }

    /**
     * Shows the reply banner with the quoted text and the author name. The activityId argument
     * becomes replyId, which sendComment sends as the parent id.
     */
    override fun addCommentForReply(activityId: Int, Name: String, content: String) {
        // reply view
        requireView().findViewById<ConstraintLayout>(R.id.reply_view).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.reply_comment_text_view).text = content
        requireView().findViewById<TextView>(R.id.reply_username_text_view).text = Name
        replyId = activityId.toString()

    }


    /**
     * The viewer reads bp_media_ids whatever type_2 is, formats each entry as its full URL and
     * opens at the tapped position. Nothing happens when that list is null or empty.
     */
    override fun onImageClickListener(position: Int) {
        val listOfMediaIds = activityData?.bp_media_ids?.toList() ?: emptyList()
        if (listOfMediaIds.isNotEmpty()) {
            ImageViewer.Builder(context, listOfMediaIds)
                .setFormatter {
                    ((it as? MediaIds)?.full ?: "")
                }
                .setStartPosition(position)
                .show()
        }
    }

    /**
     * Reporting opens the host activity's contact-support flow; nothing is sent to the presenter.
     */
    override fun report() {
        activity?.let {
            it.contactSupport()
        }
    }

    /**
     * Shows the loader first, then asks the presenter to toggle the block state of user id.
     */
    override fun addBlockOrUnblock(id: Int) {
        showLoader()
        presenter.addUserOrRemoveToBlockList(id)
    }

    /**
     * Shows the loader, then passes action through to the presenter unchanged.
     */
    override fun followOrUnFollowUser(id: Int, action: String) {
        showLoader()
        presenter.followOrUnFollowUser(id, action)
    }

    override fun addVideoInSaved(videoId: Int) {
        presenter.addVideoToSaved(videoId)
    }


    /**
     * A single handler dispatches on the view id. v!! assumes a non-null view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_video -> startExoPLayer()
            R.id.iv_previous_image -> getPreviousImage()
            R.id.iv_next_image -> getNextImage()
        }
    }

    private fun startExoPLayer() {
        // Setting the flag lets the binding show the player view. Each tap builds a new helper,
        // which plays videoData's url or else educationVideo's url and can open the fullscreen
        // player.
        binding.isPlayerClicked = true

        exoPlayerHelper = ExoPlayerHelper(
            activity = requireActivity(),
            playerView = requireView().findViewById(R.id.exo_player_video_item),
            videoLink = videoData?.videoInfo?.url ?: educationVideo?.videoInfo?.url,
            openFullscreen = { videoLink, seekTo -> openFullscreenExoPlayer(videoLink, seekTo) }
        )
        exoPlayerHelper.initExoPlayer()
    }

    private fun getPreviousImage() {
        // Moves back one item from the first visible one and stops at 0. For example, 3 goes to 2,
        // and 0 stays at 0.
        val position = layoutManager.findFirstVisibleItemPosition()
        val nextPosition = if (position != 0) position - 1 else 0
        recyclerViewImages.smoothScrollToPosition(nextPosition)
    }

    private fun getNextImage() {
        // Moves forward one item from the first visible one; for example, 2 goes to 3. There is no
        // upper bound check.
        val position = layoutManager.findFirstVisibleItemPosition()
        val nextPosition = position + 1
        recyclerViewImages.smoothScrollToPosition(nextPosition)
    }


    // send comment for post or idea and hide reply view
    private fun sendComment() {
        // Stops the recording first, so that recordingPath is final before the check below.
        audioReplyHelper?.stopRecordingPressed()

        // Sends when there is typed text, an audio recording, or both.
        if (requireView().findViewById<EditText>(R.id.comment_edit_text).text.isNotEmpty() ||
            !audioReplyHelper?.recordingPath.isNullOrEmpty()) {
            showLoader()

            // The comment being answered, if any, is read before the reply view is reset.
            val parentId = replyId.toIntOrNull()
            /**
             * reset views
             */
            replyId = ""
            requireView().findViewById<ConstraintLayout>(R.id.reply_view).visibility = View.GONE

            // Uses the same priority as getComments. The post branch sends text only, while both
            // video branches also attach the recording path and duration.
            if (videoData?.id != null) {
                presenter.addCommentForVideo(
                    videoId = videoData?.id!!,
                    parentId = parentId,
                    comment = requireView().findViewById<EditText>(R.id.comment_edit_text).text.toString(),
                    recordingPath = audioReplyHelper?.recordingPath,
                    recordingDuration = audioReplyHelper?.recordingDuration
                )
            } else if (activityData != null) {
                activityData?.let {
                    if(activityData?.id != null) presenter.addCommentForPost(
                        it.id!!,
                        parentId,
                        requireView().findViewById<EditText>(R.id.comment_edit_text).text.toString()
                    )
                }
            } else if (educationVideo?.id != null) {
                educationVideo?.let {
                    presenter.addCommentForVideo(
                        videoId = it.id!!,
                        parentId = parentId,
                        comment = requireView().findViewById<EditText>(R.id.comment_edit_text).text.toString(),
                        recordingPath = audioReplyHelper?.recordingPath,
                        recordingDuration = audioReplyHelper?.recordingDuration
                    )
                }
            }

            /**
             * clear comment edit text
             */
            requireView().findViewById<EditText>(R.id.comment_edit_text).text.clear()
            /**
             * hide keyboard
             */
            (activity as MainActivity).hideKeyBoard(requireView())

        }

    }


    /**
     * Assumes the host is MainActivity; the cast throws for any other host.
     */
    override fun hideLoader() {
        (activity as MainActivity).hideLoader()
    }

    fun showLoader() {
        (activity as MainActivity).showLoader()
    }

    /**
     * Passes the message to the activity's showFailureMessage extension. Nothing happens once the
     * fragment is detached.
     */
    override fun showMessageToast(message: String) {

        activity?.let {
            it.showFailureMessage(
                message
            )
        }
    }

    /**
     * The delete request needs the post id. With no activityData, the loader is shown and no
     * request is sent.
     */
    override fun onCommentDeleteClick(commentId: Int) {
        showLoader()
        activityData?.let { activity->
            activity.id?.let {
                presenter.deleteComment(commentId, it) }
        }
    }

    /**
     * Removes the comment, then resizes the list. adapterComments.itemHeight must already hold a
     * value, or the !! throws.
     */
    override fun deleteCommentLocally(commentId: Int) {
        adapterComments.deleteCommentById(commentId)
        setRecyclerViewHeight(adapterComments.itemHeight.value!!)
    }


    /**
     * onPause released the player, so a simulated tap rebuilds it. It then seeks to seekTo, which
     * is 0 unless the fullscreen player returned a position.
     */
    override fun onResume() {
        super.onResume()
        if (this::exoPlayerHelper.isInitialized) {
            requireView().findViewById<ImageView>(R.id.iv_video).performClick()
            requireView().findViewById<PlayerView>(R.id.exo_player_video_item).player!!.seekTo(seekTo)
        }
    }

    /**
     * Only an OK result for request 789 updates seekTo. A missing resume_position_extra gives -1,
     * and data must be non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == 789) {
                seekTo = data!!.getLongExtra("resume_position_extra", -1)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::exoPlayerHelper.isInitialized) {
            // The player is released on every pause; onResume rebuilds it.
            requireView().findViewById<PlayerView>(R.id.exo_player_video_item).player!!.release()
        }
    }
}
