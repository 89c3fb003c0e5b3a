/*
 * Wraps the injected SharedPreferences with named accessors for the login token, the push token,
 * profile, blocked-user and user-data strings, per-topic last pages and free-form cache entries.
 * Every write uses apply(), which updates memory at once and writes to disk asynchronously. A
 * missing value for one of the fixed string keys reads back as an empty string, while
 * getDataFromCache returns null.
 */
package com.vw.raspberry.utils

import android.content.SharedPreferences
import javax.inject.Inject

class PreferencesHelper @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Returns "" when nothing is saved, so a login check must test for emptiness, not only for
     * null.
     */
    fun getUserToken(): String? {
        return sharedPreferences.getString("user_token", "")
    }

    fun saveUserToken(token: String) {
        sharedPreferences.edit().putString("user_token", token).apply()
    }
    fun getUserPushToken(): String {
        return sharedPreferences.getString("user_push_token", "") ?:""
    }

    fun saveUserPushToken(token: String) {
        sharedPreferences.edit().putString("user_push_token", token).apply()
    }
    fun getUserProfile(): String? {
        return sharedPreferences.getString("user_profile", "")
    }

    fun saveUserProfile(user: String) {
        sharedPreferences.edit().putString("user_profile", user).apply()
    }

    fun getBlocedUserData(): String? {
        return sharedPreferences.getString("block-user", "")
    }

    fun saveBlockedUserData(userData: String) {
        sharedPreferences.edit().putString("block-user", userData).apply()
    }

    fun getUserData(): String? {
        return sharedPreferences.getString("user_data", "")
    }

    fun saveUserData(userData: String) {
        sharedPreferences.edit().putString("user_data", userData).apply()
    }

    /**
     * Removes only the token; the profile, user data and cache entries stay until clearPreferences
     * wipes the whole file.
     */
    fun logOut() {
        sharedPreferences.edit().remove("user_token").apply()
    }


    fun clearPreferences() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Topic 42 uses the key "last_page_for_42"; a topic with no saved page returns 1.
     */
    fun getLastPageFor(topicId: Int): Int {
        return sharedPreferences.getInt("last_page_for_"+topicId, 1)
    }
    fun saveLastPageFor(topicId: Int, page: Int) {
        sharedPreferences.edit().putInt("last_page_for_"+topicId, page).apply()
    }

    /**
     * Returns null for a miss, so callers can tell it apart from a cached empty string; cache keys
     * share the file with the fixed keys above and can overwrite them.
     */
    fun getDataFromCache(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    fun cacheData(key: String,data: String) {
        return sharedPreferences.edit().putString(key, data).apply()
    }
}
