/*
 * Receives a user id; MentionLinkMovementMethod calls it for tapped mentions.
 */
package com.vw.raspberry.utils

interface OnUserClickListener {
    fun userSelected(userId: Int)
}
