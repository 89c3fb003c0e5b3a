/*
 * Loads and changes the data behind an activity or post screen (details, comments, blocking,
 * following, saving) through asynchronous Retrofit calls, and reports results to the view through
 * `viewState`. Each public method sends the stored user token, and its callback hides the loader,
 * shows a toast or passes data to the view. Two pieces of state link the calls: `page` keeps the
 * paging info from the last video-comments reply and is sent with the next one. The block list
 * that `addUserOrRemoveToBlockList` saves to preferences is read by `getCommentsForVideo` to
 * filter out comments.
 */
package com.vw.raspberry.ui.fragments.activity

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.ActivityDetailsResponse
import com.vw.raspberry.api.responseObject.AddNewCommentForPostResponse
import com.vw.raspberry.api.responseObject.AddUserToBlackListResponse
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.CommentsResponse
import com.vw.raspberry.api.responseObject.CommentsResponsePosts
import com.vw.raspberry.api.responseObject.FollowOrUnFollowUserResponse
import com.vw.raspberry.api.responseObject.LikeVideoResponse
import com.vw.raspberry.api.responseObject.OnlyMessageResponse
import com.vw.raspberry.api.responseObject.SearchUserResponse
import com.vw.raspberry.models.Pages
import com.vw.raspberry.models.User
import com.vw.raspberry.models.videoData.CommentPost
import com.vw.raspberry.utils.PreferencesHelper
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Makes `viewState` an ActivityView state object, the one supplied by
 * `ActivityPresenter$$ViewStateProvider`, so callbacks talk to that object and never hold the view
 * directly.
 */
@InjectViewState
class ActivityPresenter : MvpPresenter<ActivityView>() {
    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Shared parser that reads the stored profile JSON and writes the block list back as JSON.
     */
    private val json = Gson()

    /**
     * Null until a video-comments reply succeeds, so the first request asks for page 1.
     */
    var page: Pages? = null

    init {
        // Fills both `lateinit` fields; any method that ran before this would throw
        // `UninitializedPropertyAccessException`.
        App.appComponent.inject(this)
    }

