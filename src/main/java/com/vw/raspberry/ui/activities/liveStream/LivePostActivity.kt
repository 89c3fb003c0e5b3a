/*
 * Shows a post's title and chat, and plays its video through one of two players. The player is
 * chosen once in onCreate from the "is_vimeo" extra: ExoPlayer when the extra is 1 or missing, the
 * broadcast player otherwise. initPlayer builds the player in onResume and onPause tears it down,
 * so each resume starts a new player. On the broadcast path, two observers drive the live badge,
 * the viewer count and a lazily created MediaController, and touches toggle that controller.
 */
package com.vw.raspberry.ui.activities.liveStream

import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalio.broadcaster.BroadcastPlayer
import com.galdalio.broadcaster.PlayerState
import com.galdalio.broadcaster.SurfaceViewWithAutoAR
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.ui.fragments.liveStreaming.LiveChatFragment

/**
 * Plays a post either through a Galdalio BroadcastPlayer or through ExoPlayer, depending on the
 * "is_vimeo" extra, next to a chat fragment.
 */
class LivePostActivity : AppCompatActivity() {

    /**
     * Passed as the application id to each BroadcastPlayer created in initPlayer.
     */
    private val APPLICATION_ID: String = "YOUR_GALDALIO_APPLICATION_ID"
    /**
     * Set only by initPlayer's broadcast branch and cleared in onPause; the observers and
     * onTouchEvent read its state through this field.
     */
    var mBroadcastPlayer: BroadcastPlayer? = null
    /**
     * onPause clears this, and initPlayer does nothing while it is null.
     */
    var mVideoSurface: SurfaceViewWithAutoAR? = null
    /**
     * Created only for non-live broadcasts, on the first PLAYING, PAUSED or COMPLETED state, and
     * dropped on ERROR, CLOSED or onPause.
     */
    private var mMediaController: MediaController? = null
    var mPlayerContentView: View? = null

    var mVimeoPlayerContentView: View? = null
    /**
     * ExoPlayer for the is_vimeo path; built in initVimeoPlayer and released in onPause.
     */
    var player: SimpleExoPlayer? = null
    var simpleExoPlayerView: PlayerView? = null

    private var postId: String? = null
    private var resourceUri: String? = null
    private var isVimeo: Boolean = false


