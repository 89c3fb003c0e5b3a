/*
 * Drives the app by sign-in and taps to check athletes and their logs, forums, topics, replies,
 * subscriptions and favourite topics against a stub server seeded from forums.json. Each test
 * starts from signIn() or openForum(), then asserts on view texts read by label(), on the screen
 * dump through shows(), or on the server's state. The server is started once for the class, so
 * changes made in one test, such as the reply added in quotesStandApartFromTheirReply, stay on it
 * for later tests.
 */
package com.vw.raspberry

import android.Manifest
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import com.vw.raspberry.stubserver.Reply
import com.vw.raspberry.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Athletes and their logs, forums, topics, replies, subscriptions, favourite topics. */
class ForumsTest : AppTest() {

    /**
     * Reads the text of the index-th view with that id name; the cast throws if that view is not a
     * TextView.
     */
    private fun label(id: String, index: Int = 0) = (driver.view(id, index) as TextView).text.toString()

    /**
     * Signs in, switches to the tab at index 3, where the forum tiles are, and taps the tile at
     * index, so a test starts on that forum's topic list.
     */
    private fun openForum(index: Int) {
        signIn()
        driver.tab("tabs", 3)
        driver.tap("iv_forum", index)
    }

    @Test
    fun athletesGridOpensEachAthletesLogTopic() {
        signIn()
        driver.tab("tabs", 2)
        assertTrue(shows("Lena Fischer") && shows("Omar Haddad"))
        // Tile 1 opens Omar Haddad's log page; after going back, tile 0 must open a different log.
        driver.tap("athlete_item", 1)
        assertEquals("Omar Haddad", label("username_text_view"))
        assertTrue(shows("Week 12: peak week plan ready."))
        driver.back()
        driver.tap("athlete_item", 0)
        assertTrue(shows("Powerlifting log: squat, bench, deadlift four days a week."))
    }

    @Test
    fun athleteLogPageFollowsTheSelectedTabsAthlete() {
        signIn()
        val main = driver.current as MainActivity
        // Reaches the athlete page by its destination id instead of through a grid tile; waitIdle
        // lets it load both athletes' tabs before the asserts.
        Navigation.findNavController(main, R.id.nav_host_fragment_main).navigate(R.id.athleteFragment)
        driver.waitIdle()
        assertTrue(shows("Lena Fischer") && shows("Omar Haddad"))
        driver.tab("tab_layout_athletes", 1)
        assertTrue(shows("Omar's contest prep log"))
        driver.tap("tv_follow")
        assertEquals("UnFollow", label("tv_follow"))
        // Follow is kept per athlete: on tab 0 the first tap shows UnFollow even though tab 1 was
        // just followed, and a second tap returns it to Follow.
        driver.tab("tab_layout_athletes", 0)
        driver.tap("tv_follow")
        assertEquals("UnFollow", label("tv_follow"))
        driver.tap("tv_follow")
        assertEquals("Follow", label("tv_follow"))
    }

    @Test
    fun forumsListAndLatestDiscussionsOpenForumsAndTopics() {
        openForum(1)
        assertEquals("Nutrition and diet", label("tv_forum_title"))
        assertTrue(shows("Best pre-workout meal?"))
        driver.back()
        driver.tap("iv_forum", 0)
        // Forum 0 must list only its own topics, so the nutrition topic from forum 1 must be
        // absent.
        assertTrue(shows("How many rest days do you take?") && !shows("Best pre-workout meal?"))
        driver.back()
        // Back on the forums screen, the first topic row must open a topic whose replies list is
        // shown.
        driver.tap("topic_item", 0)
        assertTrue(driver.view("rv_replies").isShown)
    }

    @Test
    fun subscribingToAForumAndATopicToggles() {
        openForum(1)
        assertEquals("Subscribe", label("tv_status"))
        driver.tap("status_view")
        assertEquals("Unsubscribe", label("tv_status"))
        driver.tap("topic_item", 0)
        assertEquals("Subscribe", label("tv_status_topic"))
        driver.tap("status_view")
        assertEquals("Unsubscribe", label("tv_status_topic"))
        // After leaving both screens, forum 1 and its first topic must still read Unsubscribe, so
        // both states survive closing and reopening the screens.
        driver.back()
        driver.back()
        driver.tap("iv_forum", 1)
        assertEquals("Unsubscribe", label("tv_status"))
        driver.tap("topic_item", 0)
        assertEquals("Unsubscribe", label("tv_status_topic"))
        driver.tap("status_view")
        assertEquals("Subscribe", label("tv_status_topic"))
    }

