/*
 * Declares, for Retrofit, each HTTP call the app makes to its backend, all as POST requests to one
 * of two relative paths: index.php for account, feed, social, forum, video, live-stream and diet
 * requests, and workout.php for the workout log. Because the paths are shared, requests are told
 * apart only by the fields they carry, either a marker field such as dashboard or activity_like,
 * or an action field with a fixed default string. Most methods are form-encoded and send the
 * caller's auth_key plus a device field defaulting to "android"; six multipart methods take a
 * prebuilt part map or file parts instead. Each method returns a Retrofit Call that sends nothing
 * until the caller executes or enqueues it, and the body is converted into the declared reply type
 * by the converter the Retrofit instance is built with.
 */
package com.vw.raspberry.api

import com.vw.raspberry.api.responseObject.ActivateAccountResponse
import com.vw.raspberry.api.responseObject.ActivityDetailsResponse
import com.vw.raspberry.api.responseObject.AddNewCommentForPostResponse
import com.vw.raspberry.api.responseObject.AddTopicToFavouriteResponse
import com.vw.raspberry.api.responseObject.AddUserToBlackListResponse
import com.vw.raspberry.api.responseObject.AllAthletesResponse
import com.vw.raspberry.api.responseObject.AthleteLogsResponse
import com.vw.raspberry.api.responseObject.AthletePostResponse
import com.vw.raspberry.api.responseObject.CommentsResponse
import com.vw.raspberry.api.responseObject.CommentsResponsePosts
import com.vw.raspberry.api.responseObject.CurrentLiveStreamResponse
import com.vw.raspberry.api.responseObject.DayWithWorkoutsOnSelectedMonthResponse
import com.vw.raspberry.api.responseObject.DeleteAccountResponse
import com.vw.raspberry.api.responseObject.DeleteNotificationResponse
import com.vw.raspberry.api.responseObject.DeleteTopicsFromFavouriteResponse
import com.vw.raspberry.api.responseObject.EducationListResponse
import com.vw.raspberry.api.responseObject.ExerciseSetResponse
import com.vw.raspberry.api.responseObject.FollowOrUnFollowUserResponse
import com.vw.raspberry.api.responseObject.ForumByIdResponse
import com.vw.raspberry.api.responseObject.ForumsResponse
import com.vw.raspberry.api.responseObject.GenerateDietResponse
import com.vw.raspberry.api.responseObject.GetAllNotificationsResponse
import com.vw.raspberry.api.responseObject.GetFollowingListResponse
import com.vw.raspberry.api.responseObject.GetListFavouriteTopicsResponse
import com.vw.raspberry.api.responseObject.GetNotificationsResponse
import com.vw.raspberry.api.responseObject.GetTopicByIdResponse
import com.vw.raspberry.api.responseObject.GetTopicResponse
import com.vw.raspberry.api.responseObject.GetUserBlockListResponse
import com.vw.raspberry.api.responseObject.HomeResponse
import com.vw.raspberry.api.responseObject.LikeResponse
import com.vw.raspberry.api.responseObject.LikeVideoResponse
import com.vw.raspberry.api.responseObject.LiveStreamsListResponse
import com.vw.raspberry.api.responseObject.LoginResponse
import com.vw.raspberry.api.responseObject.MarkNotificationAsReadResponse
import com.vw.raspberry.api.responseObject.OnlyMessageResponse
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse
import com.vw.raspberry.api.responseObject.RegisterResponse
import com.vw.raspberry.api.responseObject.ReportToSupportResponse
import com.vw.raspberry.api.responseObject.SavedVideosResponse
import com.vw.raspberry.api.responseObject.SearchResultResponse
import com.vw.raspberry.api.responseObject.SearchUserResponse
import com.vw.raspberry.api.responseObject.SubscribeOrSubscribeForumResponse
import com.vw.raspberry.api.responseObject.SubscribeOrSubscribeTopicResponse
import com.vw.raspberry.api.responseObject.UserProfileResponse
import com.vw.raspberry.api.responseObject.VideosResponse
import com.vw.raspberry.api.responseObject.WorkoutExercisesResponse
import com.vw.raspberry.api.responseObject.WorkoutResponse
import com.vw.raspberry.models.homeData.DeletePostResponse
import com.vw.raspberry.models.search.ForumSearch
import com.vw.raspberry.models.userProfileData.MemberProfileResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.PartMap

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations, and the
 * relative paths resolve against the base URL of the Retrofit instance that creates it. Kotlin
 * fills in default arguments before the generated proxy sees the call, so defaulted fields are
 * still sent. Retrofit leaves out a form field whose value is null, which is how the nullable
 * parameters here drop their field. Boolean fields are form-encoded as the text true or false.
 */
