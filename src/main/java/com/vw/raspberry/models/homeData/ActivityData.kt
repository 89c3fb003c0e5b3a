/*
 * Holds an activity's privacy-edit permission, its album, group and folder ids, and a nullable
 * group name, all mapped from JSON.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class ActivityData(
    @SerializedName("can_edit_privacy")
    var can_edit_privacy: Boolean,
    @SerializedName("album_id")
    var album_id: Int,
    @SerializedName("group_id")
    var group_id: Int,
    @SerializedName("group_name")
    var group_name: String?,
    @SerializedName("folder_id")
    var folder_id: Int
)
