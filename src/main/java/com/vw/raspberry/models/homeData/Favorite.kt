/*
 * Holds the nullable href of one favorite link entry.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class Favorite(@SerializedName("href")public var href:String?)
