/*
 * Shows one forum topic with its paged replies and lets the user post a reply made of text, a
 * quoted earlier reply, @mentions, photos and an audio recording. onViewCreated builds a local
 * TopicData from the navigation argument and chooses a page, either the one passed in or the last
 * one saved for the topic. getInfo then asks the presenter for that page. The result arrives
 * through setTopic, which replaces topicData, draws the topic's media, hides replies from blocked
 * users and rebuilds the page tabs in setPages. Choosing a tab saves the page and reloads it.
 * postCommentPressed sends the reply through presenter.requestsApi, and on success moves to the
 * last page and reloads. Mentions go in a loop: the TextWatcher records tagStart and tagEnd and
 * calls presenter.searchUser, results come back in saveSearchUserViews, and tagSelected writes the
 * chosen name into that range.
 */
package com.vw.raspberry.ui.fragments.topicById

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.stfalcon.frescoimageviewer.ImageViewer
import com.vw.raspberry.R
import androidx.core.widget.NestedScrollView
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.Data
import com.vw.raspberry.api.responseObject.OnlyMessageResponse
import com.vw.raspberry.databinding.FragmentTopicByIdBinding
import com.vw.raspberry.models.MediaIds
import com.vw.raspberry.models.User
import com.vw.raspberry.models.topic.Replies
import com.vw.raspberry.models.topic.TopicData
import com.vw.raspberry.models.topic.TopicPage
import com.vw.raspberry.models.userProfileData.Photo
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.fragments.home.recyclerViewTools.OnTagClickListener
import com.vw.raspberry.ui.fragments.home.recyclerViewTools.SearchUserAdapter
import com.vw.raspberry.ui.fragments.topicById.tools.OnItemClickListener
import com.vw.raspberry.ui.fragments.topicById.tools.TopicByIdAdapter
import com.vw.raspberry.ui.fragments.userProfile.PhotoAttachmentsAdapter
import com.vw.raspberry.utils.AudioReplyHelper
import com.vw.raspberry.utils.WrapContentLinearLayoutManager
import com.zhihu.matisse.Matisse

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the MVP view for TopicByIdPresenter and as the listener handed to both the replies
 * adapter and the mention adapter.
 */
