/*
 * Carries a text body in both raw and rendered forms, each of which may be null.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class Content ( @SerializedName("raw") public var raw:String?,
                @SerializedName("rendered") public var rendered:String?)
