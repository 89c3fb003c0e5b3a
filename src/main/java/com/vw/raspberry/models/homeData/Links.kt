/*
 * Collects the _links arrays of an activity item. Each array is nullable for when its key is
 * missing or null, and user entries are typed as UserLike.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class Links (@SerializedName("self") public var self:ArrayList<Self>?,
             @SerializedName("collection") public var collection:ArrayList<Collection>?,
             @SerializedName("user") public var user:ArrayList<UserLike>?,
             @SerializedName("favorite") public var favorite:ArrayList<Favorite>?)
