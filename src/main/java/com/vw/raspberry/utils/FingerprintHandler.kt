/*
 * Receives fingerprint scan results, shows the outcome in a text view, and tints an icon when a
 * scan succeeds. On success it reads the stored user JSON through the presenter, parses it, and
 * logs in with those credentials. doAuth starts a scan and stopAuth ends it. Both share
 * cancellationSignal, which holds the scan that is running.
 */
package com.vw.raspberry.utils

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.vw.raspberry.R
import com.vw.raspberry.ui.fragments.fingerprint.FingerPrintPresenter

class FingerprintHandler(
    private val tv: TextView,
    private val img: ImageView,
    private val presenter: FingerPrintPresenter,
    private val context: Context
) : FingerprintManagerCompat.AuthenticationCallback() {

    /**
     * Signal for the scan that is running; it is null when no scan is active.
     */
    private var cancellationSignal: CancellationSignal? = null

    fun stopAuth() {
        cancellationSignal?.cancel()
        // Clearing the field means a second stopAuth call does nothing.
        cancellationSignal = null
    }


    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Errors and rejected fingers both show the same failure text.
        tv.text = tv.context.getString(R.string.aut_fail)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        tv.text = tv.context.getString(R.string.success)
        img.setColorFilter(
            ContextCompat.getColor(context, R.color.button_color),
            PorterDuff.Mode.SRC_IN
        )
        val userDataJson = presenter.getUserData()
        val userData = presenter.getUserDataFromJson(userDataJson)
        presenter.login(userData.login, userData.password)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        tv.text = tv.context.getString(R.string.aut_fail)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun doAuth(
        manager: FingerprintManagerCompat,
        obj: FingerprintManagerCompat.CryptoObject
    ) {
        // Any earlier scan is cancelled before the new one starts, so it cannot deliver stale
        // callbacks to this handler.
        cancellationSignal?.cancel()
        val signal = CancellationSignal()
        cancellationSignal = signal
        // Passes flags of 0 and this object as the callback, with the new signal for cancelling.
        manager.authenticate(obj, 0, signal, this, null)
    }


}
