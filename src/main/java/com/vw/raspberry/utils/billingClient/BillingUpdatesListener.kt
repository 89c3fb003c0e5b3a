/*
 * Callback reporting either a completed SkuPurchase or a failure code with an optional message.
 */
package com.vw.raspberry.utils.billingClient

import com.vw.raspberry.models.SkuPurchase

interface BillingUpdatesListener {
        fun onSuccess(purchase: SkuPurchase)
        fun onFailure(responseCode: Int, error_message: String?)
}
