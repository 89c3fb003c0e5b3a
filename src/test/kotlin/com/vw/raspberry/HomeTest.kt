/*
 * Checks the app's main screen and home feed against a stub server seeded from home.json: feed
 * paging and caching, likes, a post's comments and replies, photo and audio views, toolbar icons,
 * push landings, session expiry and the offline banner. Tests read the server's state to see what
 * the app sent, and some add or remove posts in it directly. As the server is shared by the whole
 * class, rows are found by their text through rowWith() rather than at fixed positions. row()
 * scrolls a list so the target row is bound before a view inside it is clicked.
 */
package com.vw.raspberry

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.vw.raspberry.stubserver.Post
import com.vw.raspberry.stubserver.State
import com.vw.raspberry.ui.activities.main.MainActivity
import com.vw.raspberry.ui.activities.signUp.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Main screen, home feed, likes, a post with its comments, push landing, session expiry, offline banner. */
class HomeTest : AppTest() {

    companion object {
        @JvmStatic
        @BeforeClass
        fun data() = AppDriver.startServer(File(HomeTest::class.java.getResource("/home.json")!!.toURI()))
    }


    /**
     * Looks up a post in the server state by id; first() throws NoSuchElementException when none
     * matches, which fails the test.
     */
    private fun post(id: Int) = state().posts.first { it.id == id }

    private fun text(id: String, i: Int = 0) = (driver.view(id, i) as TextView).text.toString()

    /** Row [n] of the list [rv]: scrolled to, then its view [id] tapped. */
    private fun row(rv: String, n: Int, id: String) {
        val list = driver.view(rv) as RecyclerView
        // Scrolling and then waiting is needed because a RecyclerView binds holders only for rows
        // it has laid out; otherwise findViewHolderForAdapterPosition returns null and the !!
        // throws.
        list.scrollToPosition(n)
        driver.waitIdle()
        // The view is found inside that row by its id name, turned into a resource id with
        // getIdentifier, and clicked directly.
        list.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(
            driver.app.resources.getIdentifier(id, "id", driver.app.packageName)).performClick()
        // Lets the click's effects finish before the caller asserts on the server or the list.
        driver.waitIdle()
    }

    private fun count(rv: String) = (driver.view(rv) as RecyclerView).adapter!!.itemCount

    /** The index of the feed row whose text starts with [content] (tests share the server, so rows move). */
    private fun rowWith(content: String): Int {
        val list = driver.view("rv_posts") as RecyclerView
        // Scans rows from 0 upward, binding each by scrolling, and returns the first one holding a
        // text that starts with content; first() throws if none matches.
        return (0 until count("rv_posts")).first { n ->
            list.scrollToPosition(n)
            driver.waitIdle()
            texts(list.findViewHolderForAdapterPosition(n)!!.itemView).any { it.startsWith(content) }
        }
    }

    @Test
    fun feedShowsOthersPostsByTabAndPageAndIsCached() {
        signIn()
        // The first page holds 10 posts; scrolling far down must load more, so the count must rise
        // above 10.
        assertEquals(10, count("rv_posts"))
        (driver.view("rv_posts") as RecyclerView).scrollBy(0, 100_000)
        driver.waitIdle()
        assertTrue(count("rv_posts") > 10)
        // The feed must be cached in preferences under HOME_CACHE, so the stored string must hold
        // an author from the feed.
        assertTrue(prefs().getString(Constants.HOME_CACHE, "")!!.contains("Maria Lopez"))
        // a row shows its time, a media box only with a picture, and the picture count
        val list = driver.view("rv_posts") as RecyclerView
        val textOnly = list.findViewHolderForAdapterPosition(rowWith("Anyone else"))!!.itemView
        // The Anyone else post has no picture, so its media box must be hidden, while the Meal
        // prep post's extra-photo label must read 2.
        assertEquals("20 hours ago", textOnly.findViewById<TextView>(R.id.tv_last_update).text.toString())
        assertFalse(textOnly.findViewById<View>(R.id.constr_exo_player).isShown)
        val photos = list.findViewHolderForAdapterPosition(rowWith("Meal prep"))!!.itemView
        assertEquals("2", photos.findViewById<TextView>(R.id.tv_more_photo).text.toString())
        // The friends view of the feed holds no posts in this data; switching back to activity
        // must show the first page of 10 again.
        driver.tap("tv_friends")
        assertEquals(0, count("rv_posts"))
        driver.tap("tv_activity")
        assertEquals(10, count("rv_posts"))
    }

    @Test
    fun likeAndUnlikeAPost() {
        signIn()
        val n = rowWith("First week")
        row("rv_posts", n, "like_button")
        // 900 is the signed-in member's id in this data, so the first tap must add it to post
        // 301's likes and the second must remove it.
        assertTrue(900 in post(301).likes)
        row("rv_posts", n, "like_button")
        assertFalse(900 in post(301).likes)
    }

