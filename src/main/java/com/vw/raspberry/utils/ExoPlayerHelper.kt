/*
 * Plays a single video link in a supplied PlayerView and wires up the player's custom controls.
 * initExoPlayer must run first and only once. It binds the activity's control panel, hooks up the
 * fullscreen and speed buttons, builds and prepares a player that starts on its own, and then
 * attaches that player to the view. Taps on the view show or hide the controller. The speed popup
 * changes the playback rate and its label. The fullscreen button passes the link and the current
 * position to the openFullscreen callback.
 */
package com.vw.raspberry.utils

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.LayoutCustomExoPlayerBinding

class ExoPlayerHelper(
    private val playerView : PlayerView,
    private val activity: Activity,
    private val videoLink: String?,
    private val openFullscreen: (videoLink:String, playerTime: Long)->Unit
):
    View.OnTouchListener,
    View.OnClickListener {


    private lateinit var exoControlPanelBinding: LayoutCustomExoPlayerBinding
    private lateinit var videoContainerLayout: ConstraintLayout
    /**
     * Created in prepareExoPlayerForVideo. openFullscreenDialog reads its position.
     */
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    private lateinit var mFullScreenIcon: ImageView
    private lateinit var mSpeedButton: ImageButton
    private lateinit var mSpeedTitle: TextView



    /**
     * The order matters: the controls are found first, and the player must be built before
     * setExoPlayer attaches it. Calling this again builds a second player.
     */
    fun initExoPlayer(){
        initExoPlayerTools()
        prepareExoPlayerForVideo()
        setExoPlayer()
    }

    private fun initExoPlayerTools() {
        exoControlPanelBinding = DataBindingUtil
                .bind(activity.findViewById(R.id.layout_exo_player_control_panel))!!
        videoContainerLayout = activity.findViewById(R.id.video_player_container_layout)
        initFullscreenButton()
        initSpeedButton()

    }

    private fun initFullscreenButton(){
        // The controller is found inside playerView, not in the activity, so these ids must belong
        // to the player's controller layout.
        val controlView = playerView.findViewById<PlayerControlView>(R.id.exo_controller)
        mFullScreenIcon = controlView.findViewById(R.id.fullscreen_icon)
        mFullScreenIcon.setOnClickListener(this)
    }

    private fun initSpeedButton(){
        val playerController = playerView.findViewById<PlayerControlView>(R.id.exo_controller)
        mSpeedButton = playerController.findViewById(R.id.exo_speed)
        mSpeedTitle = playerController.findViewById(R.id.speed_title)

        mSpeedButton.setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                val popupMenu = PopupMenu(activity, mSpeedButton)
                // Item ids 1 to 4 match the cases in onMenuItemClick below. The order numbers list
                // the speeds from fastest to slowest.
                popupMenu.getMenu().add(Menu.NONE, 1, 1, "x2")
                popupMenu.getMenu().add(Menu.NONE, 2, 2, "x1.5")
                popupMenu.getMenu().add(Menu.NONE, 3, 3, "x1")
                popupMenu.getMenu().add(Menu.NONE, 4, 4, "x0.5")

                popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
                    override fun onMenuItemClick(item: MenuItem?): Boolean {
                        val id = item!!.itemId
                        // An unknown id leaves the default normal speed of 1.
                        var speed = 1f
                        when (id) {
                            1 -> speed = 2f
                            2 -> speed = 1.5f
                            3 -> speed = 1f
                            4 -> speed = .5f
                        }
                        // The label copies the chosen item's title; for example, id 2 shows "x1.5"
                        // and sets speed 1.5.
                        mSpeedTitle.setText(item.title)
                        // If the view has no player, the speed stays the same, but the label still
                        // changes.
                        playerView.player?.playbackParameters = PlaybackParameters(speed)
                        return true
                    }

                })
                popupMenu.show()
            }

        })
    }

    private fun prepareExoPlayerForVideo(){
        simpleExoPlayer = SimpleExoPlayer.Builder(activity).build()
        val mediaItem =
            MediaItem.fromUri(videoLink!!)
        simpleExoPlayer.setMediaItem(mediaItem)
        simpleExoPlayer.prepare()
        simpleExoPlayer.playWhenReady = true
    }

    private fun setExoPlayer(){
        // Automatic showing is turned off, so the controller's visibility is driven only by
        // onTouch.
        playerView.controllerAutoShow = false
        playerView.player = simpleExoPlayer
        playerView.setOnTouchListener(this)
        playerView.useController = true
    }

    private fun openFullscreenDialog(){
        val videoURI = videoLink!!
        // ExoPlayer reports the position in milliseconds, so the fullscreen screen can resume from
        // the same point.
        openFullscreen(videoURI, simpleExoPlayer.currentPosition)
    }


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only a finger lift toggles the controller. Any other action returns false, so the view's
        // own touch handling still gets it.
        when (event!!.action) {
            MotionEvent.ACTION_UP -> {
                if (playerView.isControllerVisible){
                    playerView.hideController()
                }else{
                    playerView.showController()
                }
            }
            else -> return false
        }
        return true
    }

    override fun onClick(view: View) {
        // This listener is registered only on the fullscreen icon; any other id does nothing.
        when (view.id) {
            R.id.fullscreen_icon -> {
                openFullscreenDialog()
            }
        }
    }

}
