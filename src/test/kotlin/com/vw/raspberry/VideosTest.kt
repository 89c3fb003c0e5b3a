/*
 * Tests of the video library, player, likes, saved videos, comments and education lessons, driven
 * through AppDriver. Each test signs in through open(), switches tabs and taps views by their
 * resource id names, then checks both the screen and the server's State, where the default login
 * is account 900 and "coach" is 901. The helpers text, row and count read views, and row first
 * scrolls a RecyclerView so the wanted row is bound. Recordings is registered under the MediaStore
 * authority in the audio comment test, so the app's recording has a real file to write to.
 */
package com.vw.raspberry

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.stubserver.State
import com.vw.raspberry.ui.activities.fullscreenExoPlayerActivity.FullscreenExoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Video library, player, likes, saved videos, comments, education, unlock, speed. */
class VideosTest : AppTest() {


    /**
     * Passes the index i on to driver.view and casts the result, so a view that is not a TextView
     * throws ClassCastException.
     */
    private fun text(id: String, i: Int = 0) = (driver.view(id, i) as TextView).text.toString()

    /**
     * Signs in first, because the tab bar only exists after login. The tab index then picks a
     * bottom tab, such as 1 for videos or 4 for education in these tests.
     */
    private fun open(tab: Int, login: String = "member") {
        signIn(login)
        driver.tab("tabs", tab)
    }

    /** Row [n] of the list [rv]: scrolled to, then its view [id] tapped (or just returned). */
    private fun row(rv: String, n: Int, id: String, tap: Boolean = true): View {
        // The view is looked up by name inside the row's itemView, not the whole screen, so the
        // same id in other rows is not matched.
        val list = driver.view(rv) as RecyclerView
        list.scrollToPosition(n)
        // Waiting lets the list lay out after the scroll; until then
        // findViewHolderForAdapterPosition gives null for an unbound row, and the !! would throw.
        driver.waitIdle()
        // getIdentifier turns a name such as "like_button" into the app's numeric id at run time,
        // so tests can use the same names as driver.tap.
        val v = list.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(
            driver.app.resources.getIdentifier(id, "id", driver.app.packageName))
        if (tap) v.performClick().also { driver.waitIdle() }
        return v
    }

    /** The media store a device has, where AudioReplyHelper makes its recording file. */
    class Recordings : ContentProvider() {
        /**
         * Each inserted Uri owns one temp file, which later queries and openFile calls find again.
         */
        private val files = HashMap<Uri, File>()
        override fun onCreate() = true
        /**
         * The new Uri is the given one plus a counter, so the first insert gives "<uri>/1", backed
         * by a new empty .m4a temp file. Entries are never removed, so the size-based counter
         * never repeats.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${files.size + 1}").also { files[it] = File.createTempFile("rec", ".m4a") }
        /**
         * Projection, selection and order are ignored: every query returns one row whose DATA
         * column holds that Uri's file path. An unknown Uri makes files[uri]!! throw.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Audio.Media.DATA)).apply { addRow(arrayOf(files[uri]!!.path)) }
        /**
         * parseMode turns the caller's mode string, such as "w" or "rw", into open flags on the
         * same temp file.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri], ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri): String? = null
        /**
         * Updates and deletes change nothing and report 0 rows affected.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * itemCount counts every item the adapter holds, including rows scrolled off screen, unlike
     * the RecyclerView's child count.
     */
    private fun count(rv: String) = (driver.view(rv) as RecyclerView).adapter!!.itemCount

    @Test
    fun libraryByCategoryPagesAndRefreshes() {
        open(1)
        assertTrue(text("tv_post_header").contains("Squat technique basics"))
        // The first load holds 10 videos. Scrolling 100,000 px reaches the bottom, after which the
        // test expects one more item, 11 in all.
        assertEquals(10, count("rv_videos"))
        (driver.view("rv_videos") as RecyclerView).scrollBy(0, 100_000)
        driver.waitIdle()
        assertEquals(11, count("rv_videos"))
        driver.tab("tab_layout_video_categories", 1)
        assertTrue(text("tv_post_header").contains("Protein: how much is enough"))
        // Category tab 1 holds only two videos.
        assertEquals(2, count("rv_videos"))
    }

    @Test
    fun watchInlineChangeSpeedAndGoFullScreen() {
        open(1)
        // Tapping the thumbnail starts the inline player, whose media item must point at the video
        // with id 501.
        driver.tap("iv_video")
        val player = (driver.view("exo_player_video") as PlayerView).player!!
        val url = player.currentMediaItem!!.playbackProperties!!.uri.toString()
        assertTrue(url.endsWith("/media/video-501.mp4"))
        // The player is tapped first so that its controls, including exo_speed, are showing.
        driver.tap("exo_player_video")
        driver.tap("exo_speed")
        driver.menu("x1.5")
        assertEquals(1.5f, player.playbackParameters.speed)
        assertEquals("x1.5", text("speed_title"))
        driver.tap("fullscreen_icon")
        val full = driver.current as FullscreenExoPlayerActivity
        // The full-screen activity gets the same link through the "video_link" extra. Going back
        // must return RESULT_OK with a resume position.
        assertEquals(url, full.intent.getStringExtra("video_link"))
        driver.back()
        assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)
        assertTrue(shadowOf(full).resultIntent.hasExtra("resume_position_extra"))
        driver.tab("tab_layout_video_categories", 1)
        // Switching category must remove the inline player.
        assertFalse(driver.screen().contains("exo_player_video"))
    }

