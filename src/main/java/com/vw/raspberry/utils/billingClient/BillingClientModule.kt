/*
 * Wraps the Play Billing client to sell and restore a fixed set of subscription and lifetime
 * product ids, and reports results to a BillingUpdatesListener. initBillingClient builds the
 * client and connects. Once setup succeeds, it records the user's existing monthly subscription
 * and loads product details into fields. The purchase and upgrade methods read those cached
 * details and store the caller's listener. Purchase results come back through the shared
 * PurchasesUpdatedListener, which reports them to that stored listener. restorePurchases and
 * acknowledgePurchase answer through the listener passed to each call.
 */
package com.vw.raspberry.utils.billingClient

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.vw.raspberry.models.SkuPurchase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As a singleton, every injected caller shares the cached details, the stored listener and the old
 * subscription token.
 */
@Singleton
class BillingClientModule @Inject constructor(private val context: Context) {

    /**
     * Subscription details from the last successful SUBS query; getSku searches this list by sku
     * for any id that is not a lifetime id.
     */
    private var subscribesSkaList: ArrayList<SkuDetails>? = null
    /**
     * Lifetime product details; getSku returns this entry for both lifetime ids.
     */
    private var productSkuItem: SkuDetails? = null
    private lateinit var billingClient: BillingClient
    /**
     * Sku of the most recent monthly subscription found by getOldProduct; it stays null until that
     * query matches a record.
     */
    var oldSku:String? = null
    /**
     * Purchase token of that same monthly subscription, which upgradeSubscription passes as the
     * token to replace.
     */
    private var oldSkuToken:String? = null

    /**
     * Set only by purchaseSubscription and upgradeSubscription, so one of them must run before any
     * purchase update arrives, or the update handler throws UninitializedPropertyAccessException.
     */
    private lateinit var billingUpdatesListener: BillingUpdatesListener

