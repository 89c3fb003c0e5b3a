/*
 * Tests following, blocking and reporting other members, and opening a member's profile. Account
 * 900 is the one whose following and blocked sets change after the default signIn(). Both sets are
 * emptied before each test, so earlier follows or blocks do not carry over. Checks combine
 * on-screen text, toasts, the server's account state and the "block-user" pref. The popup,
 * settingsTab and count helpers only tap and read views through the driver.
 */
package com.vw.raspberry

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.stubserver.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** A member's profile, follow, block, the following and blocked lists, report. */
class MembersTest : AppTest() {

    /**
     * The !! fails if the seeded data has no account 900.
     */
    private fun me() = state().account(900)!!

    @Before
    fun fresh() = me().run { following.clear(); blocked.clear() }

    private fun count(rv: String) = (driver.view(rv) as RecyclerView).adapter!!.itemCount

    /** The first post's popup menu (Maria Lopez's post heads the feed), then the item [title]. */
    private fun popup(title: String) {
        driver.tap("popup_menu")
        driver.menu(title)
    }

    /** A ProfileSettings tab, by its position. */
    private fun settingsTab(n: Int) {
        driver.tap("profile_photo")
        driver.tap("layout_tab_item_container", n)
    }

    @Test
    fun aMembersProfileOpensFromTheirAvatar() {
        signIn()
        driver.tap("iv_avatar")
        assertEquals(R.id.userProfileFragment, destination())
        val screen = driver.screen()
        assertTrue(screen.contains("\"@maria · joined"))
        assertTrue(screen.contains("\"1 topics\""))
        // At least two activity rows are expected on the opened profile.
        assertTrue(count("rv_activities") >= 2)
    }

    @Test
    fun aFollowedMemberIsListedUntilUnfollowed() {
        signIn()
        popup("Follow")
        assertEquals("You now follow this member", ShadowToast.getTextOfLatestToast())
        // 101 is the author of the post at the top of the feed.
        assertEquals(setOf(101), me().following)
        settingsTab(2)
        // The following list is checked after backgrounding and after rotation, so its items must
        // survive both.
        driver.background()
        assertEquals(1, count("rv_following"))
        driver.rotate()
        assertEquals(1, count("rv_following"))
        assertTrue(driver.screen().contains("\"Maria Lopez\""))
        driver.tap("btn_unFollow")
        assertEquals("You no longer follow this member", ShadowToast.getTextOfLatestToast())
        assertTrue(me().following.isEmpty())
        assertEquals(0, count("rv_following"))
    }

    @Test
    fun aCommentsPopupActsOnItsAuthor() {
        signIn()
        driver.tap("comment_button")
        driver.tap("iv_comments_more")
        driver.menu("Follow")
        // The popup acts on the comment's author, 102, not on the post's author.
        assertEquals(setOf(102), me().following)
        driver.tap("iv_comments_more")
        driver.menu("Block user")
        assertEquals(setOf(102), me().blocked)
        assertTrue(prefs().getString("block-user", "")!!.contains("\"102\""))
        driver.tap("iv_comments_more")
        // Choosing "Block user" for an author already blocked unblocks them, both on the server
        // and in the pref.
        driver.menu("Block user")
        assertTrue(me().blocked.isEmpty())
        assertFalse(prefs().getString("block-user", "")!!.contains("\"102\""))
    }

    @Test
    fun aBlockedMembersPostsLeaveTheFeedUntilUnblocked() {
        signIn()
        popup("Block user")
        assertEquals("Member blocked", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf(101), me().blocked)
        assertTrue(prefs().getString("block-user", "")!!.contains("\"101\""))
        driver.tab("tabs", 0)
        // Once the feed is reloaded on tab 0, the blocked author's posts are gone.
        assertFalse(driver.screen().contains("Maria Lopez"))
        settingsTab(7)
        driver.rotate()
        assertTrue(driver.screen().contains("\"Maria Lopez\""))
        driver.tap("btn_remove")
        assertEquals("Member unblocked", ShadowToast.getTextOfLatestToast())
        assertTrue(me().blocked.isEmpty())
        driver.back()
        driver.back()
        driver.tab("tabs", 0)
        driver.tab("tabs", 0)
        val screen = driver.screen()
        assertTrue(screen, screen.contains("Maria Lopez posted an update"))
    }

    @Test
    fun withNobodyBlockedTheListSaysSo() {
        signIn()
        settingsTab(7)
        // An empty blocked list is announced by a toast.
        assertEquals("You have no blocked users", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportOpensAMailToSupport() {
        signIn()
        popup("Report")
        // driver.outside holds what was started outside the app, and here the intent has a mailto
        // scheme.
        assertEquals("mailto", driver.outside!!.second.intent.data!!.scheme)
    }
}
