/*
 * Paging info for a result page; prev_page is typed Any?, so Gson accepts whatever JSON value
 * arrives there.
 */
package com.vw.raspberry.models.search

import com.google.gson.annotations.SerializedName

class Page(
	@SerializedName("next_page")
	val next_page: Int?,
	@SerializedName("page")
	var page: Int?,
	@SerializedName("prev_page")
	val prev_page: Any?
)
