/*
 * Holds a user's profile together with their topic, reply, follower and following counts.
 */
package com.vw.raspberry.models.userProfileAndSettings.profile

class Profile(
    val profile: ProfileInProfile,
    val topics: Int,
    val replies: Int,
    val followers: Int,
    val following: Int
)