    @Test
    fun aNewTopicCarriesBothPhotos() {
        openForum(0)
        driver.tap("btn_create_new_topic")
        driver.type("tv_topic_title", "Two photos")
        driver.type("et_topic_content", "Red and blue")
        driver.tap("tv_add_photo")
        // The second pick, red and blue, is expected to replace the first pick, green, so the
        // topic ends with two attachments rather than three.
        driver.pick(png("green").path)
        driver.tap("tv_add_photo")
        driver.pick(png("red").path, png("blue").path)
        driver.tap("btn_create_topic")
        // Creating the topic must return to the forum's topic list, where the new topic is the
        // first row.
        assertEquals("General discussion", label("tv_forum_title"))
        driver.tap("topic_item", 0)
        assertEquals("Red and blue", label("content_text_view"))
        assertEquals(2, (driver.view("ln_topic_attechment") as LinearLayout).childCount)
    }

    @Test
    fun aReplyAppearsOnTheTopicsLastPageAndAnEmptyOneIsRefused() {
        openForum(2)
        driver.tap("topic_item", 0)
        // shows() wraps its argument in double quotes, so "1" matches only a quoted text that is
        // exactly 1 in the dump, not any text holding that digit.
        assertTrue(shows("1") && shows("2"))
        // Sending with an empty box must set the error Add reply on the field instead of posting.
        driver.tap("send_button")
        assertEquals("Add reply", (driver.view("comment_edit_text") as TextView).error?.toString())
        driver.type("comment_edit_text", "Keep going!")
        driver.tap("send_button")
        assertTrue(shows("Keep going!"))
        // After sending, the new reply is shown and the topic's first reply is not, so the list
        // must have moved to the last page.
        assertFalse(shows("Week 1: squat 5x5 at 100 kg."))
    }

    @Test
    fun quotesStandApartFromTheirReply() {
        // Appends a reply to topic 3111 straight into the server state, with three quote blocks
        // before Agreed; the \r\n breaks are part of the stored content.
        state().topic(3111)!!.replies += Reply(3191, 102,
            "[quote quote=3112]Oats\r\nand a banana[/quote] [quote quote=1]two[/quote] [quote quote=2]three[/quote]\r\nAgreed",
            time = System.currentTimeMillis())
        openForum(1)
        driver.tap("topic_item", 0)
        // The content view at index 2 must read only Agreed once trimmed, and the first quote view
        // found must read three, the last of the three quotes.
        assertEquals("Agreed", label("content_text_view", 2).trim())
        assertEquals("three", label("quote_content_text_view"))
    }

    @Test
    fun favouriteTopicsAreListedAndRemoved() {
        signIn()
        driver.tap("profile_photo")
        // Tab item 5 of the profile lists favourite topics, each row read as the topic title, then
        // in, then its forum.
        driver.tap("layout_tab_item_container", 5)
        assertTrue(driver.screen().contains("How many rest days do you take? in General discussion"))
        // The iv_delete_topics row count must stay 2 after going to the background and after
        // rotating, so the list is neither lost nor doubled when the screen is rebuilt.
        driver.background()
        assertEquals(2, driver.screen().lines().count { it.startsWith("iv_delete_topics") })
        driver.rotate()
        assertEquals(2, driver.screen().lines().count { it.startsWith("iv_delete_topics") })
        // Deleting the first favourite and reopening the tab must leave one row, so the removal
        // holds when the list is loaded again.
        driver.tap("iv_delete_topics", 0)
        driver.back()
        driver.tap("layout_tab_item_container", 5)
        assertEquals(1, driver.screen().lines().count { it.startsWith("iv_delete_topics") })
    }


    companion object {
        @JvmStatic
        @BeforeClass
        fun data() = AppDriver.startServer(File(ForumsTest::class.java.getResource("/forums.json")!!.toURI()))
    }

    @Test
    fun aMentionTypedInAReplyIsSuggestedAndInserted() {
        signIn()
        driver.tab("tabs", 3)
        driver.tap("iv_forum", 0)
        driver.tap("topic_item", 0)
        // Typing @mar must bring up user suggestions; picking the first must replace the partial
        // name with @maria followed by a space.
        driver.type("comment_edit_text", "Thanks @mar")
        driver.tap("userlist", 0)
        assertEquals("Thanks @maria ", (driver.view("comment_edit_text") as TextView).text.toString())
    }
}