interface RequestsApi {

    /**
     *
     * Service to make register request
     *
     */
    @FormUrlEncoded
    @POST("index.php")
    fun register(@Field("email") email: String,
                 @Field("password") password: String,
                 @Field("first_name") first_name: String,
                 @Field("last_name") last_name: String,
                 @Field("device") device: String = "android",
                 @Field("registration") registration: String = "")
            : Call<RegisterResponse>

    /**
     *
     * Service to make login request
     *
     */
    @FormUrlEncoded
    @POST("index.php")
    fun login(@Field("username") userName: String,
              @Field("password") password: String,
              @Field("device_key") device_key: String = "",
              @Field("auth") auth: String = "",
              @Field("device") device: String = "android")
            : Call<LoginResponse>

    /**
     * Send push notification token
     * device_key - push notification token
     */
    @FormUrlEncoded
    @POST("index.php")
    fun sendDeviceKey(@Field("auth_key") auth_key: String,
                      @Field("device_key") device_key: String,
                      @Field("device") deviceAndroid: String = "android"): Call<Any>

    /**
     * Sends the account identifier in the activate field together with the password and the
     * purchase identifiers: transaction, order and subscription, plus the package name.
     * Credentials rather than an auth_key identify the user. The reply type is shared with
     * restorePurchase and upgradeAccount, so one parser reads all three results.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun activateAccount(
            @Field("activate") userNameOrEmail: String,
            @Field("password") password: String,
            @Field("transaction_id") transaction_id: String,
            @Field("order_id") order_id: String,
            @Field("subscription_id") subscription_id: String,
            @Field("package_name") package_name: String = "com.vw.raspberry",
            @Field("device") device: String = "android")
            : Call<ActivateAccountResponse>

    /**
     * Same field set and marker as activateAccount minus order_id; on the wire the two requests
     * differ only by that missing field, so adding order_id here would make a restore
     * indistinguishable from an activation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun restorePurchase(
            @Field("activate") userNameOrEmail: String,
            @Field("password") password: String,
            @Field("transaction_id") transaction_id: String,
            @Field("subscription_id") subscription_id: String,
            @Field("package_name") package_name: String = "com.vw.raspberry",
            @Field("device") device: String = "android")
            : Call<ActivateAccountResponse>

    /**
     * Unlike the two calls above, this carries an auth_key instead of credentials, with
     * upgrade_membership as the marker field. Because that defaulted parameter comes first, a
     * caller relying on its default must pass the later parameters by name, since Kotlin cannot
     * skip a leading default positionally.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun upgradeAccount(
            @Field("upgrade_membership") upgrade_membership: String = "",
            @Field("transaction_id") transaction_id: String,
            @Field("order_id") order_id: String,
            @Field("subscription_id") subscription_id: String,
            @Field("package_name") package_name: String = "com.vw.raspberry",
            @Field("auth_key") auth_key: String,
            @Field("device") device: String = "android")
            : Call<ActivateAccountResponse>

    /**
     * Every parameter is required here, including device, which has no default unlike most calls
     * in this interface. The tab and page values are passed through unchanged, and the dashboard
     * flag is sent as true or false text.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getDashboard(@Field("auth_key") auth_key: String,
                     @Field("dashboard") dashboard: Boolean,
                     @Field("tab") tab: String,
                     @Field("page") page: Int,
                     @Field("device") device: String)
            : Call<HomeResponse>

    /**
     * Fetches one activity by its numeric id. The id is an Int, and Retrofit sends it as its
     * decimal text, so 42 travels as the string 42.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getActivityDetails(@Field("auth_key") auth_key: String,
                           @Field("activity_details") activity_details: Boolean,
                           @Field("activity_id") activity_id: Int,
                           @Field("device") device: String = "android")
            : Call<ActivityDetailsResponse>

    /**
     * Posts the query q with a search value the caller chooses, and parses the reply as
     * ForumSearch from the models package rather than the responseObject package.
     * getSearchvideoData sends the identical fields, so the choice of method decides how the reply
     * is parsed.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getSearchData(@Field("auth_key") auth_key: String,
                      @Field("q") q: String,
                      @Field("search") search: String,
                      @Field("page") page: Int, @Field("device") deviceAndroid: String = "android"): Call<ForumSearch>

    /**
     * Sends the same four fields as getSearchData; only the declared reply type
     * SearchResultResponse differs, so the search value the caller passes must produce a reply of
     * this shape.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getSearchvideoData(@Field("auth_key") auth_key: String,
                           @Field("q") q: String,
                           @Field("search") search: String,
                           @Field("page") page: Int, @Field("device") deviceAndroid: String = "android"): Call<SearchResultResponse>

    /**
     * Get all notifications
     *
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAllNotifications(@Field("auth_key") auth_key: String,
                            @Field("all_user_notifications") notifications: Boolean,
                            @Field("page") page: Int,
                            @Field("device") device: String = "android")
            : Call<GetAllNotificationsResponse>

    /**
     * Unlike getAllNotifications above, this sends no page field and uses the notifications marker
     * instead of all_user_notifications, so it returns a single unpaged result.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getNotifications(@Field("auth_key") auth_key: String,
                         @Field("notifications") notifications: Boolean,
                         @Field("device") device: String = "android")
            : Call<GetNotificationsResponse>

    /**
     * Mark notification as read
     */

