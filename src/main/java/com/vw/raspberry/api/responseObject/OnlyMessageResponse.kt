package com.vw.raspberry.api.responseObject

/**
 * A simple class for responses that only carry a success flag and a message.
 */
class OnlyMessageResponse (
    var success: Int,
    var message: String
)
