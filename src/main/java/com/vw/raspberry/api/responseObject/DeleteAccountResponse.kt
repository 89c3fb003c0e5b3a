/*
 * Wraps a nullable success code, message and DeleteAccountDataResponse payload, any of which may
 * be null.
 */
package com.vw.raspberry.api.responseObject

class DeleteAccountResponse(
    var success: Int?,
    var message: String?,
    var data: DeleteAccountDataResponse?
)
