/*
 * Gson wrapper for a list of blocked users with its total count.
 */
package com.vw.raspberry.models.blockUser

import com.google.gson.annotations.SerializedName

class BlockedUser (
    @SerializedName("total")     var total    : Int ?,
	@SerializedName("users")     var users    : ArrayList<BlockedUsers> ?
)
