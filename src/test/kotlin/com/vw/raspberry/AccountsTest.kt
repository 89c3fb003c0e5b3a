/*
 * Drives the account screens end to end under Robolectric through the shared driver, against a
 * stub server loaded once per class with accounts.json. Each test taps and types by view id name.
 * It then checks the latest toast, the loader dialog, the current activity, the stub server's
 * accounts and keys, and the token saved in preferences. How an account was set up in
 * accounts.json decides its path: unsubscribed users reach the subscription screen, subscribed
 * ones reach MainActivity.
 */
package com.vw.raspberry

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vw.raspberry.stubserver.State
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** Register, buy or restore (refused: no store), log in, fingerprint, forgotten password, delete. */
class AccountsTest : AppTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun data() = AppDriver.startServer(File(AccountsTest::class.java.getResource("/accounts.json")!!.toURI()))
    }

    /**
     * Removes the AndroidKeyStore security provider after each test, so keys made in one test do
     * not carry over into the next.
     */
    @After
    fun unplug() {
        Security.removeProvider("AndroidKeyStore")
    }

    /**
     * Reads the stub server's live account list, so it returns null once an account has been
     * deleted.
     */
    private fun account(login: String) = state().accounts.firstOrNull { it.login == login }

    /**
     * Returns the text of the latest toast and keeps returning it until a newer toast appears, so
     * each check must expect a text different from the one before.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Waits for the app to settle until [done] (the first request of a run is slow to start). */
    private fun until(done: () -> Boolean) {
        // Allows up to 20 rounds of waitIdle, each up to 10 s by default. On failure, the message
        // is driver.screen(), so the report shows what was on screen.
        repeat(20) { if (done()) return; driver.waitIdle() }
        assertTrue(driver.screen(), done())
    }

    /**
     * view throws when no shown view has this id, and runCatching turns that into false.
     */
    private fun onSubscriptionScreen() = runCatching { driver.view("btn_join_month") }.isSuccess

    /**
     * null means no loader fragment is attached; the cast fails if the current activity is not a
     * FragmentActivity.
     */
    private fun loader() = (driver.current as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentByTag(Constants.LOADER_DIALOG)

    private fun register(first: String, email: String, password: String, confirm: String = password) {
        driver.type("et_first_name", first)
        driver.type("et_last_name", "Lee")
        driver.type("et_email", email)
        driver.type("et_password_register", password)
        driver.type("et_password_confirm", confirm)
        driver.tap("btn_sign_up")
    }

    /** Opens a ProfileSettings tab by its title. */
    private fun profileTab(title: String) {
        driver.tap("profile_photo")
        until { shows(title) }
        // Tries row indices 0 to 19; an index past the last shown row makes view throw, and
        // mapNotNull drops it.
        val rows = (0 until 20).mapNotNull { runCatching { driver.view("layout_tab_item_container", it) as ViewGroup }.getOrNull() }
        fun has(v: View): Boolean = (v as? TextView)?.text?.toString() == title || v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        // rows keeps view's index order, so its index also works for view; a title that no row has
        // gives -1, which fails inside view.
        driver.tap("layout_tab_item_container", rows.indexOfFirst { has(it) })
    }

    @Test
    fun registerChecksTheFieldsThenOpensTheSubscriptionScreen() {
        driver.launch()
        driver.tap("tv_sign_up")
        // The empty form is refused at its first field, and assertNull(loader()) checks that the
        // refusal leaves no loader showing.
        driver.tap("btn_sign_up")
        assertEquals("Enter your first name", toast())
        assertNull(loader())
        register("Ann", "ann@example.com", "pass123", "pass124")
        assertEquals("The passwords do not match", toast())
        register("Ann", "ann@example.com", "pass123")
        until { onSubscriptionScreen() }
        // A valid form makes an unsubscribed account holding the password exactly as typed, which
        // is why the subscription screen opens.
        assertFalse(account("ann")!!.subscribed)
        assertEquals("pass123", account("ann")!!.password)
    }

    @Test
    fun registeringATakenEmailShowsTheServersRefusal() {
        driver.launch()
        driver.tap("tv_sign_up")
        register("Pat", "pat@example.com", "pass123")
        // pat already exists in the stub data, so the server's refusal is shown as a toast and the
        // loader is hidden again.
        until { toast() == "An account with this e-mail address already exists." }
        assertNull(loader())
    }

    @Test
    fun everyPurchaseEndsUnpaid() {
        signIn("sam", "secret9")
        until { onSubscriptionScreen() }
        // Each of the three plans shows the same unavailable dialog, and Cancel returns to the
        // subscription screen before the next button is tapped.
        for (button in listOf("btn_join_month", "btn_join_year", "btn_join_lifetime")) {
            driver.tap(button)
            assertTrue(shows("Purchase is unavailable. For assistance please contact support"))
            driver.press("Cancel")
        }
        assertTrue(onSubscriptionScreen())
        assertFalse(account("sam")!!.subscribed)
        // An empty token shows that an unpaid login is not kept on the device.
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""))
    }

    @Test
    fun restoreFindsNothingToRestore() {
        signIn("sam", "secret9")
        until { onSubscriptionScreen() }
        driver.tap("tv_restore_purchase")
        assertEquals("No items to restore", toast())
        assertNull(loader())
        assertTrue(onSubscriptionScreen())
        // Back from the subscription screen returns to the sign-in form, not past it.
        driver.back()
        assertTrue(driver.view("btn_sign_in").isShown)
        assertFalse(onSubscriptionScreen())
    }

    @Test
    fun subscribedLoginOpensHome() {
        signIn("pat", "secret9")
        until { driver.current is MainActivity }
        val token = prefs().getString(Constants.USER_TOKEN, "")!!
        // The saved token must be one the stub server issued for pat, which its keys map to 950.
        assertEquals(950, state().keys[token])
    }

    @Test
    fun loginRefusesEmptyFieldsAndAWrongPassword() {
        // An empty login is refused on the device with a toast; the wrong password is refused by
        // the server, and the user stays on SignUpActivity.
        signIn("", "secret9")
        assertEquals("Enter your username or email", toast())
        driver.type("et_login", "pat")
        driver.type("et_password", "wrong")
        driver.tap("btn_sign_in")
        until { toast() == "Invalid username or password." }
        assertTrue(driver.current is SignUpActivity)
    }

    @Test
    fun fingerprintLogsInAfterAPasswordLogin() {
        signIn("pat", "secret9")
        until { driver.current is MainActivity }
        // Logging out from the profile tab returns to SignUpActivity; the fingerprint login then
        // reaches the same entry, 950, as the password login did.
        profileTab("Logout")
        assertTrue(driver.current is SignUpActivity)
        driver.tap("ib_touch_id")
        driver.finger()
        until { driver.current is MainActivity }
        assertEquals(950, state().keys[prefs().getString(Constants.USER_TOKEN, "")])
    }

    @Test
    fun forgotPasswordOpensTheBrowser() {
        driver.launch()
        driver.tap("tv_forgot_password")
        // The link leaves the app, so the driver records it in outside instead of starting an
        // activity.
        val intent = driver.outside!!.second.intent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.fitness-portal.example/wp-login.php?action=lostpassword", intent.dataString)
    }

    @Test
    fun deletingTheAccountRemovesItAndReturnsToLogin() {
        signIn("web", "secret9")
        until { driver.current is MainActivity }
        profileTab("Cancel account")
        driver.tap("confirm_button")
        // Two confirmations are needed: the tab's confirm_button, then the dialog's Delete
        // Account.
        driver.press("Delete Account")
        until { shows("Your account was deleted") }
        // The account is already gone on the server before Ok is pressed; Ok only leads back to
        // login with the token cleared.
        assertNull(account("web"))
        driver.press("Ok")
        assertTrue(driver.current is SignUpActivity)
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""))
    }

    @Test
    fun aStoreSubscriberIsSentToCancelTheSubscription() {
        signIn("dee", "secret9")
        until { driver.current is MainActivity }
        profileTab("Cancel account")
        driver.tap("confirm_button")
        driver.press("Delete Account")
        until { shows("Please cancel your subscription in App Store") }
        driver.press("Cancel subscription")
        // For a store subscriber, deletion first sends the user to the Play subscriptions page,
        // recorded in outside.
        val (sender, request) = driver.outside!!
        assertEquals("https://play.google.com/store/account/subscriptions", request.intent.dataString)
        // Sends a RESULT_CANCELED reply back to the sender as if returning from Play; the explicit
        // waitIdle then runs the app's reaction, because receiveResult does not go through the
        // driver.
        shadowOf(sender).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        driver.waitIdle()
        assertTrue(driver.current is SignUpActivity)
        // Even with a cancelled result, the app returns to login and the server account is
        // deleted.
        assertNull(account("dee"))
    }
}