    @FormUrlEncoded
    @POST("index.php")
    fun markNotificationAsRead(@Field("auth_key") auth_key: String,
                               @Field("mark_notification_as_read") mark_notification_as_read: Boolean,
                               @Field("notification_id") notification_id: String,
                               @Field("device") device: String = "android")
            : Call<MarkNotificationAsReadResponse>


    /**
     * Delete notification
     */

    @FormUrlEncoded
    @POST("index.php")
    fun deleteNotification(@Field("auth_key") auth_key: String,
                           @Field("delete_notification") delete_notification: Boolean,
                           @Field("notification_id") notification_id: String,
                           @Field("device") device: String = "android")
            : Call<DeleteNotificationResponse>



    /**
     * Removes an activity by id using the delete_activity marker; its reply type lives in the
     * homeData models package. The id is an Int here while the notification ids above are Strings,
     * so callers convert to whichever type each call takes.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun deletePost(@Field("auth_key") auth_key: String,
                   @Field("delete_activity") delete_activity: Boolean,
                   @Field("activity_id") activity_id: Int,
                   @Field("device") device: String = "android")
            : Call<DeletePostResponse>

    /**
     * The live-stream calls below all parse into LiveStreamsListResponse, so one handler can read
     * the reply of any of them. Here device sits before the required live_post_id, so a caller
     * keeping the defaults must name live_post_id.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun cancelLiveStream(@Field("auth_key") auth_key: String,
                         @Field("device") deviceAndroid: String = "android",
                         @Field("delete_scheduled_single_live_steam") delete_scheduled_single_live_steam: String = "",
                         @Field("live_post_id") live_post_id: String
    ): Call<LiveStreamsListResponse>

    /**
     * The publish marker defaults to "1", unlike the empty defaults of the sibling stream calls;
     * video carries a caller-supplied string passed through unchanged alongside the id of the
     * scheduled stream.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun publishLiveStream(@Field("auth_key") auth_key: String,
                          @Field("device") deviceAndroid: String = "android",
                          @Field("publish_scheduled_single_live_stream") publish_scheduled_single_live_stream: String = "1",
                          @Field("live_post_id") live_post_id: String,
                          @Field("video") video: String
    ): Call<LiveStreamsListResponse>

    /**
     * Carries the same title, description, stream and time fields as createLiveStream plus the
     * live_post_id of the stream to change. time is a plain String, so its format is whatever the
     * caller builds; no parsing happens on this side.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun rescheduleLiveStream(@Field("auth_key") auth_key: String,
                             @Field("device") deviceAndroid: String = "android",
                             @Field("reschdule_scheduled_single_live_steam") reschdule_scheduled_single_live_steam: String = "",
                             @Field("live_post_id") live_post_id: String,
                             @Field("title") title: String,
                             @Field("description") description: String,
                             @Field("stream") stream: String,
                             @Field("time") time: String
    ): Call<LiveStreamsListResponse>

    /**
     * Takes no stream id: beyond auth_key and device, only the end_current_live_stream marker is
     * sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun stopLiveStream(@Field("auth_key") auth_key: String,
                       @Field("device") deviceAndroid: String = "android",
                       @Field("end_current_live_stream") end_current_live_stream: String = ""
    ): Call<LiveStreamsListResponse>

    /**
     * Differs from rescheduleLiveStream only by its marker field and the absence of live_post_id,
     * so a change to one field list usually needs the same change in the other.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun createLiveStream(@Field("auth_key") auth_key: String,
                         @Field("device") deviceAndroid: String = "android",
                         @Field("new_live_stream") new_live_stream: String = "",
                         @Field("title") title: String,
                         @Field("description") description: String,
                         @Field("stream") stream: String,
                         @Field("time") time: String
    ): Call<LiveStreamsListResponse>


    /**
     * Blocks the member whose numeric id is sent in the user field, with block_user as the Boolean
     * marker.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun addUserToBlackList(@Field("auth_key") auth_key: String,
                           @Field("block_user") block_user: Boolean,
                           @Field("user") user: Int,
                           @Field("device") device: String = "android")
            : Call<AddUserToBlackListResponse>

    /**
     * Add comment to a post
     */