    /**
     * Must be called before any other method here, because every one of them reads the lateinit
     * billingClient.
     */
    fun initBillingClient() {
        billingClient =
            BillingClient.newBuilder(context)
                .setListener(object : PurchasesUpdatedListener {
                    // Called by the library after any billing flow launched by
                    // purchaseSubscription or upgradeSubscription completes, and possibly for
                    // purchases made outside the app.
                    override fun onPurchasesUpdated(
                        billingResult: BillingResult,
                        purchases: MutableList<Purchase>?
                    ) {
                        // Success needs OK and a non-empty list. A null or empty list with OK
                        // falls to the final else and is reported as "Failure to purchase".
                        if (billingResult.responseCode == OK && purchases != null && purchases.size > 0) {
                            purchases.forEach {
                                // Pending or unspecified purchases are skipped, so only completed
                                // purchases can be reported.
                                if (it.purchaseState != Purchase.PurchaseState.PURCHASED) return@forEach
                                // A purchase counts if any of its skus is one of the known
                                // subscription or lifetime ids. If no purchase in the list
                                // matches, neither onSuccess nor onFailure is called.
                                if (it.skus.contains("com.vw.tbjp.jpmonthlysubscription") ||
                                    it.skus.contains("com.vw.tbjp.jpmonthly.relaunch") || it.skus.contains(
                                        "com.vw.tbjp.jpmonthlysubscription.trial"
                                    ) ||
                                    it.skus.contains("com.mw.tbjp.jpyearlyspecial") || it.skus.contains(
                                        "com.vw.tbjp.jpyearly.relaunch"
                                    ) ||
                                    it.skus.contains("com.vw.tbjp.jpyearly") || it.skus.contains(
                                        "com.vw.tbjp.jpyearly.trial"
                                    ) ||
                                    it.skus.contains("com.vw.tbjp.jplifetime") || it.skus.contains(
                                        "com.vw.tbjp.jplifetime.special"
                                    )
                                ) {
                                    // The SkuPurchase is built from the live purchase, so orderId
                                    // and the acknowledged flag are real values here, unlike the
                                    // history-based results below.
                                    billingUpdatesListener.onSuccess(
                                        SkuPurchase(
                                            it.purchaseToken, it.orderId, it.isAcknowledged,
                                            it.skus.first()
                                        )
                                    )
                                    // forEach is inline, so this returns from onPurchasesUpdated
                                    // itself; at most one success is reported per update, even if
                                    // several purchases match.
                                    return
                                }
                            }
                        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // Handle an error caused by a user cancelling the purchase flow.
                            billingUpdatesListener.onFailure(
                                billingResult.responseCode,
                                null
                            )
                        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            // When the item is already owned, ownership is confirmed from history.
                            // Lifetime products are looked up first and subscriptions second, and
                            // each lookup is a nested async callback.
                            billingClient.queryPurchaseHistoryAsync(SkuType.INAPP,
                                object :
                                    PurchaseHistoryResponseListener {
                                    override fun onPurchaseHistoryResponse(
                                        responseCode1: BillingResult,
                                        purchasesHistoryList: MutableList<PurchaseHistoryRecord>?
                                    ) {
                                        // isNullOrEmpty makes the null check redundant. A failed
                                        // or empty lifetime lookup still falls through to the
                                        // subscription query below.
                                        if (responseCode1.responseCode == OK && purchasesHistoryList != null && !purchasesHistoryList.isNullOrEmpty()) {
                                            purchasesHistoryList.forEach { history ->
                                                if (history.skus.contains("com.vw.tbjp.jplifetime") || history.skus.contains("com.vw.tbjp.jplifetime.special")
                                                ) {
                                                    // History records carry no order id, so null is
                                                    // passed. true is passed for the acknowledged flag
                                                    // instead of a value read from the record.
                                                    billingUpdatesListener.onSuccess(
                                                        SkuPurchase(
                                                            history.purchaseToken, null, true,
                                                            history.skus.first()
                                                        )
                                                    )
                                                    // Returns from this onPurchaseHistoryResponse, which
                                                    // skips the subscription query entirely once a
                                                    // lifetime product is found.
                                                    return
                                                }
                                            }
                                        }

                                        // Reached only when no lifetime record matched.
                                        billingClient.queryPurchaseHistoryAsync(SkuType.SUBS,
                                            object :
                                                PurchaseHistoryResponseListener {
                                                override fun onPurchaseHistoryResponse(
                                                    responseCode2: BillingResult,
                                                    purchasesHistoryList: MutableList<PurchaseHistoryRecord>?
                                                ) {
                                                    // Lifetime ids are not checked here, since the INAPP
                                                    // query above already covered them.
                                                    if (responseCode2.responseCode == OK && purchasesHistoryList != null && !purchasesHistoryList.isNullOrEmpty()) {
                                                        purchasesHistoryList.forEach { history ->
                                                            if (history.skus.contains("com.vw.tbjp.jpmonthlysubscription") ||
                                                                history.skus.contains("com.vw.tbjp.jpmonthly.relaunch") || history.skus.contains(
                                                                    "com.vw.tbjp.jpmonthlysubscription.trial"
                                                                ) ||
                                                                history.skus.contains("com.mw.tbjp.jpyearlyspecial") || history.skus.contains(
                                                                    "com.vw.tbjp.jpyearly.relaunch"
                                                                ) ||
                                                                history.skus.contains("com.vw.tbjp.jpyearly") || history.skus.contains(
                                                                    "com.vw.tbjp.jpyearly.trial"
                                                                )
                                                            ) {
                                                                billingUpdatesListener.onSuccess(
                                                                    SkuPurchase(
                                                                        history.purchaseToken, null, true,
                                                                        history.skus.first()
                                                                    )
                                                                )
                                                                // Returns from the inner callback, so the onFailure
                                                                // below runs only when nothing matched or the query
                                                                // failed.
                                                                return
                                                            }
                                                        }
                                                    }
                                                    // The code passed is responseCode2's. If the query
                                                    // succeeded but nothing matched, this is OK, with no
                                                    // message.
                                                    billingUpdatesListener.onFailure(
                                                        responseCode2.responseCode,
                                                        null
                                                    )
                                                }

                                            })

                                    }

                                })

                        } else {
                            // Every other response code, including OK with no purchases, lands
                            // here.
                            billingUpdatesListener.onFailure(
                                billingResult.responseCode,
                                "Failure to purchase"
                            )
                        }
                    }

                }).enablePendingPurchases()
                .build()

        // Connection starts right away; the detail caches fill only after onBillingSetupFinished
        // reports OK.
        startConnection()
    }

