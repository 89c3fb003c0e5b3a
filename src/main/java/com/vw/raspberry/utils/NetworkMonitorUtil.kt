package com.vw.raspberry.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Reports through [result] whether the device has a network, and of which [ConnectionType], each
 * time the default network changes. Reports come from the connectivity thread.
 */
class NetworkMonitorUtil(private val context: Context) {

    var result: ((isAvailable: Boolean, type: ConnectionType?) -> Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            result?.invoke(true, typeOf(network))
        }

        override fun onLost(network: Network) {
            result?.invoke(false, null)
        }
    }

    private fun connectivityManager() =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun typeOf(network: Network): ConnectionType? {
        val capabilities = connectivityManager().getNetworkCapabilities(network) ?: return null
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.Wifi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.Cellular
            else -> null
        }
    }

    fun register() {
        val manager = connectivityManager()
        // The callback only reports changes, so a device that starts offline is reported here.
        if (manager.activeNetwork == null) result?.invoke(false, null)
        manager.registerDefaultNetworkCallback(networkCallback)
    }

    fun unregister() {
        try {
            connectivityManager().unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            // Not registered: onStop can run without a matching onResume.
        }
    }
}
