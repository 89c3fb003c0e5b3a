/*
 * Gson model for a store purchase sent with server key names; the Kotlin property names differ
 * from the keys, and packageName defaults for constructor callers.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

class SkuPurchase(
    @SerializedName("transaction_id") val purchaseToken: String,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("acknowledged") val acknowledged: Boolean?,
    @SerializedName("productId") val sku: String,
    @SerializedName("package_name") val packageName: String = "com.vw.raspberry"
)