    /**
     * Keeps controller / surface UI up to date through |player's| lifecycle.
     */
    private val mPlayerObserver = object : BroadcastPlayer.Observer {
        @Override
        override fun onBroadcastLoaded(
            broadcastIsLive: Boolean,
            contentWidth: Int,
            contentHeight: Int
        ) {
        } // Not used for Broadcast

        @Override
        override fun onStateChange(state: PlayerState) {
            // The live badge and viewer count are visible only while a live broadcast is playing;
            // a paused live stream or any non-live post hides them.
            if (mBroadcastPlayer != null && mBroadcastPlayer!!.isTypeLive && mBroadcastPlayer!!.isPlaying) {
                findViewById<TextView>(R.id.live_text_view)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.viewers_text_view)?.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.live_text_view)?.visibility = View.GONE
                findViewById<TextView>(R.id.viewers_text_view)?.visibility = View.GONE
            }
            if (state == PlayerState.PLAYING || state == PlayerState.PAUSED || state == PlayerState.COMPLETED) {
                // A live broadcast never gets a controller, so the show call below has nothing to
                // act on for it.
                if (mMediaController == null && mBroadcastPlayer != null) {
                    if (!mBroadcastPlayer!!.isTypeLive) {
                        mMediaController = MediaController(this@LivePostActivity).apply {
                            setAnchorView(mPlayerContentView)
                            setMediaPlayer(mBroadcastPlayer)
                        }
                    }
                }
                mMediaController?.apply {
                    isEnabled = true
                    show()
                }
            } else if (state == PlayerState.ERROR || state == PlayerState.CLOSED) {
                mMediaController?.apply {
                    isEnabled = false
                    hide()
                }
                // Dropping the reference lets the next playable state build a new controller.
                mMediaController = null
            }
        }
    }

    private val mViewerCountObserver = object : BroadcastPlayer.ViewerCountObserver {
        @Override
        override fun onCurrentViewersUpdated(currentViewerCount: Long) {
            // Only the current count is shown; the total count callback below ignores its value.
            findViewById<TextView>(R.id.viewers_text_view)?.text = currentViewerCount.toString()
        }

        @Override
        override fun onTotalViewersUpdated(totalViewerCount: Long) {

        }

    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_post)

        findViewById<TextView>(R.id.title_text_view)?.text =
            Html.fromHtml(intent.getStringExtra("title"))
        postId = intent.getStringExtra("post_id")
        resourceUri = intent.getStringExtra("resourceUri")
        // A missing extra defaults to 1, so an intent without is_vimeo uses ExoPlayer; for example
        // 0 selects the broadcast player.
        isVimeo = intent.getIntExtra("is_vimeo", 1) == 1
        // If the chat fragment is absent or not a LiveChatFragment, the cast throws; the exception
        // is only printed, so the player views below still get bound.
        try {
            val chatFragment =
                (supportFragmentManager.findFragmentById(R.id.chat_fragment) as LiveChatFragment)
            chatFragment.chatPath = postId
            chatFragment.loadChat()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mVideoSurface = findViewById(R.id.VideoSurfaceView)
        mPlayerContentView = findViewById<ConstraintLayout>(R.id.PlayerContentView)
        mVimeoPlayerContentView = findViewById<ConstraintLayout>(R.id.vimeoPlayerContainer)
        simpleExoPlayerView = findViewById(R.id.player_view)
    }

    override fun onResume() {
        super.onResume()
        // onPause nulled the surface, so it must be found again before initPlayer checks it.
        mVideoSurface = findViewById(R.id.VideoSurfaceView)
        initPlayer(resourceUri);
    }

    override fun onPause() {
        super.onPause()

        // Closes the broadcast player, hides the controller and detaches ExoPlayer from its view
        // before releasing it, leaving every player field null for the next onResume.
        mBroadcastPlayer?.close()
        mBroadcastPlayer = null
        mVideoSurface = null
        mMediaController?.hide()
        mMediaController = null
        simpleExoPlayerView?.player = null
        player?.release()
        player = null
    }

    private fun initPlayer(videoUri: String?) {

        // Both branches need a non-null URI and surface view, even though only the broadcast
        // branch draws into the surface.
        if (videoUri != null && mVideoSurface != null) {
            if (isVimeo) {
                mPlayerContentView?.visibility = View.GONE
                mVimeoPlayerContentView?.visibility = View.VISIBLE
                initVimeoPlayer()
            } else {
                mPlayerContentView?.visibility = View.VISIBLE
                mVimeoPlayerContentView?.visibility = View.GONE
                // Any earlier broadcast player is closed before being replaced, so two instances
                // are not loading at once.
                mBroadcastPlayer?.close()
                mBroadcastPlayer =
                    BroadcastPlayer(this, videoUri, APPLICATION_ID, mPlayerObserver)
                mBroadcastPlayer!!.apply {
                    setSurfaceView(mVideoSurface as SurfaceView)
                    setAcceptType(
                        BroadcastPlayer.AcceptType.ANY
                    )
                    setViewerCountObserver(mViewerCountObserver)
                    load() // Starts loading the broadcast
                }
            }
        }
    }

    private fun initVimeoPlayer() {
        simpleExoPlayerView!!.visibility = View.VISIBLE
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        simpleExoPlayerView!!.requestFocus()

        // resourceUri is the value initPlayer already checked for null, so orEmpty only satisfies
        // the non-null type.
        val mediaItem = MediaItem.fromUri(resourceUri.orEmpty())
        player = SimpleExoPlayer.Builder(this).build()
        simpleExoPlayerView?.player = player
        player?.setMediaItem(mediaItem)
        // prepare starts loading the media item into the new player.
        player?.prepare()
    }

    @Override
    override fun onTouchEvent(event: MotionEvent): Boolean = when (event.actionMasked) {
        MotionEvent.ACTION_UP -> {
            val broadcastPlayer = mBroadcastPlayer
            val mediaController = mMediaController

            if (broadcastPlayer != null && mediaController != null) {
                val state = broadcastPlayer.state
                if (state == PlayerState.PLAYING
                    || state == PlayerState.BUFFERING
                    || state == PlayerState.PAUSED
                    || state == PlayerState.COMPLETED
                ) {
                    // When playing or paused, toggle the media controller
                    if (mediaController.isShowing) mediaController.hide()
                    else mediaController.show()
                } else {
                    // When closing/loading, do not show the media controller
                    mediaController.hide()
                }
            }
            true
        }
        else -> true
    }
}
