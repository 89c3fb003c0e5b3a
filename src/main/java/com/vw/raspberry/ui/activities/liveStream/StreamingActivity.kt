/*
 * Runs a live camera broadcast screen. A Broadcaster created in onCreate drives the preview and
 * the stream, and its observer reacts to status changes: it keeps the screen on, locks the
 * orientation, runs an elapsed-time timer and relabels the broadcast button. When the broadcaster
 * reports a broadcast id, publishPost sends it to the backend together with the post id from the
 * intent. stopStreaming ends the broadcast, closes the chat fragment and notifies the backend. The
 * lifecycle callbacks pass resume, pause and destroy on to the broadcaster, and the visibility of
 * the timer label serves as the "currently live" flag that onBackPressed checks.
 */
package com.vw.raspberry.ui.activities.liveStream

import android.Manifest
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.galdalio.broadcaster.BroadcastStatus
import com.galdalio.broadcaster.Broadcaster
import com.galdalio.broadcaster.CameraError
import com.galdalio.broadcaster.ConnectionError
import com.galdalio.broadcaster.SurfaceViewWithAutoAR
import com.vw.raspberry.R
import com.vw.raspberry.api.responseObject.LiveStreamsListResponse
import com.vw.raspberry.ui.fragments.liveStreaming.LiveChatFragment

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StreamingActivity : MvpAppCompatActivity(), StreamingActivityView {

    /**
     * Set through the presenter binder's bind; the two network calls below take requestsApi and
     * preferencesHelper from it.
     */
    @InjectPresenter
    lateinit var presenter: StreamingActivityPresenter

    /**
     * Null only until onCreate assigns it, so every use goes through a null check or a safe call.
     */
    private var broadcaster: Broadcaster? = null
    /**
     * Enabled in onResume and disabled in onPause, so rotation changes reach the broadcaster only
     * while the activity is in the foreground.
     */
    private var mOrientationListener: OrientationEventListener? = null

    /**
     * Read from the "post_id" intent extra. It is used both as the chat path and as live_post_id
     * when publishing, and is sent as an empty string if the extra is absent.
     */
    private var postId: String? = null
    /**
     * A new Timer is created on each STARTING status and cancelled on IDLE and in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Reference point for the elapsed-seconds count; startTimer resets it.
     */
    private var startDate: Date = Date()
    /**
     * These lazy views are looked up on first access, so nothing may touch them before
     * setContentView runs in onCreate.
     */
    private val viewers_text_view by lazy { findViewById<TextView>(R.id.viewers_text_view) }
    private val timer_text_view by lazy { findViewById<TextView>(R.id.timer_text_view) }
    private val broadcast_button by lazy { findViewById<TextView>(R.id.broadcast_button) }
    private val chat_view by lazy { findViewById<View>(R.id.chat_view) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_streaming)

        // broadcasterObserver is a property initialised when the object is built, before onCreate,
        // so it is already non-null when passed here.
        broadcaster = Broadcaster(this, "YOUR_GALDALIO_APPLICATION_ID", broadcasterObserver)
        // Initial rotation; onResume and the orientation listener refresh it later.
        broadcaster?.setRotation(windowManager.defaultDisplay.rotation)

        // Only the current viewer count is shown, and the label is made visible when the first
        // update arrives.
        broadcaster?.setViewerCountObserver(object : Broadcaster.ViewerCountObserver {
            override fun onCurrentViewersUpdated(viewers: Long) {
                viewers_text_view?.text = viewers.toString()
                viewers_text_view.visibility = View.VISIBLE
            }

            override fun onTotalViewersUpdated(viewers: Long) {
            }
        })

        mOrientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Rotation is passed on only while canStartBroadcasting is true, so the rotation
                // the broadcaster uses stays fixed during a stream; the STARTING status also locks
                // the screen orientation.
                if (broadcaster != null && broadcaster!!.canStartBroadcasting()) {
                    broadcaster?.setRotation(windowManager.defaultDisplay.rotation)
                }
            }
        }

        postId = intent.getStringExtra("post_id")

        // A missing or mistyped chat fragment is caught and printed, so the screen still opens
        // without chat.
        try {
            val liveChatFragment = supportFragmentManager.findFragmentById(R.id.chat_fragment)
                ?: throw NullPointerException("null cannot be cast to non-null type com.vw.raspberry.ui.fragments.liveStreaming.LiveChatFragment")
            (liveChatFragment as LiveChatFragment).chatPath = postId
            liveChatFragment.loadChat()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Routed through onBackPressed, so a running stream asks for confirmation before the
        // screen closes.
        findViewById<View>(R.id.close_button)?.setOnClickListener {
            onBackPressed()
        }

        findViewById<View>(R.id.camera_button)?.setOnClickListener {
            broadcaster?.switchCamera()
        }

        findViewById<View>(R.id.chat_button)?.setOnClickListener {
            // Toggles only between VISIBLE and GONE; any other visibility is treated as shown and
            // hidden on the next tap.
            if (chat_view.visibility == View.GONE) {
                chat_view.visibility = View.VISIBLE
            } else {
                chat_view.visibility = View.GONE
            }
        }

        broadcast_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // One button both starts and stops. If the broadcaster can start, it starts only
                // when both permissions are granted and otherwise does nothing. If it cannot
                // start, or is null, a dialog asks before stopping.
                if (broadcaster != null && broadcaster!!.canStartBroadcasting()) {
                    if (hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.RECORD_AUDIO)) {
                        broadcaster?.startBroadcast()
                    }
                } else {
                    val alertDialogBuilder = AlertDialog.Builder(this@StreamingActivity)
                    alertDialogBuilder.setTitle("Live Stream")
                    alertDialogBuilder.setMessage("Do you want to stop current live stream?")
                    alertDialogBuilder.setPositiveButton("Stop live") { _, _ ->
                        stopStreaming()
                    }

                    alertDialogBuilder.setNeutralButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }

                    alertDialogBuilder.create().show()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // If both permissions are missing, both are requested; otherwise only the missing one is
        // asked for. All requests use request code 1.
        if (!hasPermission(Manifest.permission.CAMERA) && !hasPermission(Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                1
            )
        } else if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        } else if (!hasPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }

        mOrientationListener?.enable()

        // The preview surface and the current rotation are attached again on each resume, before
        // the broadcaster itself is resumed.
        broadcaster?.setCameraSurface(findViewById<SurfaceViewWithAutoAR>(R.id.previewSurface))
        broadcaster?.setRotation(windowManager.defaultDisplay.rotation)
        broadcaster?.onActivityResume()
    }

    /**
     * True only when the permission is granted right now; a denied or not-yet-asked permission
     * both give false.
     */
    private fun hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onBackPressed() {
        // The timer label becomes visible on STARTING and is hidden on FINISHING. Hidden means
        // leave normally; shown means a stream is live, so ask first.
        if (timer_text_view.visibility == View.GONE) {
            super.onBackPressed()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle("Live Stream")
            alertDialogBuilder.setMessage("Do you want to stop current live stream?")
            // Confirming only stops the stream. The activity stays open, and a second back press
            // leaves once FINISHING has hidden the timer label.
            alertDialogBuilder.setPositiveButton("Stop live") { _, _ ->
                stopStreaming()
            }

            alertDialogBuilder.setNeutralButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

            alertDialogBuilder.create().show()
        }
    }

    override fun onPause() {
        super.onPause()

        mOrientationListener?.disable()
        // The broadcaster is paused here, mirroring onActivityResume in onResume.
        broadcaster?.onActivityPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        broadcaster?.onActivityDestroy()
        // Cancelling stops the timer thread from posting text to a destroyed activity.
        timer?.cancel()
    }

    /**
     * Turns the current display rotation into a fixed requested orientation, so the screen cannot
     * rotate while live.
     */
    private fun lockCurrentOrientation() {
        val rotation: Int = windowManager.defaultDisplay.rotation
        val config: Configuration = resources.configuration
        val orientation: Int = config.orientation
        requestedOrientation = getScreenOrientation(rotation, orientation)
    }

    /**
     * Example: a landscape configuration with ROTATION_90 gives SCREEN_ORIENTATION_LANDSCAPE, and
     * with ROTATION_270 gives REVERSE_LANDSCAPE. A portrait configuration with ROTATION_0 gives
     * PORTRAIT, and with ROTATION_180 gives REVERSE_PORTRAIT.
     */
    private fun getScreenOrientation(displayRotation: Int, configOrientation: Int): Int {
        return if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_90) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else {
            if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_270) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        }
    }

    /**
     * The timer fires at once and then every 1000 ms on its own background thread. Elapsed time is
     * measured from startDate rather than by counting ticks, so a late tick still shows the true
     * elapsed seconds.
     */
    fun startTimer() {
        timer = Timer()
        startDate = Date()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val seconds: Int = ((Date().time - startDate.time) / 1000).toInt()
                setTimerText(seconds)
            }
        }, 0, 1000)
    }

    /**
     * Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "● 01:02:05". Under an
     * hour the hours part is dropped, so 125 seconds shows as "● 02:05".
     */
    private fun setTimerText(time: Int) {
        val seconds: Int = time % 60
        val minutes: Int = time / 60 % 60
        val hours: Int = time / 3600
        var hoursFormat = ""
        if (hours > 0) hoursFormat = String.format("%02d:", hours)
        // setTimerText is called from the timer thread, so the view change is posted to the UI
        // thread.
        runOnUiThread {
            timer_text_view.text =
                String.format("● %s%02d:%02d", hoursFormat, minutes, seconds)
        }
    }

    /**
     * A property rather than a local value, so it exists before onCreate hands it to the
     * Broadcaster.
     */
    private val broadcasterObserver: Broadcaster.Observer = object : Broadcaster.Observer {
        override fun onBroadcastIdAvailable(id: String) {
            Log.d("Mybroadcastingapp", "Received broadcast id: $id")
            // Links the broadcast id to the post on the backend; if publishing fails, publishPost
            // stops the stream.
            publishPost(id)
        }

        override fun onBroadcastInfoAvailable(videoId: String, url: String) {
            Log.d("Mybroadcastingapp", "Received broadcast info: $videoId, $url")
        }

        override fun onStreamHealthUpdate(i: Int) {}
        override fun onConnectionStatusChange(broadcastStatus: BroadcastStatus) {
            Log.d("Mybroadcastingapp", "Received status change: $broadcastStatus")
            // STARTING keeps the screen on, locks the orientation, starts the elapsed timer and
            // shows the timer label, which marks the screen as live.
            if (broadcastStatus === BroadcastStatus.STARTING) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                lockCurrentOrientation()
                startTimer()
                timer_text_view.visibility = View.VISIBLE
            }
            // IDLE releases the screen-on flag, goes back to sensor-driven landscape and stops the
            // timer; the last time shown stays on the label.
            if (broadcastStatus === BroadcastStatus.IDLE) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                timer?.cancel()
            }
            // FINISHING hides both labels, so onBackPressed afterwards leaves without asking.
            if (broadcastStatus === BroadcastStatus.FINISHING) {
                timer_text_view.visibility = View.GONE
                viewers_text_view.visibility = View.GONE
            }
            // Every status other than IDLE, including STARTING and FINISHING, shows "STOP LIVE".
            broadcast_button?.text =
                if (broadcastStatus === BroadcastStatus.IDLE) "GO LIVE" else "STOP LIVE"
        }

        override fun onCameraPreviewStateChanged() {
            Log.d("Mybroadcastingapp", "onCameraPreviewStateChanged")
        }

        override fun onResolutionsScanned() {}
        override fun onCameraError(cameraError: CameraError) {
            Log.d("Mybroadcastingapp", "Received camera error: $cameraError")
        }

        override fun onConnectionError(
            connectionError: ConnectionError,
            s: String?
        ) {
            Log.d("Mybroadcastingapp", "Received connection error: $connectionError, $s")
        }

        override fun onChatMessage(s: String) {
            Log.d("Mybroadcastingapp", "Received chat messsage: $s")
        }
    }

    /**
     * Stops the broadcast, then closes the chat, then notifies the backend. The server call is
     * sent even when the broadcaster is null. It is reached from both confirmation dialogs and
     * from every failure path in publishPost.
     */
    fun stopStreaming() {
        broadcaster?.stopBroadcast()

        try {
            val liveChatFragment = supportFragmentManager.findFragmentById(R.id.chat_fragment)
                ?: throw NullPointerException("null cannot be cast to non-null type com.vw.raspberry.ui.fragments.liveStreaming.LiveChatFragment")
            (liveChatFragment as LiveChatFragment).closeChat()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A missing user token is sent as an empty string.
        presenter.requestsApi.stopLiveStream(presenter.preferencesHelper.getUserToken() ?: "")
            .enqueue(
                object : Callback<LiveStreamsListResponse> {
                    override fun onResponse(
                        call: Call<LiveStreamsListResponse>,
                        response: Response<LiveStreamsListResponse>
                    ) {
                        // An HTTP error status shows nothing here. Only a successful response
                        // whose success field is not 1 shows the server message, or "Server error"
                        // if there is none.
                        if (response.isSuccessful) {
                            Log.i("tag", "onResponse success key")
                            if (response.body()?.success == 1) {
                                Log.d("Mybroadcastingapp", response.toString())
                            } else {
                                Toast.makeText(
                                    this@StreamingActivity,
                                    response.body()?.message ?: "Server error",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }
                    }

                    // A network failure only shows a toast; the broadcast has already been stopped
                    // locally at this point.
                    override fun onFailure(
                        call: Call<LiveStreamsListResponse>,
                        t: Throwable
                    ) {
                        Log.i("tag", "onFailure")
                        Toast.makeText(this@StreamingActivity, "Server error", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            )
    }

    /**
     * Every rejection ends the broadcast by calling stopStreaming: a success field other than 1,
     * an HTTP error or a network failure. Each also shows a toast first.
     */
    private fun publishPost(broadcastId: String) {
        presenter.requestsApi.publishLiveStream(
            presenter.preferencesHelper.getUserToken() ?: "",
            live_post_id = postId ?: "",
            video = broadcastId
        )
            .enqueue(
                object : Callback<LiveStreamsListResponse> {
                    override fun onResponse(
                        call: Call<LiveStreamsListResponse>,
                        response: Response<LiveStreamsListResponse>
                    ) {
                        if (response.isSuccessful) {
                            Log.i("tag", "onResponse success key")
                            // Only a success field equal to 1 counts as published; a null body
                            // counts as a rejection.
                            if (response.body()?.success == 1) {
                                Log.d("Mybroadcastingapp", response.toString())
                            } else {
                                Toast.makeText(
                                    this@StreamingActivity,
                                    response.body()?.message ?: "Server error",
                                    Toast.LENGTH_SHORT
                                ).show()
                                stopStreaming()
                            }
                        } else {
                            Toast.makeText(
                                this@StreamingActivity,
                                "Server error",
                                Toast.LENGTH_SHORT
                            ).show()
                            stopStreaming()
                        }

                    }

                    override fun onFailure(
                        call: Call<LiveStreamsListResponse>,
                        t: Throwable
                    ) {
                        Log.i("tag", "onFailure")
                        Toast.makeText(this@StreamingActivity, "Server error", Toast.LENGTH_SHORT)
                            .show()
                        stopStreaming()
                    }
                }
            )
    }
}
