/*
 * Mirrors Links for profile data, except that the JSON activity array is stored in the property
 * named favorite and typed as a list of UserLike entries.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class LinksProfile ( @SerializedName("self") public var self:ArrayList<Self>?,
                     @SerializedName("collection") public var collection:ArrayList<Collection>?,
                     @SerializedName("user") public var user:ArrayList<UserLike>?,
                     @SerializedName("activity") public var favorite:ArrayList<UserLike>?)
