/*
 * Loads pages of live streams for a LiveStreamView and sends the user's like, save, block and
 * follow actions to the backend, reporting results through Moxy's viewState. The init block
 * injects preferencesHelper and requestsApi, and every method depends on them. Loading page one
 * first shows a cached copy from preferences, then fetches the page, fetches the current live
 * stream to put at its head, and filters out authors on the stored block list. Each block or
 * unblock response rewrites that stored list, so addUserOrRemoveToBlockList decides what the next
 * getLiveStreamList filters out.
 */
package com.vw.raspberry.ui.fragments.liveStream

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.AddUserToBlackListResponse
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.CurrentLiveStreamResponse
import com.vw.raspberry.api.responseObject.FollowOrUnFollowUserResponse
import com.vw.raspberry.api.responseObject.LikeVideoResponse
import com.vw.raspberry.api.responseObject.LiveStreamsListResponse
import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class LiveStreamPresenter : MvpPresenter<LiveStreamView>() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var requestsApi: RequestsApi
    var blocked = 0

    init {
        // Runs at construction, before any method can be called, so the lateinit fields are set
        // before they are read.
        App.appComponent.inject(this)
    }

    /**
     * This shared instance is used only to serialize the block list; the other paths create their
     * own Gson.
     */
    val gson = Gson()

    fun getLiveStreamList(pageIndex: Int) {
        // Because && short-circuits, the cache is read only for page one or below. A cache hit has
        // already filled the view, so the full loader is skipped. For example,
        // getLiveStreamList(2) never reads the cache and always shows loaders.
        if (pageIndex <= 1 && getDataFromCache()) {

        } else {
            viewState.showLoaders()
        }
        // The block list is read once, when the request starts, so a block made while the request
        // is in flight does not affect this result.
        val blockedUser = preferencesHelper.getBlocedUserData()
        val callback = object :
            Callback<LiveStreamsListResponse> {
            override fun onResponse(
                call: Call<LiveStreamsListResponse>,
                response: Response<LiveStreamsListResponse>
            ) {
                // The swipe loader is hidden for any HTTP result, and each branch below hides the
                // main loader.
                viewState.hideSwipeLoaders()
                if (response.isSuccessful) {
                    Log.i("tag", "onResponse success live stream")

                    // A missing body, data or videos list ends the load and leaves the view's list
                    // as it was.
                    if (response.body()?.data?.videos == null) {
                        viewState.hideLoaders()
                        return
                    }
                    val liveStreamsVideos = response.body()!!.data.videos
                    // Only the first page is cached and replaces the view's contents. The JSON is
                    // written here, before the live stream is prepended or the block filter runs,
                    // so the cache holds the page exactly as the server sent it.
                    if (pageIndex <= 1) {
                        cacheData(response.body())
                        viewState.clearViews()
                    }

                    val user_token: String = preferencesHelper.getUserToken()!!
                    val liveStreamInfo =
                        requestsApi.currentLiveStream(user_token)
                    // The current live stream is fetched only after the list arrives, so it can be
                    // put at the head of the first page (later pages would repeat it).
                    liveStreamInfo.enqueue(object : Callback<CurrentLiveStreamResponse> {

                        override fun onResponse(
                            call: Call<CurrentLiveStreamResponse>,
                            response2: Response<CurrentLiveStreamResponse>
                        ) {
                            if (response2.isSuccessful) {
                                Log.i("tag", "onResponse success live stream")
                                // Suppose page one returns 10 videos and the current stream has a
                                // non-empty video_resource_uri. That stream is marked is_live = 1,
                                // takes its preview image as cover (or "" when the image is null)
                                // and becomes element 0, giving 11 videos. Later pages never get
                                // this entry.
                                if (pageIndex <= 1 && response2.body()?.data != null) {
                                    if (response2.body()?.data?.video_resource_uri?.isNotEmpty() == true) {
                                        val liveStreamVideo = response2.body()!!.data
                                        liveStreamVideo.is_live = 1
                                        liveStreamVideo.cover =
                                            liveStreamVideo.streaming_preview_image ?: ""
                                        // This inserts into the list held by the first response
                                        // body, the same object that is later passed to saveViews
                                        // or filtered.
                                        liveStreamsVideos.add(0, liveStreamVideo)
                                    }
                                }
                            }
                            // The stored value is the text "null" when the block list was saved
                            // from a null list, since Gson writes null that way, and "" when none
                            // was saved yet. Either means there is nothing to filter.
                            if (!blockedUser.isNullOrEmpty() && blockedUser != "null") {
                                val userBlocked: Array<BlockedUser> = Gson().fromJson(
                                    blockedUser,
                                    Array<BlockedUser>::class.java
                                )

                                // drop videos whose author is on the block list
                                val finalListVideo = liveStreamsVideos.filter { video ->
                                    userBlocked.none {
                                        // If the stored list holds one user whose userId converts
                                        // to 7, every video whose authorInfo.id is 7 is dropped. A
                                        // video with no authorInfo compares null with 7 and stays.
                                        it.userId!!.toInt() == video.authorInfo?.id
                                    }
                                }
                                viewState.saveViews(finalListVideo as ArrayList<LiveStreamVideo>)
                                viewState.hideLoaders()
                            } else {
                                viewState.saveViews(liveStreamsVideos)
                                viewState.hideLoaders()
                            }
                        }

                        // When the live-stream call fails, the page is still shown, but with no
                        // live entry and no block-list filtering.
                        override fun onFailure(
                            call: Call<CurrentLiveStreamResponse>,
                            t: Throwable
                        ) {
                            viewState.saveViews(liveStreamsVideos)
                            viewState.hideLoaders()
                        }
                    })
                } else {
                    // An HTTP error status only hides the loader, and the view keeps its current
                    // list.
                    viewState.hideLoaders()
                }
            }

            override fun onFailure(call: Call<LiveStreamsListResponse>, t: Throwable) {
                Log.e("Throwable", ">>>>$t")
                viewState.hideSwipeLoaders()
                viewState.hideLoaders()
            }
        }
        // A stored token is a precondition. A null token throws at the !! before any request is
        // sent, and the same holds in each action method below.
        val userToken: String = preferencesHelper.getUserToken()!!
        // Paging is driven by pageIndex alone, since all_scheduled_live_stream and all are always
        // sent as true.
        val videoListBackend = requestsApi.getLiveStreamsList(
            userToken,
            all_scheduled_live_stream = true,
            pageIndex,
            all = true
        )

        videoListBackend.enqueue(callback)
    }

    /**
     * The response is only logged, so this call does not update the view in any way.
     */
    fun likeOrUnlikeVideo(id : Int) {
        val user_token: String = preferencesHelper.getUserToken()!!
        val liveStreamInfo =
            requestsApi.likeOrUnlikeVideo(user_token, id)
        liveStreamInfo.enqueue(object : Callback<LikeVideoResponse> {
            override fun onResponse(call: Call<LikeVideoResponse>, response: Response<LikeVideoResponse>) {
                Log.i("tag", "onResponse success like video" )
            }
            override fun onFailure(call: Call<LikeVideoResponse>, t: Throwable) {
                Log.i("tag", "onFailure" )
            }
        })
    }
    /**
     * This follows the same pattern as liking: the result is logged and the view is not told.
     */
    fun addVideoToSaved(id:Int) {
        val user_token: String = preferencesHelper.getUserToken()!!
        val addVideoToSaved =
            requestsApi.addVideoInSaved(user_token, id)
        addVideoToSaved.enqueue(object : Callback<LikeVideoResponse> {
            override fun onResponse(call: Call<LikeVideoResponse>, response: Response<LikeVideoResponse>) {
                Log.i("tag", "onResponse success add video" )
            }
            override fun onFailure(call: Call<LikeVideoResponse>, t: Throwable) {
                Log.i("tag", "onFailure" )
            }
        })
    }
    /**
     * block_user is always sent as true, and the outcome is read only from the response message.
     */
    fun addUserOrRemoveToBlockList(id: Int) {
        val user_token: String = preferencesHelper.getUserToken()!!
        val addUserToBlockList =
            requestsApi.addUserToBlackList(user_token, block_user = true, user = id)
        addUserToBlockList.enqueue(object : Callback<AddUserToBlackListResponse> {
            override fun onResponse(
                call: Call<AddUserToBlackListResponse>,
                response: Response<AddUserToBlackListResponse>
            ) {
                if (response.isSuccessful) {
                    // Branches depend on the exact server message text. Both rewrite the stored
                    // block list; only an add reloads the view's list.
                    if (response.body()!!.message == "User added to block list.") {
                        viewState.hideLoaders()
                        viewState.showToastSuccessBlock()
                        // The whole block list from the response replaces the stored one. A null
                        // list is written as the text "null", which getLiveStreamList treats as
                        // having nothing to filter.
                        val jsonInString = gson.toJson(response.body()?.blockedUsers)
                        preferencesHelper.saveBlockedUserData(jsonInString)
                        // A null block list reaches the view as an empty list.
                        viewState.saveBlockDataViews(response.body()!!.blockedUsers ?: arrayListOf())

                    } else if (response.body()!!.message == "User removed from block list.") {
                        viewState.hideLoaders()
                        viewState.showToastSuccessUnBlock()
                        preferencesHelper.saveBlockedUserData(gson.toJson(response.body()?.blockedUsers))
                    }
                } else {
                    Log.i("tag", "onResponse success but ${response.message()}")
                    viewState.hideLoaders()
                }
            }

            override fun onFailure(call: Call<AddUserToBlackListResponse>, t: Throwable) {
                viewState.hideLoaders()
                Log.i("tag", "onFailure")
            }
        })
    }

    /**
     * action is sent as given. Which toast appears depends on the response message, not on action.
     */
    fun followOrUnFollowUser(id : Int, action: String) {
        val user_token: String = preferencesHelper.getUserToken()!!
        val followOrUnFollowUser = requestsApi.followOrUnFollowUser(
            user_token,
            member_action = true,
            id,
            action = action
        )
        followOrUnFollowUser.enqueue(object :
            Callback<FollowOrUnFollowUserResponse> {
            override fun onResponse(
                call: Call<FollowOrUnFollowUserResponse>,
                response: Response<FollowOrUnFollowUserResponse>
            ) {

                if (response.isSuccessful) {

                    // As with blocking, the branch is chosen by exact message text. A successful
                    // response with any other message leaves the view unchanged.
                    if (response.body()!!.message == "Member follow successfully.") {
                        viewState.hideLoaders()
                        viewState.showToastSuccessFollow()
                    } else if (response.body()!!.message == "Member unfollow successfully.") {
                        viewState.hideLoaders()
                        viewState.showToastSuccessUnFollow()
                    }
                } else {
                    viewState.hideLoaders()
                    Log.i("tag", "onResponse success but ${response.message()}")
                }
            }

            override fun onFailure(call: Call<FollowOrUnFollowUserResponse>, t: Throwable) {
                viewState.hideLoaders()
                Log.i("tag", "onFailure")
            }

        })
    }
    /**
     * Returns true only when the cached JSON parses to a response with a non-null videos list. The
     * view updates are launched on the main dispatcher, so they run after the method has already
     * returned true. The page is shown as it was cached, with no live entry and no block-list
     * filter.
     */
    fun getDataFromCache(): Boolean {
        val jsonString = preferencesHelper.getDataFromCache("live_streams")
        if (jsonString != null) {
            // Gson returns null for empty input, so an empty stored string also counts as a miss
            // through the safe calls below.
            val response = Gson().fromJson<LiveStreamsListResponse>(
                jsonString,
                object : TypeToken<LiveStreamsListResponse>() {}.type
            )

            response?.data?.videos?.let {
                MainScope().launch {
                    viewState.clearViews()
                    viewState.saveViews(it)
                    viewState.hideLoaders()
                }
                return true
            }

        }
        return false
    }

    fun cacheData(data: LiveStreamsListResponse?) {
        // A null body leaves the previous cache in place. Otherwise this page overwrites the
        // single "live_streams" entry.
        if (data == null) return
        val jsonText = Gson().toJson(data)
        preferencesHelper.cacheData("live_streams", jsonText)
    }
}
