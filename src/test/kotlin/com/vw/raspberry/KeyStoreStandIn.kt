/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore of that type and an AES
 * KeyGenerator. The generator reads an alias from the KeyGenParameterSpec given to init, gets a
 * real AES key from SunJCE and files it in the shared kept map under that alias. The store reads,
 * lists and deletes entries in that same map. A key therefore has to be generated with a spec
 * before the store can return it. Raw-byte, certificate and store calls either throw
 * KeyStoreException or answer null or false.
 */
package com.vw.raspberry

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** Stand-in for the device's Android Keystore: AES keys made by its KeyGenerator, kept in memory by alias. */
internal class KeyStoreStandIn : Provider("AndroidKeyStore", 1.0, "in-memory Android Keystore") {
    /**
     * Both inner classes see this map because they are inner. One alias holds one key, so
     * generating again under the same alias replaces the earlier key.
     */
    val kept = HashMap<String, Key>()

    init {
        // The type matches what KeyStore.getInstance("AndroidKeyStore") asks for once the provider
        // is installed. newInstance ignores its argument and hands out a fresh Store each time,
        // and every Store reads the same kept map.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", "", null, null) {
            override fun newInstance(p: Any?): Any = Store()
        })
        // Each AES KeyGenerator request served by this provider gets a new Generator, and with it
        // a new empty alias.
        putService(object : Service(this, "KeyGenerator", "AES", "", null, null) {
            override fun newInstance(p: Any?): Any = Generator()
        })
    }

    inner class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * Any spec other than KeyGenParameterSpec fails the cast with ClassCastException. The
         * other two init forms leave alias unchanged, which is the empty string on a fresh
         * generator.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        /**
         * Naming SunJCE keeps this lookup off this provider's own AES service. The key is put in
         * kept before it is returned.
         */
        override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES", "SunJCE").generateKey().also { kept[alias] = it }
    }

    inner class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?) = kept[alias]
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineContainsAlias(alias: String) = alias in kept
        override fun engineIsKeyEntry(alias: String) = alias in kept
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(kept.keys)
        override fun engineSize() = kept.size
        override fun engineDeleteEntry(alias: String) { kept.remove(alias) }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { kept[alias] = key }
        /**
         * Keys given as raw bytes are refused, so only Key objects can be set.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) = throw KeyStoreException("not kept")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw KeyStoreException("not kept")
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw KeyStoreException("not kept")
    }
}
