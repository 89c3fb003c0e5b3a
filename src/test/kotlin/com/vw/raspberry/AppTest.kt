package com.vw.raspberry

import android.content.Context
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

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppDriver.startServer(File(AppTest::class.java.getResource("/members.json")!!.toURI()))
    }
}
