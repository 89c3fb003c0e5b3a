/*
 * Gson model holding one nullable description text.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

/**
 * Stays null when the reply lacks a "description" key.
 */
class AboutYou(@SerializedName("description") var description: String?)
