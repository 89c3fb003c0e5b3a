/*
 * Accepts only non-empty names made purely of ASCII letters; anything else is EMPTY or
 * FORBIDDEN_CHARS.
 */
package com.vw.raspberry.utils.validators

import javax.inject.Inject

class NameValidator @Inject constructor() : Validator<String> {
    override fun validate(value: String): ValidationResult {
        return when {
            value.isNullOrEmpty() -> ValidationResult.EMPTY
            // So "Anne-Marie" or "José" gives FORBIDDEN_CHARS.
            !"[a-zA-Z]+".toRegex().matches(value) -> ValidationResult.FORBIDDEN_CHARS
            else -> ValidationResult.VALID
        }
    }
}
