/*
 * Holds the login and password, with no JSON key mappings.
 */
package com.vw.raspberry.models

class UserEmailAndPassword(
    val login: String,
    val password: String
)
