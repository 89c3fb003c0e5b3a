/*
 * Outcomes shared by the validators; each one returns only a subset.
 */
package com.vw.raspberry.utils.validators

enum class ValidationResult {
    VALID, INVALID, EMPTY,FORBIDDEN_CHARS,SHORT,EQUALS,SPACE
}