    @FormUrlEncoded
    @POST("index.php")
    fun addCommentForPost(@Field("auth_key") auth_key: String,
                          @Field("activity_id") activity_id: Int,
                          @Field("content") content: String,
                          @Field("parent_id") parent_id: Int?,
                          @Field("add_activity_comment") add_activity_comment: Boolean = true,
                          @Field("device") device: String = "android")
            : Call<AddNewCommentForPostResponse>


    /**
     * profile_settings is defaulted to true here, while getUserBlockList, getFollowingList,
     * reportToSupport, generateDiet, checkDiet, getListSavedVideos and getListFavouriteTopics take
     * it as a required argument. All of them send the same profile_settings and tab pair, so the
     * tab value and any extra fields are what separate them on the wire.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getProfileSettingsData(@Field("auth_key") auth_key: String,
                               @Field("tab") tab: String,
                               @Field("device") device: String = "android",
                               @Field("profile_settings") profile_settings: Boolean = true)
            : Call<ProfileSettingsResponse>

    /**
     * The forums marker defaults to empty and precedes the required forum id, so callers name
     * forum when keeping the default. getForumByIdPaginatiom sends the same fields plus page.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getForumById(@Field("auth_key") auth_key: String,
                     @Field("forums") forums: String = "",
                     @Field("forum") forum: Int,
                     @Field("device") device: String = "android")
            : Call<ForumByIdResponse>

    /**
     * Adds a page number to the getForumById request and shares its reply type, so the first page
     * and later pages are read by one parser.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getForumByIdPaginatiom(@Field("auth_key") auth_key: String,
                               @Field("forums") forums: String = "",
                               @Field("forum") forum: Int,
                               @Field("page") page: Int,
                               @Field("device") device: String = "android")
            : Call<ForumByIdResponse>

    /**
     * Get blocked users
     */

    @FormUrlEncoded
    @POST("index.php")
    fun getUserBlockList(
            @Field("auth_key") auth_key: String,
            @Field("profile_settings") profile_settings: Boolean,
            @Field("tab") tab: String,
            @Field("device") device: String = "android")
            : Call<GetUserBlockListResponse>


    /**
     * Sends the same fields as getUserBlockList; only the tab value the caller passes and the
     * declared reply type tell the two requests apart.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getFollowingList(
            @Field("auth_key") auth_key: String,
            @Field("profile_settings") profile_settings: Boolean,
            @Field("tab") tab: String,
            @Field("device") device: String = "android")
            : Call<GetFollowingListResponse>

    /**
     * Extends the profile_settings and tab pair with report_type and report_details, both free
     * text passed through unchanged.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun reportToSupport(
            @Field("auth_key") auth_key: String,
            @Field("profile_settings") profile_settings: Boolean,
            @Field("tab") tab: String,
            @Field("report_type") report_type: String,
            @Field("report_details") report_details: String,
            @Field("device") device: String = "android")
            : Call<ReportToSupportResponse>

    /**
     * Fetches one page of a message thread by numeric thread id. The reply is typed Any, so no
     * response class describes its shape and callers must inspect whatever the converter produced.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAllMessages(@Field("auth_key") auth_key: String,
                       @Field("messages") messages: Boolean,
                       @Field("thread") thread: Int,
                       @Field("page") page: Int,
                       @Field("device") deviceAndroid: String = "android"): Call<Any>

    /**
     * One method serves both like and unlike: no field in the request states the direction, so the
     * client does not choose it, and the outcome comes back in LikeResponse.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun likeOrUnlikePost(
            @Field("auth_key") auth_key: String,
            @Field("activity_like") activity_like: Boolean,
            @Field("activity_id") activity_id: Int,
            @Field("device") device: String = "android")
            : Call<LikeResponse>

    /**
     * Needs both the activity id and the comment id. The delete_activity_comment marker defaults
     * to a single space and, like other defaults, is still sent because Retrofit skips only null
     * fields.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun deleteActivityComment(
            @Field("auth_key") authKey: String,
            @Field("activity_id") activityId: Int,
            @Field("comment_id") commentId: Int,
            @Field("delete_activity_comment") deleteActivityComment: String = " ",
            @Field("device") device: String = "android")
            : Call<OnlyMessageResponse>

    /**
     * Pages comments by post_id and page with no marker field. Compare getComments, which sends
     * activity_comments and activity_id without a page and parses a different reply type.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getPostComments(@Field("auth_key") auth_key: String,
                        @Field("page") page: Int,
                        @Field("post_id") postId: Int,
                        @Field("device") deviceAndroid: String = "android"): Call<CommentsResponsePosts>

    /**
     * The videos marker defaults to empty and follows tab and page, so a positional call with
     * three arguments keeps that default; tab and page are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getVideos(@Field("auth_key") auth_key: String,
                  @Field("tab") tab: String,
                  @Field("page") page: Int,
                  @Field("videos") videos: String = "",
                  @Field("device") device: String = "android"): Call<VideosResponse>

    /**
     * A multipart call whose whole body comes from params: each map entry becomes one part named
     * by its key, so the caller must put auth_key, device and every marker in the map itself.
     * Retrofit throws when building the request if the map holds a null key or value.
     */
    @Multipart
    @POST("index.php")
    fun addCommentToPostOrVideo(@PartMap params: HashMap<String, RequestBody>): Call<OnlyMessageResponse>

