/*
 * Holds four nullable fields, so a reader must check each one before use.
 */
package com.vw.raspberry.api.responseObject

class DeleteAccountDataResponse(
    var is_app_user: Boolean?,
    var subscription_type: String?,
    var manage_subscription_link: String?,
    var support_subscription_link: String?
)
