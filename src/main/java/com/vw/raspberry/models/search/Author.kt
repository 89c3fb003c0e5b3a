/*
 * Holds a user profile read from JSON by Gson. Each property is bound to its snake_case key
 * through @SerializedName.
 */
package com.vw.raspberry.models.search

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
class Author(
	@SerializedName("avatar")
	val avatar: String?,
	@SerializedName("description")
	val description: String?,
	@SerializedName("display_name")
	val displayName: String?,
	@SerializedName("email")
	val email: String?,
	@SerializedName("first_name")
	val firstName: String?,
	@SerializedName("id")
	val id: Int?,
	@SerializedName("last_name")
	val lastName: String?,
	@SerializedName("nicename")
	val nicename: String?,
	@SerializedName("nickname")
	val nickname: String?,
	@SerializedName("user_status")
	val userStatus: String?,
	@SerializedName("user_url")
	val userUrl: String?,
	@SerializedName("username")
	val username: String?
)