class TopicByIdFragment : MvpAppCompatFragment(), TopicByIdView, OnItemClickListener,
    OnTagClickListener {

    /**
     * Filled by TopicByIdFragment$$PresentersBinder, so it must not be used before Moxy has bound
     * it.
     */
    @InjectPresenter
    lateinit var presenter: TopicByIdPresenter
    private lateinit var recyclerView: RecyclerView
    lateinit var binding: FragmentTopicByIdBinding
    /**
     * Null until onStart runs, and rebuilt empty on every onStart. setTopic reaches it only
     * through ?., so replies delivered while it is null are not shown.
     */
    var adapter: TopicByIdAdapter? = null
    private lateinit var tagUserAdapter: SearchUserAdapter

    /**
     * Set once in onViewCreated, then replaced whole by every setTopic. It carries the current
     * page and the pending reply_id to scroll to.
     */
    private lateinit var topicData: TopicData
    private lateinit var pickIt: PickiT

    private var status: String? = null
    private var audioReplyHelper: AudioReplyHelper? = null

    private var attachmentsAdapter: PhotoAttachmentsAdapter? = null

    var blocked = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container, and the binding is kept so setTopic can
        // rebind binding.topic.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_topic_by_id,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // PickiT resolves picked content URIs to file paths asynchronously. Each completed path
        // becomes one attachment, with the same string used for both full and thumb.
        pickIt = PickiT(requireContext(), object : PickiTCallbacks {
            override fun PickiTonUriReturned() {}

            override fun PickiTonStartListener() {}

            override fun PickiTonProgressUpdate(progress: Int) {}

            override fun PickiTonCompleteListener(
                path: String?,
                wasDriveFile: Boolean,
                wasUnknownProvider: Boolean,
                wasSuccessful: Boolean,
                Reason: String?
            ) {
                // A pick the picker could not resolve to a file is left out.
                if (path == null) return
                attachmentsAdapter?.items?.add(
                    Photo(
                        full = path,
                        thumb = path
                    )
                )
                attachmentsAdapter?.notifyDataSetChanged()
            }

        }, requireActivity())

        // Must be assigned before setupMentions, which configures this lateinit RecyclerView.
        recyclerViewTag = requireView().findViewById(R.id.tag_recycler_view)
        setupMentions()

        view.findViewById<TextView?>(R.id.send_button)?.setOnClickListener {
            postCommentPressed()
        }

        // Clearing replyId makes the next post a plain reply, because postCommentPressed chooses
        // its branch by replyId.isNotEmpty().
        view.findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            replyId = ""
            requireView().findViewById<ConstraintLayout>(R.id.reply_view).visibility = View.GONE
        }

        // The action is picked from the label text, not from the status field. Only the exact text
        // "Subscribe" subscribes, and any other label sends "unsubscribe". The loader is shown
        // even when the topic id is null and no request is made.
        view.findViewById<LinearLayout>(R.id.status_view).setOnClickListener {
            val status =
                requireView().findViewById<TextView>(R.id.tv_status_topic).text.toString()

            val topicId = topicData.topic?.id?.toInt()

            if (topicId != null) {
                if (status == "Subscribe") {
                    presenter.subscribeOrSubscribe(topicId, "subscribe")

                } else {
                    presenter.subscribeOrSubscribe(topicId, "unsubscribe")
                }
            }

            showLoader()
        }

        recyclerView = view.findViewById(R.id.rv_replies)
        // The fresh TopicPage and the null replies are placeholders until setTopic delivers real
        // data. reply_id is copied so setTopic can later scroll to that reply.
        val args = TopicByIdFragmentArgs.fromBundle(requireArguments())
        val topicData = args.topicData
        this.topicData = TopicData(topicData, TopicPage(1, 0, 1, 0), null, null, topicData.reply_id)

        // A page given in the arguments wins. Otherwise the page saved for this topic id by the
        // tab listener in setPages is used.
        if (topicData.page != null) {
            this.topicData.page?.page = topicData.page
        } else {
            this.topicData.topic?.id?.toInt()?.let {
                this.topicData.page?.page = presenter.preferencesHelper.getLastPageFor(it)
            }
        }


        binding.topic = this.topicData.topic

        setupAttachments()

        // update recording layout
        val user = presenter.preferencesHelper.getUserProfile()

        if (!user.isNullOrEmpty()) {
            val info: User =
                Gson().fromJson(user, User::class.java)

            context?.let {
                Glide.with(it)
                    .load(info.avatar.replace("http://", " https://").trim())
                    .apply(
                        RequestOptions()
                            .circleCrop().format(DecodeFormat.PREFER_ARGB_8888)
                    )
                    .into(view.findViewById<ImageView>(R.id.user_avatar_image_view))
            }

            // Created only when a profile is stored. While it is null, postCommentPressed treats
            // the recording path as empty and requires typed text.
            audioReplyHelper = activity?.let { AudioReplyHelper(it, info, view) }
        }

        // onResume calls getInfo again right after this, so on first display the page is requested
        // twice.
        getInfo()

        if (topicData.title.isNullOrEmpty()) {
            showLoader()
        }
    }

    /**
     * Reloads whenever the screen returns, which refills the adapter that onStart has just
     * recreated empty.
     */
    override fun onResume() {
        super.onResume()
        getInfo()
    }

    /**
     * Sets up the horizontal photo strip for the reply. Its adapter's items list is what
     * postCommentPressed uploads and what the PickiT callback appends to.
     */
    private fun setupAttachments() {
        view?.findViewById<RecyclerView?>(R.id.gallery_view)?.visibility = View.VISIBLE
        attachmentsAdapter = PhotoAttachmentsAdapter(
            arrayListOf(),
            true,
            context, this@TopicByIdFragment
        )
        view?.findViewById<RecyclerView?>(R.id.gallery_view)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = attachmentsAdapter
        }

        view?.findViewById<ImageButton?>(R.id.add_attachment_button)?.setOnClickListener {
            // The limit of 5 is checked only here, before picking. prepareImagesList adds every
            // URI the picker returns.
            if (attachmentsAdapter?.items?.size!! < 5) {
                attachmentsAdapter?.pickImage()
            } else {
                Toast.makeText(context, "You can add up to 5 photos", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Does nothing when the topic or its id is null. The page may be null, and it is passed on as
     * is.
     */
    private fun getInfo() {
        topicData.topic?.id?.toInt()?.let { id ->
            presenter.getTopicInfo(id, topicData.page?.page)
        }
    }

    /**
     * Assumes the host activity is MainActivity, since the cast would throw otherwise.
     */
    fun showLoader() {
        (activity as MainActivity).showLoader()
    }

    /**
     * reply_id is copied over first, so a pending scroll target survives the replacement.
     */
    override fun setTopic(data: TopicData) {
        data?.reply_id = topicData.reply_id
        // From here on, page, replies and topic all come from the response, and the setPages
        // listener reads this same object.
        topicData = data!!
        binding.topic = topicData.topic

        val topic = data.topic

        // The comment box is shown only when the status is exactly "open". Any other value, or
        // null, hides it.
        if (topic?.status == "open") {
            view?.findViewById<ConstraintLayout>(R.id.comment_view)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ConstraintLayout>(R.id.comment_view)?.visibility = View.GONE
        }

        if (!topicData.topic?.bp_media_ids.isNullOrEmpty()) {
            // The container is looked up through the activity, so it must be attached to the
            // activity's view hierarchy. It is emptied first so that a reload does not duplicate
            // the previews.
            val layout = requireActivity().findViewById<View>(R.id.ln_topic_attechment) as LinearLayout
            layout.removeAllViews()
            for (i in 0 until (topicData.topic?.bp_media_ids?.size ?: 0)) {
                val imagePreview = ImageView(requireContext())
                imagePreview.layoutParams = ViewGroup.LayoutParams(350, 250)

                imagePreview.maxHeight = 100
                imagePreview.maxWidth = 100

                Glide.with(requireActivity()).load(topicData.topic?.bp_media_ids?.get(i)?.full)
                    .into(imagePreview)
                layout.addView(imagePreview)

                // A tap opens the viewer over all of the topic's media, starting at the tapped
                // index. The formatter maps each MediaIds to its full URL, and anything else to
                // "".
                imagePreview.setOnClickListener {
                    val urlArray = (topicData.topic?.bp_media_ids ?: emptyList()).toList()

                    if (urlArray.isNotEmpty()) {
                        ImageViewer.Builder<Any?>(
                            context,
                            urlArray
                        )
                            .setFormatter(object : ImageViewer.Formatter<Any?> {
                                override fun format(item: Any?): String {
                                    return (item as? MediaIds)?.full ?: ""
                                }
                            })
                            .setStartPosition(i)
                            .show()
                    }
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ln_topic_attechment).visibility = View.GONE
        }

        val blocedUserData = presenter.preferencesHelper.getBlocedUserData()

        // "" or the literal string "null" means no blocked-user list is stored. Any other value is
        // parsed as a JSON array of BlockedUser.
        if (blocedUserData.isNullOrEmpty() || blocedUserData == "null"){
            if (data.replies != null){
                // With no blocked list and null replies, neither the adapter nor the tabs are
                // updated.
                adapter?.addTopicData(data.replies ?: arrayListOf())
                setPages(data.page)
            }
        } else {
            val listBlockedUsers: Array<BlockedUser> = Gson().fromJson(blocedUserData, Array<
                    BlockedUser>::class.java)

            // Hide replies written by blocked users
            val newData = ArrayList<Replies>()

            // Each userId and each author_id must be non-null. They are compared as Ints, so "7"
            // matches "07". A page without replies leaves newData empty.
            data.replies?.forEach { replies ->
                val blockedUser: BlockedUser? = listBlockedUsers.find { it.userId!!.toInt() == replies.author_id!!.toInt() }

                if (blockedUser == null){
                    newData.add(replies)
                }
            }

            // setPages runs even when every reply on the page was filtered out.
            adapter?.addTopicData(newData)
            setPages(data.page)
        }

        // Looks for the reply whose id, as a string, equals reply_id. reply_id is cleared so that
        // later reloads do not scroll again.
        if (!topicData.reply_id.isNullOrEmpty()) {
            data.replies?.forEach {

                if (it.id.toString() == topicData.reply_id) {

                    val integer = data.replies?.indexOf(it)

                    if (integer != null) {
                        topicData.reply_id = null

                        // Waits 1500 ms and then posts to the list so that rows are laid out. The
                        // target is the list's y plus the row's y: a list at y=400 with the row at
                        // y=900 scrolls the NestedScrollView to 1300. A row that is not laid out
                        // makes getChildAt return null, and the exception is caught and printed.
                        Handler().postDelayed({
                            recyclerView.post {
                                try {
                                    val y = recyclerView.y
                                    val height =
                                        recyclerView.getChildAt(integer).y
                                    val scrollY = y + height

                                    requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view).smoothScrollTo(
                                        0,
                                        scrollY.toInt()
                                    )

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }, 1500)
                    }
                }
            }
        }
    }

    /**
     * Hides the tabs when pagination is null or total_page is 1 or less. A non-null pagination
     * with a null total_page takes the other branch and shows an empty tab bar. For total_page=3
     * and page=2, the tabs are "1", "2" and "3", with "2" selected.
     */
    private fun setPages(pagination: TopicPage?) {
        if (pagination == null || (pagination.total_page != null && (pagination.total_page
                ?: 0) <= 1)
        ) {
            view?.findViewById<TabLayout?>(R.id.pages_tab_layout)?.visibility = View.GONE
        } else {
            view?.findViewById<TabLayout?>(R.id.pages_tab_layout)?.removeAllTabs()

            val count = pagination.total_page ?: 0
            for (position in 0 until count) {
                val tab = view?.findViewById<TabLayout?>(R.id.pages_tab_layout)?.newTab()

                tab?.setCustomView(R.layout.custom_rounded_tab)
                tab?.customView?.findViewById<TextView?>(R.id.tv_number)?.textSize = 13f
                tab?.customView?.findViewById<TextView?>(R.id.tv_number)?.text =
                    "${position + 1}"
                tab?.let {
                    view?.findViewById<TabLayout?>(R.id.pages_tab_layout)?.addTab(
                        it,
                        pagination.page == position + 1
                    )
                }
            }

            // The old listener is still attached while tabs are re-added above. The page-equality
            // check inside stops that selection from triggering a reload. Clearing before adding
            // leaves exactly one listener.
            view?.findViewById<TabLayout?>(R.id.pages_tab_layout)?.clearOnTabSelectedListeners()
            view?.findViewById<TabLayout?>(R.id.pages_tab_layout)
                ?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tab position is zero-based: tapping the third tab sets page 3, saves it
                        // for this topic and reloads.
                        topicData.topic?.id?.toInt()?.let { topicId ->
                            if (topicData.page?.page != tab?.position?.plus(1)) {
                                topicData.page?.page = tab?.position?.plus(1)
                                presenter.preferencesHelper.saveLastPageFor(
                                    topicId,
                                    topicData.page?.page ?: 1
                                )
                                showLoader()
                                getInfo()
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })

            view?.findViewById<TabLayout?>(R.id.pages_tab_layout)?.visibility = View.VISIBLE
        }
    }

    override fun hideLoader() {
        (activity as MainActivity).hideLoader()
    }

    /**
     * The string set here becomes the label that the status_view click compares with "Subscribe".
     */
    override fun haveSubscribe() {
        this.view?.findViewById<TextView?>(R.id.tv_status_topic)?.text =
            getString(R.string.unsubscribe)
        status = getString(R.string.unsubscribe)
    }

    override fun dontHaveSubscribe() {
        this.view?.findViewById<TextView?>(R.id.tv_status_topic)?.text =
            getString(R.string.subscribe)
        status = getString(R.string.subscribe)
    }

    /**
     * Changes only the label. The status field keeps its previous value.
     */
    override fun changeStatusToSubscribe() {
        requireView().findViewById<TextView>(R.id.tv_status_topic).setText(R.string.subscribe)
    }

    override fun changeStatusToUnsubscribe() {
        Log.e("status change", ">>>")
        requireView().findViewById<TextView>(R.id.tv_status_topic).setText(R.string.unsubscribe)
    }

    override fun showToastSuccessSubscribed() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_subscribe_forum),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun showToastSuccessUnsubscribed() {
        Toast.makeText(
            requireContext(),
            getString(R.string.success_unsubscribe_forum),
            Toast.LENGTH_SHORT
        )
            .show()
    }


    /**
     * Replaces any earlier adapter with an empty one. Replies appear again only when the next
     * setTopic arrives.
     */
    private fun configureRecyclerView() {
        adapter = TopicByIdAdapter(arrayListOf(), this)
        recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        configureRecyclerView()
    }

    /**
     * "" means a plain reply. navigateToreply sets it, and the close button and a successful post
     * clear it.
     */
    var replyId = ""

    private fun postCommentPressed() {
        // A post needs either typed text or a recording path. Otherwise the error is shown and
        // nothing is sent.
        if (view?.findViewById<EditText>(R.id.comment_edit_text)?.text.isNullOrEmpty() && audioReplyHelper?.recordingPath.isNullOrEmpty()) {
            view?.findViewById<EditText?>(R.id.comment_edit_text)?.error = "Add reply"
            return
        }

        showLoading(true)

        val data = HashMap<String, RequestBody>()
        // A reply to a reply quotes it. With replyId "42", quoted text "Hi" and typed "Yes", the
        // content is "[quote quote=42]Hi[/quote]\nYes". Only this branch sends reply_to.
        if (replyId.isNotEmpty()) {
            Log.e("Reply_ to", ">>>>>" + requireView().findViewById<TextView>(R.id.reply_comment_text_view).text.toString() + this.view?.findViewById<EditText?>(R.id.comment_edit_text)?.text.toString() )
            Log.e("topic id", ">>>>>" + topicData.topic?.id.toString())

            data["auth_key"] = presenter.preferencesHelper.getUserToken().toRequestBody()
            data["device"] = "android".toRequestBody()
            data["create"] = "reply".toRequestBody()
            data["reply_to"] = replyId.toRequestBody()
            // parent and topic_id are both the topic id. A null id is sent as the text "null".
            data["parent"] = topicData.topic?.id.toString().toRequestBody()
            data["topic_id"] = topicData.topic?.id.toString().toRequestBody()
            data["content"] = ("[quote quote=$replyId]" + requireView().findViewById<TextView>(R.id.reply_comment_text_view).text.toString() + "[/quote]\n"+ this.view?.findViewById<EditText>(R.id.comment_edit_text)?.text.toString())
                .toRequestBody()

        } else {
            Log.e("Reply", ">>>>>")
            data["auth_key"] = presenter.preferencesHelper.getUserToken().toRequestBody()
            data["device"] = "android".toRequestBody()
            data["create"] = "reply".toRequestBody()

            data["parent"] = topicData.topic?.id.toString().toRequestBody()
            data["topic_id"] = topicData.topic?.id.toString().toRequestBody()
            data["content"] = this.view?.findViewById<EditText>(R.id.comment_edit_text)?.text.toString()
                .toRequestBody()
        }
        // Each photo is sent as an image/png part, whatever the file's real type. The key embeds a
        // filename fragment so that, used as a multipart part name, the header also carries a
        // filename.
        attachmentsAdapter?.items?.forEachIndexed { index, photo ->
            val parseProfileAvatar: Uri =
                Uri.parse(photo.full)
            val path = parseProfileAvatar.path

            val imageFile = File(path)
            val requestFile = RequestBody.create("image/png".toMediaTypeOrNull(), imageFile)

            data["attachs[${index}]\"; filename=\"${imageFile.name}\" "] = requestFile
        }

        // The recording is stopped before its path, file and duration are read.
        audioReplyHelper?.stopRecordingPressed()

        if (!audioReplyHelper?.recordingPath.isNullOrEmpty()) {
            val file =
                File(audioReplyHelper?.recordingPath?.replace("file://", "") ?: "")

            if (file.exists()) {
                val media = RequestBody.create("audio/mpeg".toMediaTypeOrNull(), file)
                data["audio_attach\"; filename=\"${file.name.replace("mp3", "m4a")}\" "] = media
                data["audio_attach_duration"] =
                    audioReplyHelper?.recordingDuration.toString().toRequestBody()
            }

            data["content"] = " ".toRequestBody()
        }

        (activity as MainActivity).hideKeyBoard(requireView())

        // The call goes straight to presenter.requestsApi, so its result is handled here rather
        // than through the view interface. The button is restored on every response and on
        // failure.
        presenter.requestsApi.createReply(data).enqueue(object : Callback<OnlyMessageResponse> {
            override fun onResponse(
                call: Call<OnlyMessageResponse>,
                response: Response<OnlyMessageResponse>
            ) {
                showLoading(false)

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // Once the screen is gone, its views are left alone; the topic reloads
                        // when it comes back.
                        if (body.success == 1 && view != null) {

                            view?.findViewById<EditText>(R.id.comment_edit_text)?.setText("")
                            requireView().findViewById<ConstraintLayout>(R.id.reply_view).visibility = View.GONE
                            replyId = ""
                            attachmentsAdapter?.updateItems(arrayListOf())
                            audioReplyHelper?.deleteRecording()
                            topicData.page?.page = topicData.page?.total_page ?: 1

                            showLoader()
                            getInfo()
                        }
                    }
                    Log.d("tag22", "onResponse: ${response.message()}")

                } else {
                    Log.e("tag22", "onResponse: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<OnlyMessageResponse>, t: Throwable) {
                Log.e("tag22", "onFailure: ${t.message}")
                showLoading(false)
            }
        })
    }


    /**
     * Sends null as an empty text/plain body.
     */
    private fun String?.toRequestBody(): RequestBody {
        return (this ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Disabling and hiding the send button while a post is in flight prevents a second tap from
     * sending it again.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            this.view?.findViewById<TextView?>(R.id.send_button)?.isEnabled = false
            this.view?.findViewById<TextView?>(R.id.send_button)?.visibility = View.INVISIBLE
            this.view?.findViewById<ProgressBar?>(R.id.send_progress_bar)?.visibility = View.VISIBLE
        } else {
            this.view?.findViewById<TextView?>(R.id.send_button)?.isEnabled = true
            this.view?.findViewById<TextView?>(R.id.send_button)?.visibility = View.VISIBLE
            this.view?.findViewById<ProgressBar?>(R.id.send_progress_bar)?.visibility = View.GONE
        }
    }

    override fun navigateToItem(data: ArrayList<MediaIds>) {

    }

    /**
     * Shows the quote bar for the tapped reply. A null replyId becomes "null", which is non-empty,
     * so the next post still takes the reply branch.
     */
    override fun navigateToreply(author: String?, content: String?, replyId: String?) {
        Log.e("content", ">>>>$content")
        requireView().findViewById<ConstraintLayout>(R.id.reply_view).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.reply_comment_text_view).text = content.toString()
        requireView().findViewById<TextView>(R.id.reply_username_text_view).text = author
        this.replyId = replyId.toString()
    }
    /**
     * tagStart and tagEnd bound the text after "@" that is being typed. tagEnd of 0 means no
     * mention is in progress, and tagSelected replaces this range.
     */
    var tagStart = 0
    var tagEnd = 0

    private lateinit var recyclerViewTag: RecyclerView

    private fun setupMentions() {
        recyclerViewTag.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        tagUserAdapter = SearchUserAdapter(arrayListOf(), this)
        recyclerViewTag.adapter = tagUserAdapter

        requireView().findViewById<EditText>(R.id.comment_edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charseq: CharSequence?, start: Int, count: Int, after: Int) {}

            // A cursor at the start or right after a space ends any mention and clears the
            // suggestions. Otherwise it walks back through the current word looking for "@".
            override fun onTextChanged(charsequence: CharSequence?, start: Int, before: Int, count: Int) {
                val tag = requireView().findViewById<EditText>(R.id.comment_edit_text)
                var cursorPosition = tag.selectionStart
                var tagStartFinal = -1

                // For "hi @ann" with the cursor at 7, the walk reaches "@" at index 3, giving
                // tagStart=4. The forward scan stops at 7, giving "ann", which is longer than 2,
                // so searchUser runs. A shorter name sets the range without searching.
                if (cursorPosition == 0 || charsequence!![cursorPosition - 1] == ' ') {
                    saveSearchUserViews(arrayListOf())
                    tagStart = 0
                    tagEnd = 0
                    return
                }

                // Walk back from the cursor to find an '@' in the current word
                while (cursorPosition > 0) {
                    val char = charsequence!![cursorPosition - 1]

                    if (char == ' ') {
                        break
                    } else if (char == '@') {
                        tagStartFinal = cursorPosition
                        var tagEndFinal = cursorPosition

                        while (tagEndFinal < charsequence.length && charsequence[tagEndFinal] != ' ') {
                            tagEndFinal++
                        }

                        val tagString = charsequence.subSequence(tagStartFinal, tagEndFinal).toString()

                        if (tagString.length > 2) {
                            presenter.searchUser(tagString)
                        }

                        tagStart = tagStartFinal
                        tagEnd = tagEndFinal
                        break
                    }

                    cursorPosition--
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }


    override fun tagSelected(username: String?) {
        var newString = requireView().findViewById<EditText>(R.id.comment_edit_text).text.toString()
            .replaceRange(tagStart, tagEnd, username ?: "").toString() + " "

        requireView().findViewById<EditText>(R.id.comment_edit_text).setText(newString)
        requireView().findViewById<EditText>(R.id.comment_edit_text).setSelection(newString.length)

        saveSearchUserViews(arrayListOf())
    }

    /**
     * Results that arrive after the mention ended (tagEnd 0) are discarded and the list is hidden.
     * An empty result clears the items but leaves the list's visibility as it was.
     */
    override fun saveSearchUserViews(data: java.util.ArrayList<Data>) {
        if (tagEnd == 0) {
            requireView().findViewById<RecyclerView>(R.id.tag_recycler_view).visibility = View.GONE
            tagUserAdapter.updateItems(arrayListOf())
        } else {
            data?.let {
                if (it.isNotEmpty())
                    requireView().findViewById<RecyclerView>(R.id.tag_recycler_view).visibility =
                        View.VISIBLE
            }
            tagUserAdapter.updateItems(data ?: arrayListOf())
        }
    }

    /**
     * Passes the id under the "userId" key to the profile destination.
     */
    override fun navigateToProfileFragment(userId: Int) {
        val bundle = Bundle().apply {
            putInt("userId", userId)
        }

        findNavController()
            .navigate(
                R.id.userProfileFragment,
                bundle
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            prepareImagesList(data)
        }
    }
    /**
     * Each URI is resolved asynchronously by PickiT. The completion callback set up in
     * onViewCreated then adds it to the photo strip.
     */
    private fun prepareImagesList(data: Intent?) {
        val uris = Matisse.obtainResult(data) as ArrayList<Uri>

        for (uri in uris) {
            pickIt.getPath(uri, Build.VERSION.SDK_INT)
        }
    }

}
