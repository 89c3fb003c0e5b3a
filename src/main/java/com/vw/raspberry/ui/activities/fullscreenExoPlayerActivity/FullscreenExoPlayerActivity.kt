/*
 * Plays one video full screen in landscape and reports where playback stopped. onCreate reads the
 * video_link and seek_to extras, then initExoPlayer binds the control panel and fullscreen icon
 * before building the player, because it sets that icon afterwards. A touch release toggles the
 * controller. The fullscreen icon or a back press returns the current position as RESULT_OK and
 * releases the player.
 */
package com.vw.raspberry.ui.activities.fullscreenExoPlayerActivity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.LayoutCustomExoPlayerBinding

class FullscreenExoPlayerActivity : AppCompatActivity(), View.OnClickListener, View.OnTouchListener {
    private lateinit var simpleExoPlayer: SimpleExoPlayer
 private lateinit var  playerView: PlayerView
     private lateinit var mFullScreenIcon: ImageView
     private var videoLink:String = ""
    private lateinit var exoControlPanelBinding:LayoutCustomExoPlayerBinding
     private var seekTo:Long=0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is locked to landscape and the screen is kept on for as long as this
        // activity is shown.
        requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_exo_player)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The launching intent must supply video_link; without it the !! throws here.
        videoLink = intent.getStringExtra("video_link")!!
        seekTo = intent.getLongExtra("seek_to",0)
        playerView = findViewById(R.id.exo_player_video_fullscreen)
        initExoPlayer()

    }

    private fun initExoPlayerTools(){
        // The control panel view must be in the content layout and support data binding, or bind
        // returns null and the !! throws.
        exoControlPanelBinding = DataBindingUtil.bind(findViewById(R.id.layout_exo_player_control_panel))!!
        initFullscreenButton()
    }

    private fun initExoPlayerForVideo(){
        simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(videoLink))
        simpleExoPlayer.prepare()
        simpleExoPlayer.playWhenReady=true
    }


    private fun initExoPlayer(){
        initExoPlayerTools()
        initExoPlayerForVideo()
        playerView.setControllerAutoShow(false)
        playerView.player=simpleExoPlayer
        playerView.setOnTouchListener(this)

        // A seek_to of 0, which is also the default when the extra is absent, starts at the
        // beginning with no seek; otherwise window 0 is sought to that position in milliseconds.
        if (seekTo!=0.toLong()){
            simpleExoPlayer.seekTo(0,seekTo)
        }
        playerView.useController = true
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_fullscreen_skrink))

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only the finger lifting counts; other actions return false so the event is not consumed.
        if (event!!.action != MotionEvent.ACTION_UP) {
            return false
        }

        if (!playerView.isControllerVisible()) {
            playerView.showController()
        } else {
            playerView.hideController()
        }

        return true
    }

    private fun initFullscreenButton() {
        val controlView = playerView.findViewById<PlayerControlView>(R.id.exo_controller)
        mFullScreenIcon = controlView.findViewById(R.id.fullscreen_icon)
        mFullScreenIcon.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        onBackPressed()
    }


    override fun onBackPressed() {

        val resumePosition = Intent()
        // The position is read before release so the caller can resume from it.
        setResult(Activity.RESULT_OK, resumePosition.putExtra("resume_position_extra",simpleExoPlayer.currentPosition))

        simpleExoPlayer.release()
        finish()
        super.onBackPressed()

    }

    override fun onDestroy() {
        // Guards against onCreate failing before the player was built; a player already released
        // in onBackPressed is released again here.
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.release()
        }
        super.onDestroy()
    }



}
