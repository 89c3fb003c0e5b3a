/*
 * Runs the yearly upgrade. It asks the billing module to upgrade the current subscription and
 * acknowledges the resulting purchase if needed. It then reports the purchase to the server
 * through requestsApi.upgradeAccount. The server outcome goes to the view through viewState, which
 * delivers endUpgradeProcess or showErrorMessage to the fragment. Dependencies come from
 * App.appComponent at construction, before any method can use them.
 */
package com.vw.raspberry.ui.fragments.education.unlock

import android.app.Activity
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.ActivateAccountResponse
import com.vw.raspberry.models.SkuPurchase
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.billingClient.BillingClientModule
import com.vw.raspberry.utils.billingClient.BillingUpdatesListener

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class UnlockPresenter : MvpPresenter<UnlockView>() {

    @Inject
    lateinit var requestsApi: RequestsApi
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var billingClient: BillingClientModule

    private val json = Gson()

    init {
        App.appComponent.inject(this)
    }

    fun upgradeToYearly(activity: Activity) {
        // With no existing subscription SKU on the billing module there is nothing to upgrade
        // from, so the user is sent elsewhere.
        if (billingClient.oldSku != null) {
            billingClient.upgradeSubscription(activity, object : BillingUpdatesListener {
                override fun onSuccess(purchase: SkuPurchase) {
                    // acknowledged may be null, and both null and false trigger acknowledgement
                    // first. The server call then runs in the acknowledgement callback whatever
                    // BillingResult code comes back.
                    if (purchase.acknowledged != true) {
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                            object : AcknowledgePurchaseResponseListener {
                                override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                                    upgradeMembership(purchase)
                                }
                            })
                    } else {
                        upgradeMembership(purchase)
                    }
                }

                // The response code and error text are not shown. This message and the one below
                // go straight to the passed activity, not through viewState, so they are not kept
                // for a re-attached view.
                override fun onFailure(responseCode: Int, error_message: String?) {
                    activity.showFailureMessage("Purchase is unavailable. For assistance please contact support")
                }
            })
        } else {
            activity.showFailureMessage("Unable to upgrade through your mobile device please visit your profile in the website to upgrade or contact support")
        }
    }

    /**
     * Sends the purchase details and the stored user token to the server. The first argument is
     * always an empty string, and a null orderId or missing user token is also sent as an empty
     * string.
     */
    fun upgradeMembership(purchase: SkuPurchase) {
        requestsApi.upgradeAccount(
            "",
            purchase.purchaseToken,
            purchase.orderId ?: "",
            purchase.sku,
            purchase.packageName,
            preferencesHelper.getUserToken() ?: ""
        ).enqueue(object : Callback<ActivateAccountResponse> {
            override fun onResponse(call: Call<ActivateAccountResponse>, response: Response<ActivateAccountResponse>) {
                val res = response.body()
                // success 1 ends the flow, and 0 shows the server's message or a generic one. A
                // null body, as Retrofit gives for a non-2xx response, or any other value shows
                // the generic message.
                when (res?.success) {
                    0 -> viewState.showErrorMessage(res.message ?: "Something went wrong. Please contact support for help")
                    1 -> viewState.endUpgradeProcess()
                    else -> viewState.showErrorMessage("Something went wrong. Please contact support for help")
                }
            }

            // Network or conversion errors show the throwable's message, which may itself be null.
            override fun onFailure(call: Call<ActivateAccountResponse>, t: Throwable) {
                Log.e("tag22", "onFailure, activateAccount: ${t.message}")
                viewState.showErrorMessage(t.message)
            }
        })
    }
}