    @Test
    fun openAPostCommentReplyAndDeleteOwnComment() {
        signIn()
        row("rv_posts", rowWith("First week"), "comment_button")
        assertTrue("Great job Maria!" in texts(driver.view("recycler_comments")))
        // Sending an empty comment must not post: post 301 keeps its 2 seeded comments.
        driver.tap("send_button")
        assertEquals(2, post(301).comments.size)
        driver.type("comment_edit_text", "Nice work @tom")
        driver.tap("send_button")
        // The new comment is the last one, by 900 with parent 0, and both users 101 and 102 must
        // get a notification pointing at it.
        val top = post(301).comments.last()
        assertEquals(900 to 0, top.author to top.parent)
        assertTrue(state().notifications.any { it.user == 101 && it.item == top.id })
        assertTrue(state().notifications.any { it.user == 102 && it.item == top.id })
        // Reply on row 0 opens reply_view; the reply then sent must carry parent 3011 and grow the
        // list to 4 rows.
        driver.tap("tv_reply", 0)
        assertTrue(driver.view("reply_view").isShown)
        driver.type("comment_edit_text", "Agreed")
        driver.tap("send_button")
        val reply = post(301).comments.first { it.content == "Agreed" }
        assertEquals(3011, reply.parent)
        assertEquals(4, count("recycler_comments"))
        // Row 2 must be the member's own reply, whose delete removes it from the server and leaves
        // 3 rows.
        row("recycler_comments", 2, "tv_delete_comment")
        assertTrue(post(301).comments.none { it.id == reply.id })
        assertEquals(3, count("recycler_comments"))
    }

    @Test
    fun ownPostPhotosFullScreenAudioThenDelete() {
        signIn()
        row("rv_posts", rowWith("My home gym"), "comment_button")
        // Tapping the second image opens a full-screen dialog whose ViewPager2 must start at that
        // same index, 1.
        driver.tap("image_item", 1)
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertEquals(1, (viewer.window!!.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup)
            .getChildAt(0).let { (it as ViewPager2).currentItem })
        viewer.dismiss()
        // Starting playback of the first audio item must enable its seek bar.
        driver.tap("ivPlayPause", 0)
        assertTrue(driver.view("sbProgress").isEnabled)
        driver.back()
        // The feed is counted before deleting post 950, so the test can check it shrinks by
        // exactly one.
        val before = count("rv_posts")
        row("rv_posts", rowWith("My home gym"), "delete_button")
        assertTrue(state().posts.none { it.id == 950 })
        assertEquals(before - 1, count("rv_posts"))
    }

    @Test
    fun toolbarBadgeAndIconsOpenTheirScreens() {
        signIn()
        // The badge must read 1 from the seeded notifications.
        assertEquals("1", text("notifications_badge"))
        val main = driver.current as MainActivity
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_main)
        // Each toolbar icon must move the nav controller to its own destination.
        for ((icon, dest) in listOf("search" to R.id.SearchFragment, "notification_image" to R.id.notificationsFragment,
                "profile_photo" to R.id.profileSettingsFragment)) {
            driver.tap(icon)
            assertEquals(dest, nav.currentDestination?.id)
        }
    }

    @Test
    fun aTappedPushLandsOnItsTab() {
        signIn()
        // A push whose land_at JSON names live_stream must, when tapped, select tab 5 and show the
        // live stream page; back must return to home.
        driver.push(mapOf("land_at" to """{"for":"live_stream"}""", "title" to "Live", "body" to "Coach is live now"))
        driver.tapNotification()
        val main = driver.current as MainActivity
        assertEquals(5, (driver.view("tabs") as TabLayout).selectedTabPosition)
        assertEquals(R.id.liveStreamFragment, Navigation.findNavController(main, R.id.nav_host_fragment_main).currentDestination?.id)
        driver.back()
        assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.nav_host_fragment_main).currentDestination?.id)
        // A push with no land_at must still open MainActivity when tapped.
        driver.push(mapOf("title" to "Hello", "body" to "No landing"))
        driver.tapNotification()
        assertTrue(driver.current is MainActivity)
    }

    @Test
    fun reTappingTheHomeTabReloadsTheFeed() {
        signIn()
        // The post is added after sign-in, so only the reload from tapping the already selected
        // home tab can put it first; it is removed at the end to keep the shared feed unchanged.
        state().posts += Post(9901, 101, content = "Fresh post", time = System.currentTimeMillis())
        driver.tab("tabs", 0)
        assertTrue(text("tv_comment_user").startsWith("Fresh post"))
        state().posts.removeAll { it.id == 9901 }
    }

    @Test
    fun quotesLeaveTheTextBetweenThem() {
        // The post is added before sign-in so the first feed page holds it; with the three quotes
        // split off and whitespace collapsed, only one two may remain.
        state().posts += Post(9902, 101, content = "[quote quote=1]a[/quote] one [quote quote=2]b[/quote] two [quote quote=3]c[/quote]",
            time = System.currentTimeMillis())
        signIn()
        assertEquals("one two", text("tv_comment_user").trim().replace(Regex("\\s+"), " "))
        state().posts.removeAll { it.id == 9902 }
    }

    @Test
    fun anExpiredSessionGoesBackToLoginWithPrefsCleared() {
        // commit() writes synchronously, so the expired token is stored before launch; the app
        // must then open SignUpActivity and clear USER_TOKEN.
        prefs().edit().putString(Constants.USER_TOKEN, "expired").commit()
        driver.launch()
        driver.waitIdle()
        assertTrue(driver.current is SignUpActivity)
        assertEquals("", prefs().getString(Constants.USER_TOKEN, ""))
        assertTrue(driver.view("btn_sign_in").isShown)
    }

    @Test
    fun offlineAndRestoredBanners() {
        signIn()
        val main = driver.current as MainActivity
        // Going offline must set isInternetFall and show the banner; going online must clear it
        // and show the restored message.
        driver.offline()
        assertTrue(main.isInternetFall)
        assertTrue(shows("No internet connection"))
        driver.online()
        assertFalse(main.isInternetFall)
        assertTrue(shows("Connection restored"))
    }

    /**
     * Collects the text of every TextView under v depth-first in child order; a view that is
     * neither a group nor a TextView adds nothing.
     */
    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
