/*
 * Shows a topic's replies in a RecyclerView, each with an optional quote, audio player, image
 * strip, mention links and signature. Audio playback is shared through companion-object state, so
 * only one player runs across all rows and all adapter instances. A tap on play sets
 * playingPosition and playingHolder and starts loading a local MediaPlayer. The player is
 * published to mediaPlayer only after it is prepared. A main-looper Handler then posts itself
 * every 500 ms to move the seek bar and elapsed-time label. onBindViewHolder and onViewRecycled
 * move this state between holders as rows are reused, and releaseMediaPlayer or stopPlayer clears
 * all of it.
 */
package com.vw.raspberry.ui.fragments.topicById.tools

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.stfalcon.frescoimageviewer.ImageViewer
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvReplyItemBinding
import com.vw.raspberry.models.MediaIds
import com.vw.raspberry.models.topic.Replies
import com.vw.raspberry.ui.fragments.workoutLog.tools.removeLinksUnderline
import com.vw.raspberry.utils.MentionLinkMovementMethod
import com.vw.raspberry.utils.OnUserClickListener

// Formats seconds as MM:SS, or HH:MM:SS when there is at least one hour.
@SuppressLint("DefaultLocale")
fun getFormattedTimeString(seconds: Int): String {
    // Example: 3725 seconds gives HH = 1, MM = 125 / 60 = 2, SS = 5, so the result is "01:02:05".
    // 125 seconds gives HH = 0, so the result is "02:05".
    val HH = seconds / 3600
    val MM = (seconds % 3600) / 60
    val SS = seconds % 60
    return if (HH == 0) {
        java.lang.String.format("%02d:%02d", MM, SS)
    } else {
        java.lang.String.format("%02d:%02d:%02d", HH, MM, SS)
    }
}

/**
 * Both this extension and the function above compile to a static method taking one int in the same
 * file class, so the JVM name is changed to avoid a signature clash.
 */
@JvmName("formattedTimeString")
fun Int.getFormattedTimeString() = getFormattedTimeString(this)

