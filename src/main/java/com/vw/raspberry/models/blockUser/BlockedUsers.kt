/*
 * Gson model for one blocked account, where JSON keys such as username and useremail map to
 * snake_case properties and only avatar and followers are declared nullable.
 */
package com.vw.raspberry.models.blockUser

import com.google.gson.annotations.SerializedName

class BlockedUsers (
    @SerializedName("id")            var id           : Int ,
    @SerializedName("username")      var user_name    : String ,
    @SerializedName("useremail")     var user_email   : String ,
    @SerializedName("avatar")        var avatar       : String ?,
    @SerializedName("followers")     var followers    : Int ?,
    @SerializedName("last_active")   var last_active  : String ,
    @SerializedName("display_name")  var display_name : String
)