    /**
     * Same path, parameter and reply type as addCommentToPostOrVideo; the two requests differ only
     * by the entries the caller puts into the map.
     */
    @Multipart
    @POST("index.php")
    fun createReply(@PartMap params: HashMap<String, RequestBody>): Call<OnlyMessageResponse>

    /**
     * Pages through a topic by numeric topic id and page. getTopicById below sends the same fields
     * without page and parses a different reply type, while createTopic reuses this reply type.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getTopic(
            @Field("auth_key") auth_key: String,
            @Field("topic") topic: Int,
            @Field("page") page: Int,
            @Field("device") device: String = "android")
            : Call<GetTopicResponse>

    /**
     * The unpaged counterpart of getTopic: with no page field, the reply is parsed as
     * GetTopicByIdResponse instead.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getTopicById(
            @Field("auth_key") auth_key: String,
            @Field("topic") topic: Int,
            @Field("device") device: String = "android")
            : Call<GetTopicByIdResponse>

    /**
     * A multipart upload built entirely from params, so the file part and the auth fields are all
     * entries of the caller's map; the reply is untyped Any.
     */
    @Multipart
    @POST("index.php")
    fun updateProfileImage(@PartMap params: HashMap<String, RequestBody>): Call<Any>

    /**
     * Identical in signature and path to updateProfileImage; only the map entries the caller
     * builds set a cover upload apart from a profile image upload.
     */
    @Multipart
    @POST("index.php")
    fun updateCover(@PartMap params: HashMap<String, RequestBody>): Call<Any>

