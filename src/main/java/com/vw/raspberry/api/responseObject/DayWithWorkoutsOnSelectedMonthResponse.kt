/*
 * Holds a success code, a message and a list of untyped string-keyed maps.
 */
package com.vw.raspberry.api.responseObject

import java.util.ArrayList
import java.util.HashMap

class DayWithWorkoutsOnSelectedMonthResponse (
    var success: Int,
    var message: String,
    var data: ArrayList<HashMap<String, Any>>
)
