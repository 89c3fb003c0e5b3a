/*
 * Tests live streaming against a stub server seeded from live.json. Most tests sign in through
 * AppTest, open the tab at index 5 and work the stream list row by row. Results are checked on
 * screen and also by posting forms straight to the server's index.php with the stored token,
 * through api and mine. The list helpers build on each other: rows, then row, header, position and
 * open. goLive chains sign-in, open, "Go Live Now" and the broadcast button, for the tests that
 * need a running broadcast.
 */
package com.vw.raspberry

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.ui.activities.liveStream.LivePostActivity
import com.vw.raspberry.ui.activities.liveStream.StreamingActivity
import com.vw.raspberry.ui.fragments.liveStreaming.LiveChatFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** The live list, watching, the live chat, scheduling, rescheduling/deleting, going live and ending. */
class LiveTest : AppTest() {
    companion object {
        @JvmStatic
        @BeforeClass
        fun data() = AppDriver.startServer(File(LiveTest::class.java.getResource("/live.json")!!.toURI()))
    }

    @Test
    fun theListShowsTheCurrentLiveStreamFirstThenScheduledThenRecordings() {
        signIn()
        driver.tab("tabs", 5)
        val current = api("current_live_stream" to "").optJSONObject("data")
        // When nothing is live, optJSONObject gives null and the expected first row is the first
        // scheduled video. Either way, the top row's header must contain that title.
        val first = current ?: api("all_scheduled_live_stream" to "1", "all" to "true").getJSONObject("data").getJSONArray("videos").getJSONObject(0)
        assertTrue(header(0).contains(first.getString("title")))
        // position scans the headers from the top, so a larger index means "Posing practice" is
        // listed below "Live Q&A".
        assertTrue(position("Posing practice") > position("Live Q&A"))
        // The fetched list is also cached in shared prefs under "live_streams". It is checked here
        // by a title text from the seeded data.
        assertTrue(prefs().getString("live_streams", "")!!.contains("cutting without losing strength"))
    }

    @Test
    fun aMemberWatchesALiveStreamWithItsViewersAndARecordingInThePlayer() {
        goLive("Watch me")
        switchTo("member")
        open("Watch me")
        assertTrue(driver.current is LivePostActivity)
        assertTrue(driver.view("live_text_view").isShown)
        assertEquals("1", (driver.view("viewers_text_view") as TextView).text.toString())
        // Signing in again as the member resets the session before the recording is opened.
        switchTo("member")
        open("Posing practice")
        val player = (driver.view("player_view") as PlayerView).player!!
        // The recording plays from its stored url, so the player's current item must end in that
        // file name.
        assertTrue(player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("live-702.mp4"))
    }

    @Test
    fun aViewersChatMessageReachesTheBroadcastersChat() {
        val coach = goLive("Chat with me")
        switchTo("member")
        open("Chat with me")
        driver.type("comment_edit_text", "Great tips!")
        driver.tap("post_button")
        assertEquals("Great tips!", (driver.view("comment_text_view") as TextView).text.toString())
        assertEquals("", (driver.view("comment_edit_text") as EditText).text.toString())
        // The broadcaster's StreamingActivity from goLive is read directly through its fragment
        // manager. It is checked after the member's post, and its chat adapter must then hold
        // exactly one message.
        val chat = coach.supportFragmentManager.findFragmentById(R.id.chat_fragment) as LiveChatFragment
        assertEquals(1, chat.chatRecyclerAdapter!!.itemCount)
    }

