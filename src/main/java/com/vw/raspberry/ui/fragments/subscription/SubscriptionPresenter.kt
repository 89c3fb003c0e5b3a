package com.vw.raspberry.ui.fragments.subscription

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.ActivateAccountResponse
import com.vw.raspberry.models.SkuPurchase
import com.vw.raspberry.models.UserEmailAndPassword
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.billingClient.BillingClientModule
import com.vw.raspberry.utils.billingClient.BillingUpdatesListener
import com.vw.raspberry.utils.send
import javax.inject.Inject
import retrofit2.Call

/**
 * The sign-up purchase gate: the store purchase (or a restored one) is sent to the server, which
 * activates the account. Only then is the user logged in and let through to the main screen.
 */
@InjectViewState
class SubscriptionPresenter : MvpPresenter<SubscriptionView>() {

    @Inject
    lateinit var billingClient: BillingClientModule

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val gson = Gson()

    init {
        App.appComponent.inject(this)
    }

    fun purchase(activity: Activity, sku: String, email: String, password: String) {
        val listener = object : BillingUpdatesListener {
            override fun onSuccess(purchase: SkuPurchase) {
                viewState.showLoader()
                // The purchase is acknowledged before the server is told, as on the unlock screen.
                if (purchase.acknowledged != true) {
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    ) { activate(purchase, email, password) }
                } else {
                    activate(purchase, email, password)
                }
            }

            override fun onFailure(responseCode: Int, error_message: String?) {
                if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                    viewState.showErrorMessage(error_message)
                }
            }
        }
        try {
            billingClient.purchaseSubscription(activity, sku, listener)
        } catch (e: RuntimeException) {
            // The product details never loaded (no store, or not signed in to one).
            Log.e("tag22", "purchase: ${e.message}")
            viewState.showErrorMessage("Purchase is unavailable. For assistance please contact support")
        }
    }

    fun restorePurchase(email: String, password: String) {
        billingClient.restorePurchases(object : BillingUpdatesListener {
            // The billing module reports every matching record; only the first is sent.
            var restoring = false

            override fun onSuccess(purchase: SkuPurchase) {
                if (restoring) return
                restoring = true
                viewState.showLoader()
                onActivated(
                    requestsApi.restorePurchase(email, password, purchase.purchaseToken, purchase.sku, purchase.packageName),
                    email, password
                )
            }

            override fun onFailure(responseCode: Int, error_message: String?) {
                viewState.showErrorMessage(error_message)
            }
        })
    }

    private fun activate(purchase: SkuPurchase, email: String, password: String) {
        onActivated(
            requestsApi.activateAccount(
                email, password, purchase.purchaseToken, purchase.orderId ?: "", purchase.sku, purchase.packageName
            ), email, password
        )
    }

    /**
     * The server refuses a purchase it cannot verify; its message is shown and the gate stays
     * shut.
     */
    private fun onActivated(call: Call<ActivateAccountResponse>, email: String, password: String) {
        call.send { body ->
            if (body?.success == 1) {
                logIn(email, password)
            } else {
                viewState.hideLoader()
                viewState.showErrorMessage(body?.message)
            }
        }
    }

    /**
     * The main screen needs the session token, which only login hands out.
     */
    private fun logIn(email: String, password: String) {
        requestsApi.login(email, password, preferencesHelper.getUserPushToken()).send { body ->
            viewState.hideLoader()
            val user = body?.user
            if (body?.success == 1 && user?.auth_key != null) {
                preferencesHelper.saveUserProfile(gson.toJson(user))
                preferencesHelper.saveUserToken(user.auth_key!!)
                preferencesHelper.saveUserData(gson.toJson(UserEmailAndPassword(user.user_login ?: email, password)))
                viewState.navigateToHomeScreen()
            } else {
                viewState.showErrorMessage(body?.message)
            }
        }
    }
}
