/*
 * Decodes a delete result as a numeric success value plus its message.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class DeletePostResponse (@SerializedName("success") public var success:Int,
                          @SerializedName("message") public var message:String)
