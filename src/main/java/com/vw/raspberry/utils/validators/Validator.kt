/*
 * Generic contract that maps a value of type T to one ValidationResult.
 */
package com.vw.raspberry.utils.validators

interface Validator<T> {
    fun validate(value: T): ValidationResult
}
