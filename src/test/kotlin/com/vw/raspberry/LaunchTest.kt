/*
 * Tests where the app is launched through AppTest's driver. With no stored token the launcher
 * shows SignUpActivity on its login destination. With a token it opens MainActivity, and the
 * launch intent's push extra is still on that activity's intent. A third test checks that the
 * activity's loader dialog cannot be cancelled and that hiding it removes it.
 */
package com.vw.raspberry

import android.content.Intent
import androidx.navigation.Navigation
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher routes to login or home; the shared loader. */
class LaunchTest : AppTest() {

    @Test
    fun withoutTokenTheLoginScreenOpens() {
        driver.launch()
        val activity = driver.current as SignUpActivity
        assertEquals(R.id.loginFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
        assertTrue(driver.view("btn_sign_in").isShown)
    }

    @Test
    fun withTokenMainActivityOpensWithTheExtrasHandedOn() {
        signIn()
        assertTrue(prefs().getString(Constants.USER_TOKEN, "")!!.isNotEmpty())
        // The activities left over from signing in are dropped, so driver.current is the activity
        // this launch opens.
        driver.activities.clear()
        driver.launch(Intent(Intent.ACTION_MAIN).putExtra("push_notification", PUSH))
        val main = driver.current as MainActivity
        assertEquals(PUSH, main.intent.getStringExtra("push_notification"))
    }

    @Test
    fun theLoaderBlocksAndHides() {
        driver.launch()
        val activity = driver.current as SignUpActivity
        activity.showLoader()
        // Showing a DialogFragment commits a fragment transaction, which runs later. Waiting for
        // idle lets that commit land before the lookup by tag.
        driver.waitIdle()
        val loader = activity.supportFragmentManager.findFragmentByTag(Constants.LOADER_DIALOG) as androidx.fragment.app.DialogFragment
        assertNotNull(loader.dialog)
        // A dialog that is not cancelable is not dismissed by back or by a tap outside it.
        assertFalse(loader.isCancelable)
        activity.hideLoader()
        driver.waitIdle()
        // After hideLoader the fragment is gone from the manager, not just hidden.
        assertNull(activity.supportFragmentManager.findFragmentByTag(Constants.LOADER_DIALOG))
    }
}

/**
 * The extra is compared as an unchanged string, so its JSON content only has to pass through
 * intact.
 */
private const val PUSH = """{"land_at":{"for":"education"}}"""
