package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.forumByIdData.ForumByIdData

/**
 * ForumByIdPresenter caches this whole reply as JSON under "forums" + forum id.
 */
class ForumByIdResponse(
    @SerializedName("data")
    var data: ForumByIdData?
)