    /**
     * The video id travels in a field named like while the parameter is named postId. No other
     * marker is sent, so that one field both identifies the video and marks the request.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun likeOrUnlikeVideo(
            @Field("auth_key") auth_key: String,
            @Field("like") postId: Int,
            @Field("device") device: String = "android")
            : Call<LikeVideoResponse>

    /**
     * Mirrors likeOrUnlikeVideo with the id in the favourite field and the same LikeVideoResponse
     * reply, so both calls can share one response handler.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun addVideoInSaved(
            @Field("auth_key") auth_key: String,
            @Field("favourite") favourite: Int,
            @Field("device") device: String = "android")
            : Call<LikeVideoResponse>

    /**
     * No user id is sent here, unlike getProfile below; only auth_key and the profile marker go
     * out. editProfileInfo returns the same reply type, so one parser reads both.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getUserProfile(
            @Field("auth_key") auth_key: String,
            @Field("profile") profile: Boolean,
            @Field("device") device: String = "android")
            : Call<UserProfileResponse>

    /**
     * Fetches a member profile by numeric user id and page, with member_profile defaulted to true
     * after device; the reply type comes from the userProfileData models package.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getProfile(
            @Field("auth_key") auth_key: String,
            @Field("user") user: Int,
            @Field("page") page: Int,
            @Field("device") device: String = "android",
            @Field("member_profile") member_profile: Boolean = true)
            : Call<MemberProfileResponse>

    /**
     * Every profile field except avatar is required, so a caller must supply each one even if
     * unchanged. avatar is nullable: a null avatar is left out of the form entirely, while an
     * empty string would still be sent as a field.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun editProfileInfo(
            @Field("auth_key") auth_key: String,
            @Field("first_name") first_name: String,
            @Field("last_name") last_name: String,
            @Field("display_name") display_name: String,
            @Field("user_nicename") user_nicename: String,
            @Field("user_url") user_url: String,
            @Field("edit_profile") edit_profile: Boolean,
            @Field("avatar") avatar: String?,
            @Field("description") description: String,
            @Field("password") password: String,
            @Field("device") device: String = "android")
            : Call<UserProfileResponse>

    /**
     * Sends tab as an Int and the traininglog marker as a String defaulting to empty, with page
     * defaulting to 1. getAthleteLogs sends traininglog as a Boolean with the same tab and page,
     * yet its reply is parsed as a different type.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getLogs(
            @Field("auth_key") auth_key: String,
            @Field("tab") tab: Int,
            @Field("page") page: Int = 1,
            @Field("traininglog") videos: String = "",
            @Field("device") device: String = "android")
            : Call<AthleteLogsResponse>

    /**
     * Both all_scheduled_live_stream and all are Booleans sent as true or false text, so the
     * caller's choice of all goes out again with every page request.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getLiveStreamsList(@Field("auth_key") auth_key: String,
                           @Field("all_scheduled_live_stream") all_scheduled_live_stream: Boolean,
                           @Field("page") page: Int,
                           @Field("all") all: Boolean,
                           @Field("device") device: String = "android"
    ): Call<LiveStreamsListResponse>

    /**
     * Sends only auth_key, device and the current_live_stream marker, so it takes no stream id and
     * parses into its own CurrentLiveStreamResponse rather than the shared list type.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun currentLiveStream(@Field("auth_key") auth_key: String,
                          @Field("current_live_stream") current_live_stream: String = "",
                          @Field("device") device: String = "android"
    ): Call<CurrentLiveStreamResponse>

    /**
     * All body measures travel as Strings with their units in separate fields, so no number
     * conversion happens on this side: a caller passing weight "80" and weight_unit "kg" sends
     * exactly those two texts. The profile_settings and tab pair is also required.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun generateDiet(
            @Field("auth_key") auth_key: String,
            @Field("profile_settings") profile_settings: Boolean,
            @Field("tab") tab: String,
            @Field("dietplanner") dietplanner: String,
            @Field("age") age: String,
            @Field("height") height: String,
            @Field("height_unit") height_unit: String,
            @Field("weight")weight: String,
            @Field("weight_unit") weight_unit: String,
            @Field("goal") goal: String,
            @Field("activity") activity: String,
            @Field("device") device: String = "android")
            : Call<GenerateDietResponse>

    /**
     * Shares the reply type of generateDiet but sends no body measures, only the settings pair, so
     * one parser reads the reply whichever of the two calls produced it.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun checkDiet(
            @Field("auth_key") auth_key: String,
            @Field("profile_settings") profile_settings: Boolean,
            @Field("tab") tab: String,
            @Field("device") device: String = "android")
            : Call<GenerateDietResponse>

    /**
     * Here traininglog is a Boolean and tab an Int, both required, and only device has a default;
     * the reply is parsed as AthletePostResponse.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAthleteLogs(
            @Field("auth_key") auth_key: String,
            @Field("traininglog") training_log: Boolean,
            @Field("tab") tab: Int,
            @Field("page") page: Int,
            @Field("device") device: String = "android")
            : Call<AthletePostResponse>

    /**
     * The action value is required and chosen by the caller, unlike the workout.php calls, where
     * each action has a fixed default.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getAllAthletes(@Field("auth_key") auth_key: String,
                       @Field("action") action: String,
                       @Field("device") deviceAndroid: String = "android"): Call<AllAthletesResponse>

    /**
     * A single Int field, traininglog_subscription, carries the caller's value and is the only
     * marker, so the request never states follow or unfollow. The reply type is shared with
     * followOrUnFollowUser.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun followOrUnFollowAthlete(
            @Field("auth_key") auth_key: String,
            @Field("traininglog_subscription") traininglog_action: Int,
            @Field("device") device: String = "android")
            : Call<FollowOrUnFollowUserResponse>

    /**
     * Sends only the forums marker, defaulting to empty, with no forum id or page; getForumById
     * adds a forum id to the same marker.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getForums(
            @Field("auth_key") auth_key: String,
            @Field("forums") videos: String = "",
            @Field("device") device: String = "android")
            : Call<ForumsResponse>

    /**
     * Unlike followOrUnFollowAthlete, the request names its target in user_id and carries the
     * caller's action string alongside the member_action marker.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun followOrUnFollowUser(@Field("auth_key") auth_key: String,
                             @Field("member_action") member_action: Boolean,
                             @Field("user_id") user_id: Int,
                             @Field("action") action: String,
                             @Field("device") device: String = "android")
            : Call<FollowOrUnFollowUserResponse>

    /**
     * Sends the same fields as subscribeOrSubscribeTopic: the topic_action marker, topic_id and
     * action. Only the action text and the reply type differ between the two. Removal goes through
     * deleteTopicsFromFavourite, which uses its own marker.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun addTopicToFavourite(@Field("auth_key") auth_key: String,
                            @Field("topic_action") topic_action: Boolean,
                            @Field("topic_id") topic_id: Int,
                            @Field("action") action: String,
                            @Field("device") device: String = "android"): Call<AddTopicToFavouriteResponse>


    /**
     * A multipart call that mixes named text parts with the attachments list, whose items carry
     * their own part headers. An empty list adds no file parts. The forum id goes out in the part
     * named parent, and create defaults to topic after the list, so named arguments are needed to
     * keep both trailing defaults.
     */
    @Multipart
    @POST("index.php")
    fun createTopic(@Part("auth_key") auth_key: String,
                    @Part("parent") forum_id: Int,
                    @Part("title") title: String,
                    @Part("content") content: String,
                    @Part("tagnames") tagnames: String,
                    @Part attachments: List<MultipartBody.Part>,
                    @Part("create") create: String = "topic",
                    @Part("device") deviceAndroid: String = "android"): Call<GetTopicResponse>

