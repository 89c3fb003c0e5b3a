package com.vw.raspberry.utils

import android.util.Log
import com.google.gson.Gson
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.BlockedUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared plumbing for the presenters: a lambda callback for Retrofit, the stored session token and
// block list, and the block and follow toggles offered by the popup menus of many screens.

/**
 * Shown when a call fails without a message of its own.
 */
const val FAILURE_MESSAGE = "Something went wrong. Please contact support for help"

/**
 * Enqueues the call; [done] gets the body of a 2xx reply, or null when the call fails or the
 * status is not 2xx. Retrofit runs it on the main thread.
 */
fun <T> Call<T>.send(done: (T?) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) Log.i("tag22", "onResponse: ${response.code()} ${response.message()}")
        done(if (response.isSuccessful) response.body() else null)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e("tag22", "onFailure: ${t.message}")
        done(null)
    }
})

fun PreferencesHelper.token(): String = getUserToken() ?: ""

/**
 * Ids in the stored block list. Nothing stored, or Gson's "null" for a null list, gives none.
 */
fun PreferencesHelper.getBlockedUserIds(): Set<Int> {
    val json = getBlocedUserData()
    if (json.isNullOrEmpty() || json == "null") return emptySet()
    return Gson().fromJson(json, Array<BlockedUser>::class.java)
        .mapNotNull { it.userId?.toIntOrNull() }.toSet()
}

/**
 * The same call blocks or unblocks. The server's list, when sent, replaces the stored one. [done]
 * gets true when blocked, false when unblocked and null for any other reply.
 */
fun RequestsApi.blockOrUnblock(
    preferencesHelper: PreferencesHelper,
    userId: Int,
    done: (Boolean?, ArrayList<BlockedUser>?) -> Unit
) = addUserToBlackList(preferencesHelper.token(), true, userId).send { body ->
    body?.blockedUsers?.let { preferencesHelper.saveBlockedUserData(Gson().toJson(it)) }
    done(
        when (body?.message) {
            "User added to block list." -> true
            "User removed from block list." -> false
            else -> null
        }, body?.blockedUsers
    )
}

/**
 * [done] gets true when followed, false when unfollowed and null for any other reply.
 */
fun RequestsApi.followOrUnfollow(
    preferencesHelper: PreferencesHelper,
    userId: Int,
    action: String,
    done: (Boolean?) -> Unit
) = followOrUnFollowUser(preferencesHelper.token(), true, userId, action).send { body ->
    done(
        when (body?.message) {
            "Member follow successfully." -> true
            "Member unfollow successfully." -> false
            else -> null
        }
    )
}
