/*
 * Pairs a nullable list of CommentPost entries with their Pages paging details.
 */
package com.vw.raspberry.models.videoData

import com.vw.raspberry.models.Pages

class CommentsPosts constructor(val comments: ArrayList<CommentPost>?, val page: Pages)
