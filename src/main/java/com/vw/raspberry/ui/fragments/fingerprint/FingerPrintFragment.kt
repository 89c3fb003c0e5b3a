/*
 * Runs fingerprint authorization as soon as the view is created and routes the result.
 * onViewCreated generates an AES key in the Android keystore, builds an encrypting cipher from it
 * and wraps the cipher in a CryptoObject. It then starts a scan through FingerprintHandler, which
 * also receives the presenter. The presenter answers through the FingerPrintView methods, which
 * either navigate home or show a failure message. The key has to exist before the cipher is built,
 * and the scan is stopped when the view is destroyed.
 */
package com.vw.raspberry.ui.fragments.fingerprint

import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.vw.raspberry.R
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import com.vw.raspberry.ui.fragments.workoutLog.tools.showFailureMessage
import com.vw.raspberry.utils.FingerprintHandler
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerPrintFragment : MvpAppCompatFragment(), FingerPrintView {

    @InjectPresenter
    lateinit var presenter: FingerPrintPresenter

    lateinit var message: TextView
    lateinit var image: ImageView

    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null
    /**
     * generateKey and generateCipher share this alias, and the key lookup in generateCipher
     * succeeds only if both use the same value.
     */
    private val KEY_NAME = "mykey"
    private var cryptoObject: FingerprintManagerCompat.CryptoObject? =
        null
    private var fingerprintManager: FingerprintManagerCompat? =
        null
    private var fingerprintHandler: FingerprintHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fingerprint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        message = view.findViewById(R.id.tv_message)
        image = view.findViewById(R.id.img_finger_print)

        // The handler is kept in a field so that onDestroyView can stop the scan it starts.
        val helper = FingerprintHandler(message, image,presenter,requireContext())
        fingerprintHandler = helper
        // This must run before generateCipher, which reads the key back by its alias.
        generateKey()
        val cipher = generateCipher()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cryptoObject = FingerprintManagerCompat.CryptoObject(
                cipher
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager =
                FingerprintManagerCompat.from(requireContext())
        }

        message.text = getString(R.string.fingerprint_autorize)

        helper.doAuth(fingerprintManager!!, cryptoObject!!)

    }


    private fun generateKey() {
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // The keystore has to be loaded before getKey is called. The Android keystore takes a null
        // parameter here.
        keyStore?.load(null)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The key can be used only after the user authenticates, which is why the cipher goes
            // to the scan inside a CryptoObject. The CBC mode and PKCS7 padding set here must
            // match the cipher transformation.
            keyGenerator?.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
        }
        keyGenerator?.generateKey()
    }

    private fun generateCipher(): Cipher {
        // This transformation must match the block mode and padding the key was generated with, or
        // init rejects the key.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val key =
            keyStore?.getKey(KEY_NAME, null)
        cipher.init(Cipher.ENCRYPT_MODE, key as SecretKey)

        return cipher
    }

    // The scan started in onViewCreated is cancelled when the view goes.
    override fun onDestroyView() {
        fingerprintHandler?.stopAuth()
        super.onDestroyView()
    }

    override fun navigateToHome() {
        // Casts the host activity, so this fragment must be hosted by SignUpActivity.
        activity.let {
            (it as SignUpActivity).navigate(FingerPrintFragmentDirections.actionFingerprintFragmentToHomeFragment())
        }
    }

    override fun showErrorMessage(message: String?) {
        activity?.let {
            it.showFailureMessage(message)
                }
    }
}