class TopicByIdAdapter(private val topicData: ArrayList<Replies>, private val onItemClickListener: OnItemClickListener): RecyclerView.Adapter<TopicByIdAdapter.ViewHolder>() {
    companion object {
        /**
         * Null while no player is running and also while a new player is still preparing, because
         * startMediaPlayer assigns it only in the prepared callback.
         */
        var mediaPlayer: MediaPlayer? = null
        /**
         * The holder whose views reflect playback. It can be null while audio plays, after that
         * row has been recycled.
         */
        private var playingHolder: ViewHolder? = null

        /**
         * Message code for the seek-bar refresh. Any pending copy is removed when playback pauses
         * or the playing row stops showing playback.
         */
        private const val MSG_UPDATE_SEEK_BAR = 1845
        /**
         * Adapter position of the row that owns playback. -1 means no row.
         */
        private var playingPosition = -1
        private var maincontect: String? = null
        // Refreshes the seek bar and elapsed time of the playing item every 500 ms
        private var uiUpdateHandler: Handler? = object : Handler(Looper.getMainLooper()) {
            // Each message reschedules itself, so the loop runs until removeMessages is called.
            // The label shows whole seconds: 65400 ms becomes 65 s, shown as "01:05".
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_UPDATE_SEEK_BAR) {
                    playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.max = mediaPlayer?.duration ?: 0
                    playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.progress = mediaPlayer?.currentPosition ?: 0
                    val formattedTime = mediaPlayer?.currentPosition?.div(1000)
                    playingHolder?.itemView?.findViewById<TextView>(R.id.player_label)?.text = formattedTime?.getFormattedTimeString()
                    sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 500)
                }
            }
        }

        /**
         * Resets a row's controls to the idle look. The refresh loop is stopped only when this
         * holder is the playing one. A null holder changes nothing.
         */
        private fun updateNonPlayingView(holder: ViewHolder?) {
            if (holder == playingHolder) {
                uiUpdateHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
            }
            holder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.isEnabled = false
            holder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.progress = 0
            holder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause)?.setImageResource(R.drawable.ic_play_circle_outline_white_48dp)
        }

        /**
         * Syncs the playing row with the player. The refresh loop is scheduled only while audio is
         * actually playing. While a new player is still loading, mediaPlayer is null, so the row
         * shows the play icon until the prepared callback calls this again.
         */
        private fun updatePlayingView() {
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.max = mediaPlayer?.duration ?: 0
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.progress = mediaPlayer?.currentPosition ?: 0
            val formattedTime = mediaPlayer?.currentPosition?.div(1000)
            playingHolder?.itemView?.findViewById<TextView>(R.id.player_label)?.text = formattedTime?.getFormattedTimeString()
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress)?.isEnabled = true
            if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                uiUpdateHandler?.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 500)
                playingHolder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause)?.setImageResource(R.drawable.exo_styled_controls_pause)
            } else {
                uiUpdateHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
                playingHolder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause)?.setImageResource(R.drawable.ic_play_circle_outline_white_48dp)
            }
        }

        /**
         * Resets the playing row and clears every piece of shared playback state. With nothing
         * playing, it only resets the fields.
         */
        fun releaseMediaPlayer() {
            if (playingHolder != null) {
                updateNonPlayingView(playingHolder)
            }
            mediaPlayer?.release()
            mediaPlayer = null
            playingPosition = -1
            playingHolder = null
        }
    }

    // A recycled row that owned playback is reset and detached, but the audio keeps playing. When
    // that position is bound again, onBindViewHolder makes its new holder the playing one.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (playingPosition == holder.adapterPosition) {
            updateNonPlayingView(playingHolder)
            playingHolder = null
        }
    }

    // Acts only when a player has already been assigned to mediaPlayer.
    fun stopPlayer() {
        mediaPlayer?.let { releaseMediaPlayer() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding: RvReplyItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_reply_item,
                parent,
                false
            )
        return ViewHolder(mBinding)
    }

    // Because holders are reused, playback state is reapplied on every bind. The holder now
    // showing playingPosition becomes playingHolder, and any other holder is reset to idle.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == playingPosition) {
            playingHolder = holder
            updatePlayingView()
        } else {
            updateNonPlayingView(holder)
        }
        val reply = topicData[position]
        holder.bind(reply, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return topicData.size
    }




    // Quotes are parsed on each reply before it is stored. The constructor's list is then cleared
    // and refilled in place, and the whole list is redrawn.
    fun addTopicData(replies: ArrayList<Replies>) {
        replies.forEach { reply ->
            reply.parseQuotes()
        }
        topicData.clear()
        topicData.addAll(replies)
        notifyDataSetChanged()
    }



    class ViewHolder(private val mBinding: RvReplyItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Sets or hides every optional part of the row on each call, because a reused holder still
         * carries views from the reply it showed before.
         */
        fun bind(topicData: Replies, onItemClickListener: OnItemClickListener){
            if (!topicData.quotes.orEmpty().isEmpty()) {
                itemView.findViewById<ConstraintLayout>(R.id.quote_view).visibility = View.VISIBLE
                val quoteTextView = itemView.findViewById<TextView>(R.id.quote_content_text_view)
                // Only the last quote is shown, with mainContent preferred over content. Newlines
                // become <br/> so that line breaks survive the HTML parsing.
                quoteTextView.text = Html.fromHtml("<i>${(topicData.quotes?.last()?.mainContent ?: topicData.quotes?.last()?.content)?.replace("\n", "<br/>")}</i>")
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.quote_view).visibility = View.GONE
            }


            maincontect = topicData.mainContent.toString()
            itemView.findViewById<TextView>(R.id.reply_text).setOnClickListener(
                object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The reply id is passed as a string, together with the author and the
                    // unparsed mainContent.
                    onItemClickListener.navigateToreply(topicData.author, topicData.mainContent, topicData.id.toString())
                }

            })

            if (topicData.audio_attachment.isNullOrEmpty()){
                itemView.findViewById<ConstraintLayout>(R.id.player_view).visibility = View.GONE
            }
            else{
                // Before playback starts, the label shows the total duration, truncated to whole
                // seconds. It is empty when no duration is given.
                itemView.findViewById<TextView>(R.id.player_label).text = topicData.audio_attach_duration?.toInt()?.getFormattedTimeString() ?: ""
                itemView.findViewById<ImageView>(R.id.ivPlayPause).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Tapping the row that already owns a ready player toggles pause and
                        // resume. Any other tap, including a repeat tap while the player is still
                        // loading, starts this row's audio from scratch.
                        if (adapterPosition == playingPosition && mediaPlayer != null) {
                            if (mediaPlayer != null) {
                                if (mediaPlayer!!.isPlaying) {
                                    mediaPlayer!!.pause()
                                } else {
                                    mediaPlayer!!.start()
                                }
                            }
                        } else {
                            // The previous row is reset and its player released before this row
                            // claims playback, so at most one player is active.
                            playingPosition = adapterPosition
                            if (mediaPlayer != null) {
                                if (playingHolder != null) {
                                    updateNonPlayingView(playingHolder)
                                }
                                mediaPlayer!!.release()
                            }
                            playingHolder = this@ViewHolder
                            startMediaPlayer(topicData.audio_attachment)
                        }
                        // Runs after both branches, so the icon and seek bar match the new state
                        // at once.
                        updatePlayingView()
                    }
                })
                itemView.findViewById<SeekBar>(R.id.sbProgress).setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            // Only drags by the user seek the player. The handler's own progress
                            // updates also call this listener, with fromUser set to false.
                            if (fromUser) {
                                mediaPlayer?.seekTo(progress)
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {

                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar) {

                        }
                    })
                itemView.findViewById<ConstraintLayout>(R.id.player_view).visibility = View.VISIBLE
            }
            if (!topicData.bp_media_ids.isNullOrEmpty()){
                val mediaImage = itemView.findViewById<LinearLayout>(R.id.imageId)
                // Clears thumbnails left from the previous bind, so images are not doubled when a
                // holder is reused.
                mediaImage.removeAllViews()
                for (i in topicData.bp_media_ids!!.indices){
                    val imageView = ImageView(itemView.context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The size is in pixels: 250 by 250.
                    imageView.layoutParams = ViewGroup.LayoutParams(250,250)
                    imageView.maxHeight = 100
                    imageView.maxWidth = 100
                    Glide.with(itemView).load(topicData.bp_media_ids!![i].full).into(imageView)
                    mediaImage.addView(imageView)
                    imageView.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View) {
                            // The viewer gets the reply's whole image list and opens at the tapped
                            // index i. The formatter turns each item into its full URL, or an
                            // empty string for any item that is not a MediaIds.
                            val images = topicData.bp_media_ids.orEmpty().toList()
                            if (images.isNotEmpty()) {
                                val context = itemView.context
                                ImageViewer.Builder<Any>(context, images)
                                    .setFormatter { image -> (image as? MediaIds)?.full ?: "" }
                                    .setStartPosition(i)
                                    .show()
                            }
                        }

                    })
                }
                itemView.findViewById<LinearLayout>(R.id.ln_attechment).visibility = View.VISIBLE
            }
            else{
                itemView.findViewById<LinearLayout>(R.id.ln_attechment).visibility = View.GONE
            }

            itemView.findViewById<ImageView>(R.id.avatar_image_view).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // Uses the profile id from author_info first, then author_id converted to an
                    // int, and 0 if neither is present.
                    onItemClickListener.navigateToProfileFragment(topicData.author_info?.id ?: topicData.author_id?.toInt() ?: 0)
                }


            })


            if (!topicData.mentions.orEmpty().isEmpty()) {
                // parseTags rewrites content and mainContent on the Replies object itself, so the
                // binding below shows the parsed text.
                topicData.content = MentionLinkMovementMethod.parseTags(topicData.content)
                topicData.mainContent = MentionLinkMovementMethod.parseTags(topicData.mainContent)
                itemView.findViewById<TextView>(R.id.content_text_view)?.movementMethod = MentionLinkMovementMethod(topicData.mentions, object: OnUserClickListener {
                    override fun userSelected(userId: Int) {
                        onItemClickListener.navigateToProfileFragment(userId)
                    }
                })
            }

            // Removes the opening div/p wrapper and the closing tags around the signature, leaving
            // the inner HTML. The model is updated in place, so later binds find nothing left to
            // strip.
            var signature = topicData.signature?.replace("</p><br/></div>", "")
            signature = signature?.replace("<div class=\"bbp-signature\"><p>", "")
            topicData.signature = signature
            // Nulls become empty strings before the values reach the layout binding.
            topicData.content = topicData.content ?: ""
            topicData.mainContent = topicData.mainContent ?: ""
            mBinding.reply = topicData
            // Applies the binding now rather than on the next frame, so the content text view
            // already holds its text when removeLinksUnderline runs on it.
            mBinding.executePendingBindings()

            itemView.findViewById<TextView>(R.id.content_text_view)?.let { textView ->
                textView.removeLinksUnderline()
            }
        }

        private fun startMediaPlayer(audioUrl: String?) {
            // The new player stays local until it is prepared, so the row's controls never act on
            // a player that is still loading.
            val player = MediaPlayer()
            // Clearing the shared field marks that a player is loading. The prepared callback
            // treats a null field as "this row is still waiting".
            mediaPlayer = null
            try {
                player.setDataSource(audioUrl)

                // If this player is the current one, or nothing has been published yet and this
                // row still owns playback, all shared state is reset. In every case the finished
                // player is released.
                player.setOnCompletionListener {
                    if (mediaPlayer == player || (mediaPlayer == null && playingHolder == this@ViewHolder)) {
                        releaseMediaPlayer()
                    }
                    player.release()
                }

                // prepareAsync() loads the source off the UI thread. The player starts only if this
                // row is still waiting for it; otherwise it is released.
                player.setOnPreparedListener {
                    // The check fails if the user has switched to another row, or if another
                    // player was published first. In either case this player is discarded.
                    if (playingHolder == this@ViewHolder && mediaPlayer == null) {
                        mediaPlayer = player
                        player.start()
                        updatePlayingView()
                    } else {
                        player.release()
                    }
                }
                player.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                player.release()
                releaseMediaPlayer()
            }
        }
    }
}