    /**
     * Uses its own remove_topic_favorite marker rather than an action value on
     * addTopicToFavourite, so adding and removing a favourite are two different request shapes.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun deleteTopicsFromFavourite(@Field("auth_key") auth_key: String,
                                  @Field("remove_topic_favorite") remove_topic_favorite: Boolean,
                                  @Field("topic_id") topic_id: Int,
                                  @Field("device") device: String = "android"): Call<DeleteTopicsFromFavouriteResponse>


    /**
     * Sends the profile_settings and tab pair and nothing else. getListFavouriteTopics sends
     * identical fields, so only the tab value and the reply type set the two apart.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getListSavedVideos(@Field("auth_key") auth_key: String,
                           @Field("profile_settings") profile_settings: Boolean,
                           @Field("tab") tab: String,
                           @Field("device") device: String = "android"): Call<SavedVideosResponse>


    /**
     * Uses its own tbjp_education marker plus tab and page; unlike the settings-pair calls it is
     * paged.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getEducationList(@Field("auth_key") auth_key: String,
                         @Field("tbjp_education") tbjp_education: Boolean,
                         @Field("tab") tab: String,
                         @Field("page") page: Int,
                         @Field("device") device: String = "android"): Call<EducationListResponse>

    /**
     * Same fields as getListSavedVideos. The two parse different reply types, so the tab value
     * passed must yield a reply matching the type declared here.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getListFavouriteTopics(@Field("auth_key") auth_key: String,
                               @Field("profile_settings") profile_settings: Boolean,
                               @Field("tab") tab: String,
                               @Field("device") device: String = "android"): Call<GetListFavouriteTopicsResponse>

    /**
     * Both subscribe and unsubscribe go through this one method, and the caller's action string is
     * the only field that varies between them; the field set matches addTopicToFavourite.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun subscribeOrSubscribeTopic(@Field("auth_key") auth_key: String,
                                  @Field("topic_action") topic_action: Boolean,
                                  @Field("topic_id") topic_id: Int,
                                  @Field("action") action: String,
                                  @Field("device") deviceAndroid: String = "android"): Call<SubscribeOrSubscribeTopicResponse>

    /**
     * Forum counterpart of subscribeOrSubscribeTopic, with forum_action and forum_id in place of
     * the topic fields.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun subscribeOrSubscribeForum(@Field("auth_key") auth_key: String,
                                  @Field("forum_action") forum_action: Boolean,
                                  @Field("forum_id") forum_id: Int,
                                  @Field("action") action: String,
                                  @Field("device") deviceAndroid: String = "android"): Call<SubscribeOrSubscribeForumResponse>

    /**
     * Searches members by a term string, unpaged, using its own search_users marker rather than
     * the q and search pair of getSearchData.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun searchUser(@Field("auth_key") auth_key: String,
                   @Field("search_users") search_users: Boolean,
                   @Field("term") term: String,
                   @Field("device") deviceAndroid: String = "android"): Call<SearchUserResponse>

    /**
     * An unpaged comment fetch by activity_id, parsed as CommentsResponse. getPostComments pages
     * by post_id into CommentsResponsePosts, so the two methods are not interchangeable.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getComments(
            @Field("auth_key") auth_key: String,
            @Field("activity_comments") activity_comments: Boolean,
            @Field("activity_id") activity_id: Int,
            @Field("device") device: String = "android")
            : Call<CommentsResponse>

    /* Add new workout log */
    @Multipart
    @POST("workout.php")
    fun createWorkout(@PartMap params: HashMap<String, RequestBody>): Call<Any>

    /* Get log list */
    @FormUrlEncoded
    @POST("workout.php")
    fun getWorkouts(@Field("auth_key") auth_key: String,
                    @Field("action") action: String = "list_unique_workouts",
                    @Field("device") device: String = "android"): Call<WorkoutResponse>


    /* Delete log*/
    @FormUrlEncoded
    @POST("workout.php")
    fun deleteWorkout(@Field("auth_key") auth_key: String,
                      @Field("workout_id") workoutId: String,
                      @Field("action") action: String = "delete_workout",
                      @Field("device") device: String = "android"): Call<Any>

