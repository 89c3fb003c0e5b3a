/*
 * Classifies a string as empty, valid or invalid using Android's built-in email address pattern.
 */
package com.vw.raspberry.utils.validators

import android.util.Patterns

import javax.inject.Inject

class EmailValidator @Inject constructor() : Validator<String> {
    override fun validate(value: String): ValidationResult {
        val pattern = Patterns.EMAIL_ADDRESS
        return when {
            value.isNullOrEmpty() -> ValidationResult.EMPTY
            // matches() requires the whole string to fit the pattern, so surrounding spaces make
            // it INVALID.
            pattern.matcher(value).matches() -> ValidationResult.VALID
            else -> ValidationResult.INVALID
        }
    }
}
