/*
 * Carries a user's login and email, bound to their JSON keys.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

class UserData(@SerializedName("user_login")var user_login:String,
               @SerializedName("user_email")var user_email:String)
