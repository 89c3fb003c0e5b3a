/*
 * Shows a list of comments in a RecyclerView and plays each comment's audio attachment in place,
 * one clip at a time. The single MediaPlayer, the playing row's holder and position, and the
 * preparing flag live in the companion object, so every adapter instance and every ViewHolder
 * reads and writes the same playback state. A tap on a row's play button either toggles the
 * current player or releases it and starts a new one through startMediaPlayer. The prepared,
 * completion and error callbacks then call updatePlayingView or releaseMediaPlayer. While audio
 * plays, a main-looper Handler re-posts itself to move the seek bar and time label, and binding,
 * recycling and list edits keep playingHolder and playingPosition matched to the rows.
 */
package com.vw.raspberry.ui.fragments.activity.recyclerViewTools

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvCommentItemBinding
import com.vw.raspberry.models.CommentGeneralStructure
import com.vw.raspberry.ui.fragments.topicById.tools.getFormattedTimeString

/**
 * Delete, reply, follow, block and report clicks are passed to onItemClickListener. The list
 * passed in as commentsData is changed in place by the add, clear and delete methods.
 */
class CommentsAdapter(private val commentsData: ArrayList<CommentGeneralStructure>,
                      private val onItemClickListener: OnItemClickListener)
    : RecyclerView.Adapter<CommentsAdapter.ViewHolder>() {
    /**
     * Set from each new ViewHolder after its first layout pass, so it holds the measured height of
     * the most recently created row.
     */
    private var mutableLiveDataItemHeight: MutableLiveData<Int> = MutableLiveData()

    val itemHeight: LiveData<Int>
        get() = mutableLiveDataItemHeight

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mItemBinding: RvCommentItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rv_comment_item, parent, false)
        return ViewHolder(mItemBinding)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // When the row of the playing clip is recycled, its views are reset and the holder
        // reference is dropped. mediaPlayer and playingPosition are kept, so audio continues and
        // onBindViewHolder reattaches the UI when that position is bound again.
        if (playingPosition == holder.adapterPosition) {
            updateNonPlayingView(playingHolder)
            playingHolder = null
        }
    }

    fun stopPlayer() {
        if (mediaPlayer != null) releaseMediaPlayer()
    }

    inner class ViewHolder(private val mBinding: RvCommentItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(commentsData: CommentGeneralStructure, position: Int) {

            // Rows without audio hide the whole player, and the play and seek listeners below are
            // set only on rows that have a clip.
            if (commentsData.audio_attachment.isNullOrEmpty()) {
                itemView.findViewById<ConstraintLayout>(R.id.player_view).visibility = View.GONE
            } else {
                // A null duration leaves the label empty; otherwise the value is truncated by
                // toInt() before formatting.
                itemView.findViewById<TextView>(R.id.player_label).text = commentsData.audio_attach_duration?.toInt()?.let {
                    getFormattedTimeString(it)
                } ?: ""
                itemView.findViewById<ImageView>(R.id.ivPlayPause).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The same row with a live player toggles pause and play. Taps are ignored
                        // while prepareAsync has not yet called back, because MediaPlayer rejects
                        // start and pause before it is prepared.
                        if (adapterPosition == playingPosition && mediaPlayer != null) {
                            if (isPreparing) return
                            if (mediaPlayer != null && mediaPlayer!!.isPlaying)
                                mediaPlayer?.pause()
                            else
                                mediaPlayer?.start()
                        } else {
                            // A different row stores its position first; onBindViewHolder and
                            // deleteCommentById compare against this value. The old row's UI is
                            // reset and its player released before this holder and a new player
                            // take over.
                            playingPosition = adapterPosition
                            if (mediaPlayer != null) {
                                if (playingHolder != null)
                                    updateNonPlayingView(playingHolder)
                                mediaPlayer?.release()
                            }
                            playingHolder = this@ViewHolder
                            startMediaPlayer(commentsData.audio_attachment)
                        }
                        // This also runs right after a new player starts. It returns at once while
                        // isPreparing is true, and the prepared listener calls it again.
                        updatePlayingView()
                    }
                })
                itemView.findViewById<SeekBar>(R.id.sbProgress).setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only drags by the user seek. Progress set by the handler's ticks has
                        // fromUser false, so it does not feed back into seekTo.
                        if (fromUser)
                            mediaPlayer?.seekTo(progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    }
                })


                itemView.findViewById<ConstraintLayout>(R.id.player_view).visibility = View.VISIBLE
            }
            // The rewrite is stored on the model itself, so it stays in commentsData for later
            // binds.
            commentsData.avatar = commentsData.avatar.replace(
                "http://",
                "https://"
            )
            mBinding.commentsData = commentsData
            mBinding.position = position
            // Applies the binding now rather than on the next frame, so a reused row does not
            // briefly show the previous comment.
            mBinding.executePendingBindings()
        }


         /**
          * isPreparing is set just before prepareAsync and cleared in the prepared callback, which
          * starts playback and refreshes the playing row. Completion and error both go through
          * releaseMediaPlayer. Returning true from the error listener marks the error handled, so
          * the completion listener does not also fire. Any exception thrown during setup is
          * printed, and the shared state is released.
          */
         fun startMediaPlayer(audioUrl :String?) {
            try {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(audioUrl)
                mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        releaseMediaPlayer()
                    }
                })
                mediaPlayer?.setOnPreparedListener { mp ->
                    isPreparing = false
                    mp.start()
                    updatePlayingView()
                }
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    releaseMediaPlayer()
                    true
                }
                isPreparing = true
                mediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                releaseMediaPlayer()
            }
        }

        /**
         * These listeners do not depend on the bound item, so they are set once per holder. They
         * read bindingAdapterPosition at click time, which makes them act on the comment the row
         * shows then, and they return early on NO_POSITION while the row is being removed.
         */
        init {
            // post runs after layout, so measuredHeight is already set.
            itemView.post { mutableLiveDataItemHeight.value = itemView.measuredHeight }
            itemView.findViewById<TextView>(R.id.tv_delete_comment).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return
                    onItemClickListener.onCommentDeleteClick(commentsData[pos].id)
                }
            })
            itemView.findViewById<TextView>(R.id.tv_reply).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return
                    onItemClickListener.addCommentForReply(commentsData[pos].id, commentsData[pos].name, commentsData[pos].content)
                }
            })
            itemView.findViewById<ImageView>(R.id.iv_comments_more).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The first menu item's title switches between follow and unfollow from the
                    // comment's authorIsFollowing flag. Choosing it sends "follow" or "unfollow"
                    // to the listener and flips the flag locally without notifying the adapter.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    val popupMenu =
                        PopupMenu(itemView.context, itemView.findViewById(R.id.iv_comments_more))
                    popupMenu.inflate(R.menu.popup_menu_home)

                    val myMenu = popupMenu.menu
                    if (commentsData[bindingAdapterPosition].authorIsFollowing) {
                        myMenu.getItem(0).setTitle(R.string.unfollow)
                    } else {
                        myMenu.getItem(0).setTitle(R.string.follow)
                    }

                    popupMenu.setOnMenuItemClickListener(object :
                        PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(p0: MenuItem?): Boolean {
                            when (p0!!.itemId) {
                                R.id.action_follow -> {
                                    if (commentsData[bindingAdapterPosition].authorIsFollowing) {
                                        onItemClickListener.followOrUnFollowUser(
                                            commentsData[bindingAdapterPosition].authorId, "unfollow"
                                        )
                                        commentsData[bindingAdapterPosition].authorIsFollowing =
                                            false
                                    } else {
                                        onItemClickListener.followOrUnFollowUser(
                                            commentsData[bindingAdapterPosition].authorId, "follow"
                                        )
                                        commentsData[bindingAdapterPosition].authorIsFollowing =
                                            true
                                    }
                                }
                                R.id.action_block_user -> onItemClickListener.addBlockOrUnblock(
                                    commentsData[bindingAdapterPosition].authorId
                                )
                                R.id.action_report -> {
                                    Log.i("tag", "bind report")
                                    onItemClickListener.report()

                                }
                                else -> return false
                            }

                            // true marks the menu click as handled; unknown item ids return false.
                            return true
                        }
                    })
                    popupMenu.show()
                }

            })
        }
    }
    /**
     * The holder bound to the playing position may be a different object from the one that started
     * playback, so it becomes playingHolder and gets the playing UI. Every other holder is reset,
     * which clears play state left over from a reused row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == playingPosition) {
            playingHolder = holder
            updatePlayingView()
        } else
            updateNonPlayingView(holder)
        holder.bind(commentsData[position], position)
    }


    override fun getItemCount() = commentsData.size

    /**
     * Items are appended at the end, so playingPosition still points at the same clip.
     */
    fun addCommentsData(commentsData: ArrayList<CommentGeneralStructure>) {
        this.commentsData.addAll(commentsData)
        notifyDataSetChanged()
    }

    /**
     * Playback stops first so that playingPosition never points into the emptied list.
     */
    fun clearCommentsList() {
        stopPlayer()
        this.commentsData.clear()
        notifyDataSetChanged()
    }

    /**
     * Keeps playingPosition on the same clip. Deleting the playing row releases the player, and
     * deleting an earlier row shifts the position down by one (playing at 5, delete index 2, now
     * 4). An unknown id removes nothing, but all rows are still refreshed.
     */
    fun deleteCommentById(commentId: Int) {
        val comment = commentsData.find {
            it.id == commentId
        }
        if (comment != null) {
            val index = commentsData.indexOf(comment)
            if (index == playingPosition) releaseMediaPlayer()
            else if (index < playingPosition) playingPosition--
            commentsData.remove(comment)
        }
        notifyDataSetChanged()
    }

    /**
     * Held in the companion object, so this playback state is shared by every CommentsAdapter
     * instance. playingPosition -1 means nothing is playing. playingHolder can be null while
     * playingPosition is set, when the playing row has been recycled.
     */
    companion object {
        private const val MSG_UPDATE_SEEK_BAR = 1845
        internal var playingHolder: ViewHolder? = null
        internal var mediaPlayer: MediaPlayer? = null
        internal var playingPosition: Int = -1
        /**
         * True from prepareAsync until the prepared callback, an error or a release.
         */
        internal var isPreparing: Boolean = false
        private var maincontect: String? = null

        // Refreshes the playing item's seek bar and time label every 500 ms
        private var uiUpdateHandler: Handler? =
            object : Handler(Looper.getMainLooper()) {
                // Each tick sends itself again. The loop runs until removeMessages is called, and
                // while playingHolder is null the view updates are skipped but the ticks go on.
                override fun handleMessage(msg: Message) {
                    if (msg.what == MSG_UPDATE_SEEK_BAR) {
                        playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.max =  mediaPlayer?.duration ?: 0
                        playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.progress =  mediaPlayer?.currentPosition ?: 0

                        // currentPosition is in milliseconds, and div(1000) gives whole seconds,
                        // e.g. 65400 ms becomes 65.
                        val currentDuration: Int? = mediaPlayer?.currentPosition?.div(1000)

                        playingHolder?.itemView?.findViewById<TextView>(R.id.player_label)?.text =
                            currentDuration?.let {
                                getFormattedTimeString(it)
                            }
                        sendEmptyMessageDelayed(
                            MSG_UPDATE_SEEK_BAR,
                            500
                        )
                    }
                }
            }

        /**
         * Change the button to "PLAY" image and clean UI for a ViewHolder
         * @param holder
         */
        internal fun updateNonPlayingView(holder: ViewHolder?) {
            //reset old player
            if (holder == playingHolder)
                // Only the playing row drives the tick loop, so resetting any other row leaves the
                // loop running.
                uiUpdateHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
            holder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.isEnabled = false
            holder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.progress = 0
            holder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause)
                ?.setImageResource(R.drawable.ic_play_circle_outline_white_48dp)
        }

        /**
         * Show the current progress and the play/pause state on the playing ViewHolder
         */
        internal fun updatePlayingView() {
            // Duration and position are not valid yet while preparing, so the views wait for the
            // prepared callback to call this again.
            if (isPreparing) return
            // max and progress are both in milliseconds, which is why the seek listener passes
            // progress straight to seekTo.
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.max =  mediaPlayer?.duration ?: 0
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.progress =  mediaPlayer?.currentPosition ?: 0

            val currentDuration: Int? = mediaPlayer?.currentPosition?.div(1000)

            playingHolder?.itemView?.findViewById<TextView>(R.id.player_label)?.text =
                currentDuration?.let {
                    getFormattedTimeString(it)
                }
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.isEnabled = true

            // While playing, a tick is scheduled 500 ms out and the button shows pause. When
            // paused, pending ticks are dropped and the button shows play.
            if (mediaPlayer?.isPlaying == true) {
                uiUpdateHandler?.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 500)
                playingHolder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause)
                    ?.setImageResource(R.drawable.exo_styled_controls_pause)
            } else {
                uiUpdateHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
                playingHolder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause)
                    ?.setImageResource(R.drawable.ic_play_circle_outline_white_48dp)
            }
        }

        /**
         * Resets the playing row's views while playingHolder still points at it, then frees the
         * player and returns every shared field to idle: no player, position -1, no holder, not
         * preparing. When nothing is playing, it only reassigns those idle values.
         */
        fun releaseMediaPlayer() {
            if (playingHolder != null)
                updateNonPlayingView(playingHolder)
            mediaPlayer?.release()
            mediaPlayer = null
            playingPosition = -1
            playingHolder = null
            isPreparing = false
        }
    }
}
