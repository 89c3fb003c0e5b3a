/*
 * Groups the forum list and the latest topics decoded from one response.
 */
package com.vw.raspberry.models.forumData

import com.vw.raspberry.models.topic.Topics

import java.util.ArrayList

class ForumsData(
    val forums: ArrayList<Forums>,
    val latest: ArrayList<Topics>
)
