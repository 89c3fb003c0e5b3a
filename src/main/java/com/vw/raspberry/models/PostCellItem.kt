/*
 * Abstract contract that a post list cell reads from. Each subclass supplies its own type code,
 * content, author, counts and availability values. The counts and dates are returned as display
 * strings rather than numbers.
 */
package com.vw.raspberry.models

abstract class PostCellItem {
    /**
     * The class holds no state and every member is abstract, so a concrete subclass must implement
     * all of them.
     */
    abstract fun canDelete(): Boolean

    abstract fun hasImage(): Boolean

    abstract fun hasLike(): Boolean

    abstract fun getType(): Int

    abstract fun getImagesCount(): Int

    abstract fun getAuthorAvatar(): String?

    abstract fun getImage(): String?

    abstract fun getLikesCount(): String?

    abstract fun getCommentsCount(): String?

    abstract fun getPostContent(): String?

    abstract fun getAuthorName(): String?

    abstract fun getForum(): String?

    abstract fun getCreateDate(): String?

    abstract fun getUpdateDate(): String?

    abstract fun isItemAccessible(): Boolean

    abstract fun getElement(): String?

    abstract fun getItemAvailableAfter(): String?

    abstract fun getItemAvailableAfterUnit(): String?
}