    private fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            // On any setup code other than OK, nothing is queried, so both detail caches stay
            // null.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == OK) {
                    // The BillingClient is ready. You can query purchases here.
                    getOldProduct()
                    // Both suspend functions only start async queries and return, so the second
                    // query does not wait for the first query's results.
                    GlobalScope.launch {
                        getProductSkuDetails()
                        getSubscribesSkuDetails()
                    }

                }
            }

            // Nothing reconnects here, so after a disconnect the client stays disconnected until
            // initBillingClient is called again.
            override fun onBillingServiceDisconnected() {

            }
        })
    }

    /**
     * Requests details for the seven subscription ids that the purchase handler and restore also
     * recognise. The result is stored in subscribesSkaList by the callback, not returned.
     */
    suspend fun getSubscribesSkuDetails() {
        val skuList = ArrayList<String>()
        skuList.add("com.vw.tbjp.jpmonthlysubscription")
        skuList.add("com.vw.tbjp.jpmonthly.relaunch")
        skuList.add("com.vw.tbjp.jpmonthlysubscription.trial")
        skuList.add("com.mw.tbjp.jpyearlyspecial")
        skuList.add("com.vw.tbjp.jpyearly.relaunch")
        skuList.add("com.vw.tbjp.jpyearly")
        skuList.add("com.vw.tbjp.jpyearly.trial")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(SkuType.SUBS)

        // The IO dispatcher only hosts the call that starts the query; the result arrives later on
        // the listener.
        withContext(Dispatchers.IO) {
            getSubscribesSkuDetailsAsync(params)
        }
    }

    private fun getSubscribesSkuDetailsAsync(params: SkuDetailsParams.Builder) {
        billingClient.querySkuDetailsAsync(params.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: MutableList<SkuDetails>?
                ) {
                    // On failure or an empty list, the previous cache is kept, and no retry is
                    // made.
                    if (billingResult.responseCode == OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                        subscribesSkaList = skuDetailsList as ArrayList
                    }
                }
            })
    }

    /**
     * Requests details for the two lifetime ids as INAPP products. The result is stored in
     * productSkuItem.
     */
    suspend fun getProductSkuDetails() {
        val skuList = ArrayList<String>()
        skuList.add("com.vw.tbjp.jplifetime")
        skuList.add("com.vw.tbjp.jplifetime.special")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(SkuType.INAPP)

        withContext(Dispatchers.IO) {
            getSkuDetailsAsync(params)
        }
    }

    /**
     * Takes the builder rather than the built params, so that each retry can rebuild the same
     * request.
     */
    private fun getSkuDetailsAsync(params: SkuDetailsParams.Builder) {
        billingClient.querySkuDetailsAsync(params.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: MutableList<SkuDetails>?
                ) {

                    if (billingResult.responseCode == OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                        // Only the first returned entry is stored.
                        productSkuItem = skuDetailsList[0]
                    } else {
                        // retry after a short pause until the product details arrive
                        Thread.sleep(1000)
                        getSkuDetailsAsync(params)

                    }
                }
            })
    }

    /**
     * Scans subscription history for the three monthly ids. Later matching records overwrite
     * earlier ones, so the last match in the list's order is kept.
     */
    fun getOldProduct() {
        billingClient.queryPurchaseHistoryAsync(SkuType.SUBS,
            object :
                PurchaseHistoryResponseListener {
                override fun onPurchaseHistoryResponse(
                    responseCode1: BillingResult,
                    purchasesHistoryList: MutableList<PurchaseHistoryRecord>?
                ) {
                    // A failed or empty history query leaves oldSku and oldSkuToken as they were.
                    if (responseCode1.responseCode == OK && purchasesHistoryList != null && !purchasesHistoryList.isNullOrEmpty()) {
                        purchasesHistoryList.forEach { history ->
                            if (history.skus.contains("com.vw.tbjp.jpmonthlysubscription") || history.skus.contains(
                                    "com.vw.tbjp.jpmonthly.relaunch"
                                ) || history.skus.contains(
                                    "com.vw.tbjp.jpmonthlysubscription.trial"
                                )
                            ) {
                                oldSku = history.skus.first()
                                oldSkuToken = history.purchaseToken

                            }
                        }
                    }

                }

            })
    }

    /**
     * Stores the listener that the shared purchase handler will notify, then opens the purchase
     * screen for the given sku.
     */
    fun purchaseSubscription(
        activity: Activity,
        sku: String,
        listener: BillingUpdatesListener
    ) {
        // Assigned before launching, so the update handler has a listener when the result arrives.
        // A later call replaces the listener for any flow still in progress.
        this.billingUpdatesListener = listener

        // Launch the billing flow
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(getSku(sku))
            .build()
        // The call returns right away; the purchase result comes only through onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Answers through the listener given here, not the stored one. It queries only subscription
     * history, though the match list includes lifetime ids.
     */
    fun restorePurchases(listener: BillingUpdatesListener) {
        billingClient.queryPurchaseHistoryAsync(SkuType.SUBS,
            object :
                PurchaseHistoryResponseListener {
                override fun onPurchaseHistoryResponse(
                    responseCode1: BillingResult,
                    purchasesHistoryList: MutableList<PurchaseHistoryRecord>?
                ) {
                    // onFailure is called only when the query fails or returns nothing. A
                    // non-empty history with no match produces no callback.
                    if (responseCode1.responseCode == OK && purchasesHistoryList != null && !purchasesHistoryList.isNullOrEmpty()) {
                        // No early return is made, so the listener gets one onSuccess call for
                        // each matching record. For example, two matching records give two calls.
                        purchasesHistoryList.forEach { history ->
                            if (history.skus.contains("com.vw.tbjp.jpmonthlysubscription") ||
                                history.skus.contains("com.vw.tbjp.jpmonthly.relaunch") || history.skus.contains(
                                    "com.vw.tbjp.jpmonthlysubscription.trial"
                                ) ||
                                history.skus.contains("com.mw.tbjp.jpyearlyspecial") || history.skus.contains(
                                    "com.vw.tbjp.jpyearly.relaunch"
                                ) ||
                                history.skus.contains("com.vw.tbjp.jpyearly") || history.skus.contains(
                                    "com.vw.tbjp.jpyearly.trial"
                                ) ||
                                history.skus.contains("com.vw.tbjp.jplifetime") || history.skus.contains(
                                    "com.vw.tbjp.jplifetime.special"
                                )
                            ) {
                                history.developerPayload
                                // orderId is null and acknowledged is true, as in the other
                                // history-based results.
                                listener.onSuccess(
                                    SkuPurchase(
                                        history.purchaseToken,
                                        null,
                                        true,
                                        history.skus.first()
                                    )
                                )
                            }
                        }
                    } else {
                        listener.onFailure(
                            responseCode1.responseCode,
                            "No items to restore"
                        )
                    }
                }

            })
    }

    /**
     * Switches the user to the yearly relaunch subscription, replacing the subscription whose
     * token getOldProduct recorded.
     */
    fun upgradeSubscription(
        activity: Activity,
        listener: BillingUpdatesListener
    ) {
        this.billingUpdatesListener = listener

        // Launch the billing flow
        val flowParams = BillingFlowParams.newBuilder()
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(oldSkuToken ?: "").build()
            )
            .setSkuDetails(getSku("com.vw.tbjp.jpyearly.relaunch"))
            .build()
        // The outcome goes to the shared onPurchasesUpdated and then to the listener stored above.
        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Wraps the caller's listener and forwards the BillingResult to it unchanged.
     */
    fun acknowledgePurchase(
        params: AcknowledgePurchaseParams,
        listener: AcknowledgePurchaseResponseListener
    ) {
        billingClient.acknowledgePurchase(
            params,
            object : AcknowledgePurchaseResponseListener {
                override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                    listener.onAcknowledgePurchaseResponse(billingResult)
                }
            })
    }

    /**
     * Precondition: the matching detail query must already have stored results. Otherwise one of
     * the !! operators throws NullPointerException. A sku missing from the cached subscription
     * list also throws.
     */
    private fun getSku(sku: String): SkuDetails {
        // Example: "com.vw.tbjp.jplifetime.special" returns productSkuItem, while
        // "com.vw.tbjp.jpyearly" is looked up in subscribesSkaList.
        return if (sku == "com.vw.tbjp.jplifetime" || sku == "com.vw.tbjp.jplifetime.special") {
            productSkuItem!!
        } else {
            subscribesSkaList!!.find { it.sku == sku }!!
        }
    }

}
