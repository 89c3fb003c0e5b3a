/*
 * Two network connection kinds: Wifi and Cellular.
 */
package com.vw.raspberry.utils

enum class ConnectionType{
    Wifi,
    Cellular
}
