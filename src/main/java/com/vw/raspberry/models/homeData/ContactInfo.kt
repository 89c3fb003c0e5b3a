/*
 * Wraps the user_url value from JSON, which may be absent or null.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class ContactInfo (@SerializedName("user_url") public var user_url:String?)