    /**
     * Requires a stored token, because `getUserToken()!!` throws when there is none; the loader is
     * hidden after every reply and after every failure.
     */
    fun getActivityDetails(activity_id: Int) {
        requestsApi.getActivityDetails(
            preferencesHelper.getUserToken()!!, true, activity_id
        ).enqueue(object : Callback<ActivityDetailsResponse> {
            override fun onResponse(
                call: Call<ActivityDetailsResponse>,
                response: Response<ActivityDetailsResponse>
            ) {
                // An HTTP error, or a body without `data`, saves nothing but still hides the
                // loader.
                if (response.isSuccessful) {
                    response.body()?.data?.let { viewState.saveActivityData(it) }
                }
                viewState.hideLoader()
            }

            override fun onFailure(call: Call<ActivityDetailsResponse>, t: Throwable) {
                Log.e("tag22", "onFailure, getComments ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }
        })
    }

    /**
     * Same pattern as `getActivityDetails`, but it passes the comment list to `saveComments`.
     */
    fun getComments(activity_id: Int) {
        requestsApi.getComments(
            preferencesHelper.getUserToken()!!, true, activity_id
        ).enqueue(object : Callback<CommentsResponse> {
            override fun onResponse(
                call: Call<CommentsResponse>,
                response: Response<CommentsResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body()!!.data != null) {
                        viewState.saveComments(response.body()!!.data!!)
                    }
                }
                viewState.hideLoader()
            }

            override fun onFailure(call: Call<CommentsResponse>, t: Throwable) {
                Log.e("tag22", "onFailure, getComments ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }
        })
    }

    /**
     * On success the reply is only logged; no result reaches the view.
     */
    fun searchUser(activity_id: String) {

        requestsApi.searchUser(
            preferencesHelper.getUserToken()!!, true, activity_id
        ).enqueue(object : Callback<SearchUserResponse> {

            override fun onResponse(
                call: Call<SearchUserResponse>,
                response: Response<SearchUserResponse>
            ) {
                if (response.isSuccessful) {
                    Log.e("Response", "--->>>>" + response.toString())
                }
                viewState.hideLoader()
            }

            override fun onFailure(call: Call<SearchUserResponse>, t: Throwable) {
                Log.e("tag22", "onFailure, getComments ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }
        })
    }

    /**
     * On success the view is asked to reload its comments through `viewState.getComments()`,
     * instead of the new comment being inserted locally.
     */
    fun addCommentForPost(activityId: Int, parentId: Int?, content: String) {
        requestsApi.addCommentForPost(
            preferencesHelper.getUserToken()!!, activityId, content, parentId
        ).enqueue(object : Callback<AddNewCommentForPostResponse> {
            override fun onResponse(
                call: Call<AddNewCommentForPostResponse>,
                response: Response<AddNewCommentForPostResponse>
            ) {
                if (response.isSuccessful) {
                    viewState.getComments()
                }
            }

            override fun onFailure(call: Call<AddNewCommentForPostResponse>, t: Throwable) {
                Log.e("tag22", "onFailure, addCommentForPost ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }
        })
    }

    fun deleteComment(commentId: Int, activityId: Int) {
        requestsApi.deleteActivityComment(preferencesHelper.getUserToken()!!, activityId, commentId)
            .enqueue(object : Callback<OnlyMessageResponse> {
                override fun onResponse(
                    call: Call<OnlyMessageResponse>,
                    response: Response<OnlyMessageResponse>
                ) {
                    val body = response.body()
                    // Success is judged by the body's `success` flag, not the HTTP status: a null
                    // body or `success` 0 shows the server message, or else the HTTP status text.
                    if (body?.success == 1) {
                        viewState.deleteCommentLocally(commentId)
                    } else {
                        viewState.showMessageToast(body?.message ?: response.message())
                    }
                    viewState.hideLoader()
                }

                override fun onFailure(call: Call<OnlyMessageResponse>, t: Throwable) {
                    Log.e("tag22", "onFailure, addCommentForPost ${t.message}")
                    viewState.showMessageToast(t.message!!)
                    viewState.hideLoader()
                }
            })
    }

    /**
     * Parses the stored profile JSON again on each call and returns its avatar, or "" when no
     * profile is stored.
     */
    fun getMyAvatar(): String {
        if (!preferencesHelper.getUserProfile().isNullOrEmpty()) {
            return json.fromJson(
                preferencesHelper.getUserProfile(),
                User::class.java
            ).avatar
        }
        return ""
    }

    fun addCommentForVideo(
        videoId: String,
        parentId: Int?,
        comment: String,
        recordingPath: String?,
        recordingDuration: Int?
    ) {
        // Each key becomes a multipart part name in `addCommentToPostOrVideo`.
        val body: HashMap<String, RequestBody> = HashMap()
        body["auth_key"] = toRequestBody(preferencesHelper.getUserToken())
        body["device"] = toRequestBody("android")
        body["add_comment"] = toRequestBody(videoId)
        var commentValue = comment
        // A null or empty path sends a text-only comment.
        if ((recordingPath ?: "").isNotEmpty()) {
            val file = File((recordingPath ?: "").replace("file://", ""))
            // If the file is gone, no audio parts are added, yet the text is still replaced by a
            // blank below.
            if (file.exists()) {
                val requestFile: RequestBody =
                    RequestBody.create("audio/mpeg".toMediaTypeOrNull(), file)
                // Replaces every "mp3" in the name, not only the extension: "rec.mp3" becomes
                // "rec.m4a", and "mp3a.mp3" becomes "m4aa.m4a".
                val name = file.name.replace("mp3", "m4a")
                // The key carries its own `filename` clause into the part's Content-Disposition
                // header, so "rec.m4a" yields the key `audio_attach"; filename="rec.m4a" ` and the
                // server sees a file upload.
                body["audio_attach\"; filename=\"$name\" "] = requestFile
                // A null duration is sent as the text "null".
                body["audio_attach_duration"] =
                    toRequestBody(recordingDuration.toString())
            }
            // An audio comment is sent with a blank text
            commentValue = " "
        }
        body["comment"] = toRequestBody(commentValue)

        requestsApi.addCommentToPostOrVideo(body).enqueue(object : Callback<OnlyMessageResponse> {
            override fun onResponse(
                call: Call<OnlyMessageResponse>,
                response: Response<OnlyMessageResponse>
            ) {
                val body = response.body()
                // As in `deleteComment`, only `success == 1` counts, and the view then reloads its
                // comments.
                if (body?.success == 1) {
                    viewState.getComments()
                } else {
                    viewState.showMessageToast(body?.message ?: response.message())
                }
                viewState.hideLoader()
            }

            override fun onFailure(call: Call<OnlyMessageResponse>, t: Throwable) {
                Log.e("tag22", "onFailure: addCommentForVideo ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }
        })
    }


    /**
     * Sends `page?.page`, or 1 when no page is known yet.
     */
    fun getCommentsForVideo(postId: Int) {
        // The block list is read once, before the request; "" (nothing stored) or the string
        // "null" means no list, so no filtering happens.
        val blocked = preferencesHelper.getBlocedUserData()
        requestsApi.getPostComments(
            preferencesHelper.getUserToken()!!, page?.page ?: 1, postId
        ).enqueue(object : Callback<CommentsResponsePosts> {
            override fun onResponse(
                call: Call<CommentsResponsePosts>,
                response: Response<CommentsResponsePosts>
            ) {
                val body = response.body()
                if (body?.success == 1) {
                    // Stores the reply's page info, so the next call sends that page.
                    page = response.body()?.data?.page
                    var commentsResponsePosts: MutableList<CommentPost>? =
                        response.body()?.data?.comments
                    // Filtering runs only when a non-empty block list that isn't the text "null"
                    // was stored.
                    if (!blocked.isNullOrEmpty() && blocked != "null") {
                        // Drop comments written by blocked users
                        val blockedUser: Array<BlockedUser> =
                            Gson().fromJson(blocked, Array<BlockedUser>::class.java)
                        val list = ArrayList<CommentPost>()
                        val list2 = commentsResponsePosts!!
                        // Keeps each comment whose author id matches no blocked `userId`; with
                        // blocked ids [5] and author ids 3, 5 and null, the comments by 3 and null
                        // are kept.
                        for (u in list2) {
                            var id: BlockedUser? = null
                            for (index in blockedUser.indices) {
                                // Stored ids are strings and are converted to Int before
                                // comparing; one that isn't numeric throws
                                // `NumberFormatException`.
                                val i = blockedUser[index].userId!!.toInt()
                                if (i == u.author?.id) {
                                    id = blockedUser[index]
                                    break
                                }
                            }
                            if (id == null) {
                                list.add(u)
                            }
                        }
                        viewState.hideLoader()
                        viewState.addVideoCommentsToList(list)
                    } else {
                        viewState.hideLoader()
                        // With no block list, the reply's comments are passed on unchanged, or an
                        // empty list when there are none.
                        viewState.addVideoCommentsToList(response.body()?.data?.comments ?: ArrayList())
                    }
                } else {
                    // `success` other than 1, or no body at all, shows the server message or the
                    // HTTP status text.
                    viewState.showMessageToast(body?.message ?: response.message())
                }
                viewState.hideLoader()
            }

            override fun onFailure(call: Call<CommentsResponsePosts>, t: Throwable) {
                Log.e("tag22", "onFailure: getVideoComments ${t.message}")
                viewState.showMessageToast(t.message!!)
                viewState.hideLoader()
            }

        })
    }


    /**
     * One endpoint both blocks and unblocks; the server's reply message tells which one happened.
     */
    fun addUserOrRemoveToBlockList(id: Int) {
        requestsApi.addUserToBlackList(preferencesHelper.getUserToken()!!, true,
            id
        ).enqueue(object : Callback<AddUserToBlackListResponse> {
            override fun onResponse(
                call: Call<AddUserToBlackListResponse>,
                response: Response<AddUserToBlackListResponse>
            ) {
                if (response.isSuccessful) {
                    // The stored block list follows the server's, after a block and an unblock.
                    response.body()?.blockedUsers?.let { preferencesHelper.saveBlockedUserData(json.toJson(it)) }
                    // Only these two exact message texts are recognised; any other text shows no
                    // toast.
                    if (response.body()!!.message == "User added to block list.") {
                        viewState.hideLoader()
                        viewState.showToastSuccessBlock()
                        Log.e("Block", ">>>>>>")
                    } else if (response.body()!!.message == "User removed from block list.") {
                        viewState.hideLoader()
                        viewState.showToastSuccessUnBlock()
                        Log.e("UNBlock", ">>>>>>")

                    }
                } else {
                    // A non-2xx reply is only logged, and the loader is hidden.
                    Log.i("tag", "onResponse success but ${response.message()}")
                    viewState.hideLoader()
                }
            }

            override fun onFailure(call: Call<AddUserToBlackListResponse>, t: Throwable) {
                viewState.hideLoader()
                Log.i("tag", "onFailure")
            }

        })
    }

    /**
     * The reply is only logged; the view isn't told whether the save worked.
     */
    fun addVideoToSaved(id: Int) {

        requestsApi.addVideoInSaved(
            preferencesHelper.getUserToken()!!,
            id
        ).enqueue(object : Callback<LikeVideoResponse> {
            override fun onResponse(
                call: Call<LikeVideoResponse>,
                response: Response<LikeVideoResponse>
            ) {
                Log.i("tag", "onResponse success add video")
            }

            override fun onFailure(call: Call<LikeVideoResponse>, t: Throwable) {
                Log.i("tag", "onFailure")
            }

        })
    }

    /**
     * `action` is passed through as given; the outcome is read from the exact reply messages
     * below.
     */
    fun followOrUnFollowUser(id: Int, action: String) {
        requestsApi.followOrUnFollowUser(preferencesHelper.getUserToken()!!, true,
            id, action
        ).enqueue(object : Callback<FollowOrUnFollowUserResponse> {
            override fun onResponse(
                call: Call<FollowOrUnFollowUserResponse>,
                response: Response<FollowOrUnFollowUserResponse>
            ) {
                if (response.isSuccessful) {
                    // Any message other than these two shows no toast.
                    if (response.body()!!.message == "Member follow successfully.") {
                        viewState.hideLoader()
                        viewState.showToastSuccessFollow()
                        Log.e("Follow", "success")
                    } else if (response.body()!!.message == "Member unfollow successfully.") {
                        viewState.hideLoader()
                        viewState.showToastSuccessUnFollow()
                        Log.e("unfollow", "success")

                    }
                } else {
                    viewState.hideLoader()
                    Log.i("tag", "onResponse success but ${response.message()}")
                }
            }

            override fun onFailure(call: Call<FollowOrUnFollowUserResponse>, t: Throwable) {
                viewState.hideLoader()
                Log.i("tag", "onFailure")
            }

        })
    }

    /**
     * Sends each text field as a text/plain part; a null value becomes an empty body, so a missing
     * token goes out as an empty `auth_key`.
     */
    private fun toRequestBody(value: String?): RequestBody =
        (value ?: "").toRequestBody("text/plain".toMediaTypeOrNull())

}