    @Test
    fun likeAndUnlikeAVideoAndALesson() {
        open(1)
        driver.tap("like_button")
        assertEquals("1 Likes", text("tv_liked_this"))
        assertEquals("Unlike", text("tv_like"))
        // Account 900 is the default member login, so its id is what the server adds to item 501's
        // likes.
        assertTrue(900 in state().item(501)!!.likes)
        driver.tap("like_button")
        assertEquals("0 Likes", text("tv_liked_this"))
        assertFalse(900 in state().item(501)!!.likes)
        driver.tab("tabs", 4)
        // Row 2 of the education list is lesson 603; the second row() call only reads the count,
        // without tapping.
        row("rv_education", 2, "like_button")
        assertEquals("1 Likes", (row("rv_education", 2, "tv_liked_this", false) as TextView).text.toString())
        assertTrue(900 in state().item(603)!!.likes)
    }

    @Test
    fun aSavedVideoShowsInTheSavedListOpensAndLeavesOnRemoval() {
        open(1)
        driver.tap("popup_menu")
        driver.menu("Save video")
        assertEquals("Video saved", ShadowToast.getTextOfLatestToast())
        assertTrue(501 in state().account(900)!!.saved)
        driver.tap("profile_photo")
        // After opening the profile, tab index 1 of layout_tab_item_container is the saved videos
        // list.
        driver.tap("layout_tab_item_container", 1)
        assertTrue(text("tv_post_header").contains("Squat technique basics"))
        // Going to the background and rotating recreate the screen; the saved list must still hold
        // its one item.
        driver.background()
        assertEquals(1, count("rv_saved_videos"))
        driver.rotate()
        assertEquals(1, count("rv_saved_videos"))
        driver.tap("comment_button")
        assertTrue(driver.screen().contains("Squat technique basics"))
        driver.back()
        driver.tap("popup_menu")
        driver.menu("Remove from saved videos")
        assertFalse(501 in state().account(900)!!.saved)
        assertEquals(0, count("rv_saved_videos"))
    }

    @Test
    fun commentOnAVideoAndALessonButNotAnEmptyOne() {
        open(1)
        // Category 2's first video is item 531.
        driver.tab("tab_layout_video_categories", 2)
        driver.tap("comment_button")
        driver.view("comment_edit_text").requestFocus()
        driver.waitIdle()
        // For a member, focusing the comment box shows no audio record button, unlike the coach
        // test below.
        assertFalse(driver.screen().contains("audio_record_button"))
        // Sending with empty text must leave item 531 without comments.
        driver.tap("send_button")
        assertTrue(state().item(531)!!.comments.isEmpty())
        driver.type("comment_edit_text", "Great drill")
        driver.tap("send_button")
        assertEquals("Great drill", state().item(531)!!.comments.single().content)
        assertTrue(driver.screen().contains("Great drill"))
        driver.back()
        driver.tab("tabs", 4)
        // Row 3 of the education list is lesson 602.
        row("rv_education", 3, "comment_button")
        driver.type("comment_edit_text", "Clear lesson")
        driver.tap("send_button")
        assertEquals("Clear lesson", state().item(602)!!.comments.single().content)
    }

    @Test
    fun aCoachRecordsAnAudioCommentListedWithItsDuration() {
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore inserts and queries
        // to Recordings.
        Robolectric.setupContentProvider(Recordings::class.java, MediaStore.AUTHORITY)
        // The permission is granted up front, so no permission prompt stops the recording.
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open(1, "coach")
        driver.tab("tab_layout_video_categories", 1)
        driver.tap("comment_button")
        driver.view("comment_edit_text").requestFocus()
        driver.waitIdle()
        driver.tap("audio_record_button")
        // Advancing the main looper by 3500 ms makes the recording 3.5 s long. The server stores
        // the duration as "3", whole seconds, and the list shows "00:03".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        driver.tap("send_button")
        val c = state().item(521)!!.comments.last()
        assertEquals("3" to 901, c.duration to c.author)
        assertTrue(c.audio!!.startsWith("uploads/"))
        assertTrue(driver.screen().contains("00:03"))
    }

    @Test
    fun educationLibraryByTabWatchAndOpenLessons() {
        open(4)
        assertTrue(text("tv_post_header").contains("Lesson 5: Peaking"))
        // A locked lesson shows how many days remain until it opens.
        assertTrue(shows("Available in 60 days"))
        row("rv_education", 2, "constr_exo_player")
        val player = (row("rv_education", 2, "exo_player_video", false) as PlayerView).player!!
        assertTrue(player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("/media/lesson-603.mp4"))
        driver.tab("tab_layout_education_categories", 1)
        assertTrue(text("tv_post_header").contains("Block periodisation in depth"))
        assertEquals(2, count("rv_education"))
        driver.tap("constr_exo_player")
        // After tapping a lesson in category 1, the test expects the navigation destination to
        // still be educationFragment.
        assertEquals(R.id.educationFragment, androidx.navigation.Navigation.findNavController(driver.current, R.id.nav_host_fragment_main).currentDestination?.id)
    }

    @Test
    fun unlockingALockedLessonIsRefusedWithoutAMonthlyPlan() {
        open(4)
        driver.tap("constr_exo_player")
        // 60 * 86,400,000 ms is 60 days from now, in the same "dd MMM, yyyy" US form as the unlock
        // message.
        val in60Days = java.text.SimpleDateFormat("dd MMM, yyyy", java.util.Locale.US).format(java.util.Date(System.currentTimeMillis() + 60 * 86_400_000L))
        assertTrue(text("unlock_message").contains("available on $in60Days."))
        driver.tap("to_yearly_button")
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("visit your profile in the website"))
        // The refusal dialog sends the user to the website, and the server's subscription type
        // must not become "yearly".
        assertFalse(state().account(900)!!.subscription_type == "yearly")
    }
}
