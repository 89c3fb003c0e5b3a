package com.vw.raspberry.api.responseObject

/**
 * Activate, restore and upgrade replies carry only the success flag and a message.
 */
typealias ActivateAccountResponse = OnlyMessageResponse
