/*
 * Checks a password against its confirmation, both passed in one JSON string array, and returns
 * the first rule that fails.
 */
package com.vw.raspberry.utils.validators

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class PasswordValidator @Inject constructor() : Validator<String> {
    val gson: Gson = Gson()

    // value is a JSON array: [password, confirmation]
    override fun validate(value: String): ValidationResult {
        val itemType = object : TypeToken<List<String>>() {}.type
        // Indices 0 and 1 are read below, so the array needs at least two elements.
        var passwords: List<String> = gson.fromJson(value, itemType)
        val hasWhitespace = Regex("\\s").containsMatchIn(passwords[0])
        // Order decides the result: ["ab c","x"] gives SPACE, not EQUALS, and ["abc","abc"] gives
        // SHORT.
        return when {
            (hasWhitespace) -> ValidationResult.SPACE
            passwords[0] != passwords[1] -> ValidationResult.EQUALS
            // Reached only when both entries are equal, so only ["",""] gives EMPTY.
            passwords[0].isNullOrEmpty() -> ValidationResult.EMPTY
            passwords[0].length < 6 -> ValidationResult.SHORT
            // a password with anything other than letters and digits is rejected
            !"[a-zA-Z0-9]+".toRegex().matches(passwords[0]) -> ValidationResult.FORBIDDEN_CHARS
            else -> ValidationResult.VALID
        }
    }
}
