/*
 * Keeps the app's fixed keys, request codes, date patterns, action names and reply texts as
 * compile-time constants in a companion object, so callers read them as Constants.NAME without
 * making an instance. App reads two of them at start-up. PREFERENCES_NAME goes to
 * PreferencesModule. BASE_URL is the fallback NetworkModule gets when the system property override
 * is absent. Each value is a const val and is inlined where it is used, so a changed value reaches
 * a caller only once that caller is recompiled.
 */
package com.vw.raspberry

class Constants {
    
    companion object {

        
        /**
         * The trailing slash matters for standard relative URL resolution. A relative path
         * resolved against this base lands under api/v3/, but without the slash it would replace
         * the v3 segment instead.
         */
        const val BASE_URL = "https://www.coachapp.example/api/v3/"
        const val DEFAULT_VALUE = ""
        
        /**
         * App passes this name to PreferencesModule when it builds the component.
         */
        const val PREFERENCES_NAME = "trainedByJP"
        const val USER_TOKEN = "user_token"
        const val USER_PUSH_TOKEN = "user_push_token"
        
        const val NOTIFICATIONS_CACHE = "notifications_cache"
        const val HOME_CACHE = "home_cache"
        const val USER_CACHE = "user_cache"
        
        const val PROFILE_DATA = "profile_data"
        const val DEVICE = "android"
        
        /**
         * The request codes 1000, 1001, 1002 and 9009 (DELETE_ACCOUNT_CODE) all differ, so code
         * that compares a returned code against them can tell which request it answers.
         */
        const val PERMISSION_CODE = 1001
        const val COVER_PICK_CODE = 1000
        const val AVATAR_PICK_CODE = 1002
        
        const val BLOCK_USER = "block-user"
        const val LOG_OUT = "Logout"
        const val YOUR_PROFILE = "profile"
        const val LOADER_DIALOG = "loader_dialog"
        
        const val TAG = "tag22"
        
        const val SUPPORT = "support"
        const val SUPPORT_MESSENGER = "https://m.me/CoachAppSupport"
        const val SUPPORT_EMAIL = "mailto:support@coachapp.example"
        const val FAVOURITE_TOPICS = "favourite-topics"
        const val ATHLETES = "athletes"
        const val SAVED_VIDEOS = "saved-videos"
        
        const val FOLLOWING = "following"
        const val FORUMS = "forums"
        const val SCHEDULE_LIVE = "schedule_live"
        
        
        // user update type
        const val UPDATE_COVER = "update_cover"
        const val UPDATE_AVATAR = "update_avatar"
        
        const val VIDEO_LINK_EXTRA = "video_link"
        const val SEEK_TO_EXTRA = "seek_to"
        
        const val DELETE_ACCOUNT_CODE = 9009
        
        
        // subscription keys
        const val LIFETIME_SKU = "com.vw.tbjp.jplifetime"
        const val LIFETIME_SKU_SALE = "com.vw.tbjp.jplifetime.special"
        const val YEARLY_SKU = "com.vw.tbjp.jpyearly"
        const val YEARLY_SKU_NEW = "com.vw.tbjp.jpyearly.relaunch"
        const val YEARLY_SKU_SALE = "com.mw.tbjp.jpyearlyspecial"// special yearly key
        const val YEARLY_TRIAL_SKU = "com.vw.tbjp.jpyearly.trial"
        const val MONTHLY_SKU = "com.vw.tbjp.jpmonthlysubscription"
        
        const val MONTHLY_RELUNCH_SKU = "com.vw.tbjp.jpmonthly.relaunch"
        const val MONTHLY_TRIAL_SKU = "com.vw.tbjp.jpmonthlysubscription.trial"
        
        
        // home icon event name
        const val WORKOUT_LOG = "workout-log"
        const val DIET_PLANNER = "diet-planner"
        const val DATE_WITH_WORKOUT_ACTION = "date_wise_workout"
        
        /**
         * These are java.text style patterns. yyyy-MM gives a four-digit year and a two-digit
         * month joined by a hyphen, yyyy-MM-dd adds a two-digit day, and MMMM yyyy spells the
         * month out in full before the year.
         */
        const val YYYY_MM_FORMAT = "yyyy-MM"
        const val YYYY_MM_DD_FORMAT = "yyyy-MM-dd"
        const val MMMM_YYYY_FORMAT = "MMMM yyyy"
        /**
         * The two workout-log type values, 1 and 0, differ, so code that branches on them can tell
         * the two kinds apart.
         */
        const val WORKOUT_LOG_ADDING_WORKOUT_TYPE = 1
        const val WORKOUT_LOG_WORKOUT_TYPE = 0
        
        
        // workout actions
        const val ADD_WORKOUT_AND_EXERCISE_ACTION = "add_workout_and_exercise"
        const val LIST_WORKOUT_DATES_ACTION = "list_workout_dates"
        const val LIST_UNIQUE_WORKOUTS_ACTIONS = "list_unique_workouts"
        const val EDIT_WORK_OUT_WITH_ADD_DELETE_EXERCISES_ACTION = "edit_work_out_with_add_delete_exercises"
        const val DUPLICATE_WORKOUT_LOG_ACTION = "duplicate_workout_log"
        const val DELETE_WORKOUT_ACTION = "delete_workout"
        const val COMPLETE_WORKOUT_ACTION = "complete_workout"
        const val ADD_EXERCISE_SET_ACTION = "add_exercise_set"
        const val EDIT_EXERCISE_SET_ACTION = "edit_exercise_set"
        const val DELETE_EXERCISE_SET = "delete_exercise_set"
        const val LIST_EXERCISE_SETS_BY_EXERCISE_NAME_PAGINATION_ACTION = "list_exercise_sets_by_exercise_name_pagination"
        const val LIST_EXERCISE_SETS_BY_EXERCISE_NAME_ACTION = "list_exercise_sets_by_exercise_name"
        const val LIST_EXERCISE_AND_EXERCISE_SETS_ACTION = "list_exercise_and_exercise_sets"
        
        
        // workout response
        const val LOGIN_AGAIN_MESSAGE = "Login again"
        /**
         * The value has a space before the exclamation mark, so any exact comparison against it
         * must carry that space as well.
         */
        const val EXERCISE_NOT_FOUND_MESSAGE = "Exercise not found !"
        const val MONTHLY_SUBSCRIBER_MESSAGE = "monthly subscriber"
        const val EXERCISE_NAME = "exercise_name"
        
        
        // push notification action type
        const val USER_PROFILE = "user_profile"
        const val EDUCATION_VIDEOS = "education_videos"
        const val VIDEOS = "videos"
        const val LIVE_STREAMS = "live_streams"
        /**
         * The trailing numbers pair each string type with its _INT constant below: new_avatar 1,
         * activity_update 2, bbp_reply_create 3, bbp_topic_create 4, new_blog_post 5.
         */
        const val NEW_AVATAR_TYPE = "new_avatar"// 1
        const val BBP_REPLY_CREATE_TYPE = "bbp_reply_create"// 3
        const val ACTIVITY_UPDATE_TYPE = "activity_update"// 2
        const val NEW_BLOG_POST = "new_blog_post"// 5
        const val TOPIC_CREATE = "bbp_topic_create"// 4
        
        
        // push notification action type : int
        const val NEW_AVATAR_TYPE_INT = 1
        const val BBP_REPLY_CREATE_TYPE_INT = 3
        const val ACTIVITY_UPDATE_TYPE_INT = 2
        const val NEW_BLOG_POST_INT = 5
        const val TOPIC_CREATE_INT = 4
        
        // push notification action type
        const val NEW_VIDEO_POST_INT = 6
        const val NEW_EDUCATION_VIDEO_POST_INT = 7
        
        
        // live stream URL
        const val RTMP_BASE_URL = ""
        
        
        // activity result extras
        const val RESUME_POSITION_RESULT_EXTRA = "resume_position_extra"
        
        
    }
}
