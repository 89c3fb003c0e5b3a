/*
 * Tests search, notifications, the inbox, support by mail and the support report, against a server
 * seeded from social.json. coachComments has account 901 comment on activity 9001 by building a
 * request and calling the server's dispatch directly, without going through the app. It first
 * removes every notification of user 900, so later checks count only the new one. Assertions read
 * the server state for notifications and messages alongside the screen and the toasts.
 */
package com.vw.raspberry

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.stubserver.Call
import com.vw.raspberry.stubserver.Req
import com.vw.raspberry.stubserver.State
import com.vw.raspberry.stubserver.dispatch
import com.vw.raspberry.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Search, notifications, messages, contact support, the support report. */
class SearchNotificationsTest : AppTest() {


    private fun count(rv: String) = (driver.view(rv) as RecyclerView).adapter!!.itemCount

    /** The coach comments on the member's post, at the server, as the coach's app would. */
    private fun coachComments() = state().let { s ->
        s.notifications.removeAll { it.user == 900 }
        val r = Req("index.php").apply {
            // newKey issues a session key for account 901, sent as auth_key the way the app sends
            // its token.
            add("auth_key", s.newKey(s.account(901)!!)); add("add_activity_comment", "true")
            add("activity_id", "9001"); add("content", "Great lift!")
        }
        // Holding the state's lock keeps this call from interleaving with any other code that
        // locks the same object.
        synchronized(s) { dispatch(Call(s, r, "")) }
    }

    private fun search(term: String) {
        driver.type("et_search", term)
        driver.tap("btn_go")
    }

    @Test
    fun searchListsVideosAndTopicsAndOpensOne() {
        signIn()
        driver.tap("search")
        search("squat")
        assertTrue(count("rv_search") >= 1)
        assertTrue(driver.screen().contains("Squat technique basics"))
        // An empty term leaves the result list empty.
        search("")
        assertEquals(0, count("rv_search"))
        // Tab 1 switches the search to topics.
        driver.tab("tab_layout_search", 1)
        search("rest days")
        assertEquals(1, count("rv_search"))
        driver.tap("topic_item")
        assertEquals(R.id.topicByIdFragment, destination())
    }

    @Test
    fun aCommentShowsAsANotificationThatOpensItsPostAndIsRead() {
        coachComments()
        signIn()
        driver.tap("notification_image")
        assertTrue(driver.screen().contains("Kim Coach commented on your post."))
        driver.tap("layout_notification")
        assertEquals(R.id.activityFragment, destination())
        // Opening the notification marks it read. single() also fails unless user 900 has exactly
        // one notification.
        assertTrue(state().notifications.single { it.user == 900 }.read)
    }

    @Test
    fun aNotificationIsDeleted() {
        coachComments()
        signIn()
        driver.tap("notification_image")
        driver.tap("iv_delete_notifications")
        assertEquals(0, count("rv_notifications"))
        assertTrue(state().notifications.none { it.user == 900 })
    }

    @Test
    fun theInboxOpens() {
        signIn()
        driver.tap("email_image")
        assertEquals(R.id.messagesFragment, destination())
    }

    @Test
    fun supportByMail() {
        signIn()
        driver.tap("profile_photo")
        driver.tap("layout_tab_item_container", 6)
        assertEquals("mailto", driver.outside!!.second.intent.data!!.scheme)
    }

    @Test
    fun aSupportReportIsStoredAndAnEmptyOneRefused() {
        signIn()
        (driver.current as MainActivity).navigate(R.id.supportFragment)
        driver.waitIdle()
        driver.tap("btn_send_report")
        // An empty report is refused with this toast.
        assertEquals("Please describe the problem.", ShadowToast.getTextOfLatestToast())
        driver.type("et_your_message", "The timer stops.")
        driver.tap("btn_send_report")
        assertEquals("Thank you. Your report has been sent to our support team.", ShadowToast.getTextOfLatestToast())
        // The report is stored as a message from user 900 in thread 25.
        assertTrue(state().messages.any { it.user == 900 && it.thread == 25 && it.content == "The timer stops." })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun data() = AppDriver.startServer(File(SearchNotificationsTest::class.java.getResource("/social.json")!!.toURI()))
    }
}
