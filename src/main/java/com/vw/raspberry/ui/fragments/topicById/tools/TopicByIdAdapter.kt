package com.vw.raspberry.ui.fragments.topicById.tools

import android.annotation.SuppressLint

// Formats seconds as MM:SS, or HH:MM:SS when there is at least one hour.
@SuppressLint("DefaultLocale")
fun getFormattedTimeString(seconds: Int): String {
    // Example: 3725 gives "01:02:05" and 125 gives "02:05". Hours are not wrapped, so 360000 gives
    // "100:00:00".
    val HH = seconds / 3600
    val MM = (seconds % 3600) / 60
    val SS = seconds % 60
    return if (HH == 0) {
        java.lang.String.format("%02d:%02d", MM, SS)
    } else {
        java.lang.String.format("%02d:%02d:%02d", HH, MM, SS)
    }
}
