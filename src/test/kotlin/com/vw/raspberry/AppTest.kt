package com.vw.raspberry

import android.content.Context
import androidx.navigation.Navigation
import com.vw.raspberry.stubserver.State
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Base of the tests: the stub server with the tests' own members (members.json: subscribed accounts, which only tests may
 * hold) and the driver that plays the host.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val driver = AppDriver()

    /** Logs the member in at the server and keeps the token, as a finished login does. */
    fun signIn(login: String = "member", password: String = "secret1") {
        driver.launch()
        driver.type("et_login", login)
        driver.type("et_password", password)
        driver.tap("btn_sign_in")
    }

    /** Lets the app's last requests finish, so that none reaches the next test's app. */
    @After
    fun settle() = driver.waitIdle()

    /** What the stub server holds now. */
    fun state(): State = AppDriver.server!!.state

    fun shows(text: String) = driver.screen().contains("\"$text\"")

    fun destination() = Navigation.findNavController(driver.current, R.id.nav_host_fragment_main).currentDestination?.id

    /** A one-pixel PNG file, as a picked photo. */
    fun png(name: String) = File.createTempFile(name, ".png").apply {
        writeBytes(java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
    }

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppDriver.startServer(File(AppTest::class.java.getResource("/members.json")!!.toURI()))
    }
}
