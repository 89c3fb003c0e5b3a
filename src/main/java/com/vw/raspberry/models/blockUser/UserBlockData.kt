/*
 * Gson root that unwraps the hyphenated "blocked-user" key into a BlockedUser.
 */
package com.vw.raspberry.models.blockUser

import com.google.gson.annotations.SerializedName

class UserBlockData (
    @SerializedName("blocked-user") var blocked_user : BlockedUser
)
