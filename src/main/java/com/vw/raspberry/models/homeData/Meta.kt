package com.vw.raspberry.models.homeData

/**
 * An attachment's meta; no member is read, as with ImageMeta.
 */
typealias Meta = ImageMeta