    /* Get log list by date*/
    @FormUrlEncoded
    @POST("workout.php")
    fun getWorkoutsForDay(@Field("auth_key") auth_key: String,
                          @Field("workout_date") workoutDate: String,
                          @Field("page") page: Int = 1,
                          @Field("action") action: String = "date_wise_workout",
                          @Field("device") device: String = "android"): Call<WorkoutResponse>


    /* Get days with workouts on selected month*/
    @FormUrlEncoded
    @POST("workout.php")
    fun getDayWithWorkoutsOnSelectedMonth(@Field("auth_key") auth_key: String,
                                          @Field("year_month") yearMonth: String,
                                          @Field("action") action: String = "list_workout_dates",
                                          @Field("device") device: String = "android"): Call<DayWithWorkoutsOnSelectedMonthResponse>


    /* Get exercises on workout */
    @FormUrlEncoded
    @POST("workout.php")
    fun getExercises(@Field("auth_key") auth_key: String,
                     @Field("workout_id") exerciseId: String,
                     @Field("action") action: String = "list_exercise_and_exercise_sets",
                     @Field("device") device: String = "android"): Call<WorkoutExercisesResponse>


    /* Add set to exercise*/
    @FormUrlEncoded
    @POST("workout.php")
    fun saveSet(@Field("auth_key") auth_key: String,
                @Field("exercise_id") exerciseId: String,
                @Field("exercise_set") exerciseSet: String,
                @Field("rep_range") exerciseRepRange: String,
                @Field("set_weight") exerciseSetWeight: String,
                @Field("set_notes") exerciseSetNote: String,
                @Field("action") action: String = "add_exercise_set",
                @Field("device") device: String = "android"): Call<ExerciseSetResponse>


    /* Edit set in exercise*/
    @FormUrlEncoded
    @POST("workout.php")
    fun editSet(@Field("auth_key") auth_key: String,
                @Field("exercise_id") exerciseId: String,
                @Field("exercise_set_id") exerciseSetId: String,
                @Field("workout_id") workoutId: String,
                @Field("exercise_set") exerciseSet: String,
                @Field("rep_range") exerciseRepRange: String,
                @Field("set_weight") exerciseSetWeight: String,
                @Field("set_notes") exerciseSetNote: String,
                @Field("action") action: String = "edit_exercise_set",
                @Field("device") device: String = "android"): Call<ExerciseSetResponse>


    /* Delete set from exercise*/
    @FormUrlEncoded
    @POST("workout.php")
    fun deleteExerciseSet(@Field("auth_key") auth_key: String,
                          @Field("exercise_set_id") exerciseSetId: String,
                          @Field("action") action: String = "delete_exercise_set",
                          @Field("device") device: String = "android"): Call<ExerciseSetResponse>


    /* Complete log*/
    @FormUrlEncoded
    @POST("workout.php")
    fun finishWorkout(@Field("auth_key") auth_key: String,
                      @Field("workout_id") workoutId: String,
                      @Field("action") action: String = "complete_workout",
                      @Field("device") device: String = "android"): Call<ExerciseSetResponse>


    /* Get all sets on exercise one time if no have pagination */
    @FormUrlEncoded
    @POST("workout.php")
    fun getSets(@Field("auth_key") auth_key: String,
                @Field("exercise_id") exerciseId: String,
                @Field("page") page: String,
                @Field("action") action: String = "list_exercise_sets_by_exercise_name",
                @Field("device") device: String = "android"): Call<ExerciseSetResponse>


    /* Get set with pagination */
    @FormUrlEncoded
    @POST("workout.php")
    fun getSetsPagination(@Field("auth_key") auth_key: String,
                          @Field("exercise_id") exerciseId: String,
                          @Field("next_page") nextPage: String,
                          @Field("last_exercise_date") lastExerciseDate: String,
                          @Field("action") action: String = "list_exercise_sets_by_exercise_name_pagination",
                          @Field("device") device: String = "android"): Call<ExerciseSetResponse>


    /* Check if workout log is duplicate */
    @FormUrlEncoded
    @POST("workout.php")
    fun checkIsDuplicateWorkout(@Field("auth_key") auth_key: String,
                                @Field("workout_id") workoutId: String,
                                @Field("action") action: String = "duplicate_workout_log",
                                @Field("device") device: String = "android"): Call<ExerciseSetResponse>

    /**
     * Like the workout.php calls, this marks itself with an action field whose default is a fixed
     * string, but it posts to index.php and sends user_id as a String next to auth_key.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun deleteAccount(
            @Field("auth_key") auth_key: String,
            @Field("user_id") user_id: String,
            @Field("action") action: String = "delete_user_account",
            @Field("device") deviceAndroid: String = "android")
            : Call<DeleteAccountResponse>
}
