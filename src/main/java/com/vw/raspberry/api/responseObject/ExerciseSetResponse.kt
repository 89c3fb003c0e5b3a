/*
 * Holds a success code, a message and a payload typed Any, which readers must cast before use.
 */
package com.vw.raspberry.api.responseObject

class ExerciseSetResponse (
    val success: Int,
    val data: Any,
    val message: String)