    @Test
    fun aCoachSchedulesAStreamOnceTheTitleIsGivenAtThePickedTime() {
        signIn("coach")
        driver.tap("profile_photo")
        driver.tap("layout_tab_item_container", 1)
        driver.tap("save_button")
        // Saving with an empty title sets this error on the field, and the form stays open.
        assertEquals("Field is required", (driver.view("title_edit_text") as EditText).error)
        driver.type("title_edit_text", "Morning Q&A")
        // The time is two days ahead at 15:40:00.000 local time. Seconds and milliseconds are
        // zeroed so that the server value, in whole seconds, equals timeInMillis / 1000, for
        // example 1_700_000_000_000 ms giving 1_700_000_000.
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 40); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Focusing the time field opens a DatePickerDialog, and after OK a TimePickerDialog. Each
        // is fetched as the latest dialog shown.
        driver.view("time_edit_text").requestFocus()
        driver.waitIdle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH))
        driver.press("OK")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).updateTime(15, 40)
        driver.press("OK")
        driver.tap("save_button")
        // Seeing rv_tabs again shows that the save finished and the form closed.
        assertTrue(driver.view("rv_tabs").isShown)
        val made = mine().first { it.getString("title") == "Morning Q&A" }
        assertEquals(at.timeInMillis / 1000, made.getLong("compare_date_in_sec"))
        assertTrue(made.getBoolean("is_future"))
    }

    @Test
    fun aCoachReschedulesOneStreamAndDeletesAnother() {
        signIn("coach")
        driver.tab("tabs", 5)
        open("Mobility basics")
        // "Reschedule" opens the edit form filled with the stream's current title.
        driver.press("Reschedule")
        assertEquals("Mobility basics", (driver.view("title_edit_text") as EditText).text.toString())
        driver.type("title_edit_text", "Mobility basics II")
        driver.tap("save_button")
        open("Old plan")
        driver.press("Reschedule")
        // Cancelling from the form asks for confirmation. The positive answer removes the stream,
        // as the final assertion on titles expects.
        driver.tap("cancel_button")
        // the dialog's title reads as its button, so the button is tapped itself
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.waitIdle()
        assertTrue(driver.view("rv_live_streams").isShown)
        val titles = mine().map { it.getString("title") }
        assertTrue("Mobility basics II" in titles)
        assertFalse("Old plan" in titles)
    }

    @Test
    fun goingLivePublishesTheBroadcastAndTheStreamShowsFirst() {
        val streaming = goLive("Going live")
        assertEquals("STOP LIVE", (streaming.findViewById<TextView>(R.id.broadcast_button)).text.toString())
        assertTrue(driver.view("timer_text_view").isShown)
        // The server's record of the current live stream is read directly, not from the screen.
        val live = api("current_live_stream" to "").getJSONObject("data")
        assertEquals("Going live", live.getString("title"))
        assertTrue(live.getString("video_resource_uri").contains("broadcast-"))
        // The app restarts from a fresh launch so the list is fetched again and the live stream
        // heads it.
        driver.activities.clear()
        driver.launch()
        driver.tab("tabs", 5)
        assertTrue(header(0).contains("Going live"))
    }

    @Test
    fun endingTheBroadcastStopsTheStreamAndClosesTheChat() {
        goLive("Ending live")
        driver.tap("broadcast_button")
        // The button asks for confirmation, and "Stop live" gives it.
        driver.press("Stop live")
        assertEquals("GO LIVE", (driver.view("broadcast_button") as TextView).text.toString())
        assertTrue(driver.view("chat_ended_view").isShown)
        val ended = mine().first { it.getString("title") == "Ending live" }
        // An ended stream is no longer in the future and carries a recording url.
        assertFalse(ended.getBoolean("is_future"))
        assertTrue(ended.getString("url").isNotEmpty())
    }

    @Test
    fun onlyACoachMaySchedulesAndOnlyTheAuthorGetsTheStreamDialog() {
        signIn()
        driver.tap("profile_photo")
        // A default member sees the profile hub, but without the scheduling row.
        assertTrue(driver.screen().contains("Blocked users"))
        assertFalse(driver.screen().contains("Schedule live stream"))
        // The server refuses scheduling for a non-coach too, not only the screen.
        assertEquals("Only coaches can schedule live streams.", api("new_live_stream" to "", "title" to "Mine").getString("message"))
        driver.tab("tabs", 5)
        open("Live Q&A")
        // Opening another member's stream shows no dialog. The == true check also passes when no
        // dialog was ever shown.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** The coach opens the scheduled stream, picks "Go Live Now" and starts broadcasting (camera and mic allowed). */
    private fun goLive(title: String): StreamingActivity {
        signIn("coach")
        driver.tab("tabs", 5)
        open(title)
        driver.press("Go Live Now")
        driver.tap("broadcast_button")
        return driver.current as StreamingActivity
    }

    private fun switchTo(login: String) {
        // All shared prefs are cleared along with the activities, which drops the stored token, so
        // the sign-in that follows starts a fresh session.
        driver.activities.clear()
        prefs().edit().clear().commit()
        signIn(login)
        driver.tab("tabs", 5)
    }

    private fun rows() = driver.view("rv_live_streams") as RecyclerView

    private fun row(i: Int): View {
        // A RecyclerView binds holders only for laid-out rows. The row is scrolled to and layout
        // is awaited, and the !! fails if it is still unbound.
        rows().scrollToPosition(i)
        driver.waitIdle()
        return rows().findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun header(i: Int) = row(i).findViewById<TextView>(R.id.tv_post_header).text.toString()

    /**
     * This throws NoSuchElementException when no header matches. Each row checked is scrolled into
     * view in turn.
     */
    private fun position(title: String) = (0 until rows().adapter!!.itemCount).first { header(it).contains(title) }

    /** Taps the picture of the stream's row, as a user opens it. */
    private fun open(title: String) {
        row(position(title)).findViewById<View>(R.id.iv_image).performClick()
        driver.waitIdle()
    }

    /** The signed-in member's own streams as the server holds them (scheduled and ended). */
    private fun mine() = api("all_scheduled_live_stream" to "1", "all" to "false").getJSONObject("data").getJSONArray("videos")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private fun api(vararg fields: Pair<String, String>): JSONObject {
        // Every call carries the stored token as auth_key, which is empty when nobody is signed
        // in.
        val form = FormBody.Builder().add("auth_key", prefs().getString(Constants.USER_TOKEN, "")!!)
        fields.forEach { form.add(it.first, it.second) }
        // The server root comes from the system property com.vw.raspberry.base_url, and every form
        // is posted to its index.php.
        val request = Request.Builder().url(System.getProperty("com.vw.raspberry.base_url") + "index.php").post(form.build()).build()
        // This is a blocking call on the test thread. A body that is not a JSON object makes the
        // constructor throw JSONException.
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
    }
}
