/*
 * Holds the full and thumb avatar strings for a commenting user; neither is nullable.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class UserAvatarForComments(@SerializedName("full") var full: String,
                            @SerializedName("thumb") var thumb: String)
