/*
 * Shows a list of feed activities in a RecyclerView, binding each Activity to a data-bound row and
 * passing taps on its buttons, menu and avatar to OnItemClickListener. Reply items that carry an
 * audio attachment also get an inline player. All rows share one MediaPlayer kept in the companion
 * object, together with the row that owns it (playingHolder and playingPosition) and a main-thread
 * Handler that refreshes that row's seek bar every 500 ms. A tap goes through startMediaPlayer,
 * which prepares asynchronously, then the prepared callback, and finally releaseMediaPlayer on
 * completion or error. At the end of each bind, the row's controls are matched again to whichever
 * position owns the player, so recycled rows do not show another item's playback.
 */
package com.vw.raspberry.ui.fragments.home.recyclerViewTools

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvPostsItemBinding
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.fragments.topicById.tools.getFormattedTimeString
import com.vw.raspberry.ui.fragments.workoutLog.tools.removeLinksUnderline
import com.vw.raspberry.utils.MentionLinkMovementMethod
import com.vw.raspberry.utils.OnUserClickListener
import com.vw.raspberry.utils.PreferencesHelper

import org.json.JSONObject

/**
 * The adapter keeps the ArrayList reference it is given, so addPostData, removeItem and
 * clearPostsList change the caller's list as well.
 */
class PostsAdapter(private val postData:ArrayList<Activity>,  private val onItemClickListener: OnItemClickListener, private val preferencesHelper: PreferencesHelper):
    RecyclerView.Adapter<PostsAdapter.ViewHolder>(){


    val gson: Gson = Gson()

    private var onBottomReachedListener: OnBottomReachedListener?= null


    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener) {

        this.onBottomReachedListener = onBottomReachedListener
    }




    /**
     * These fields are static, so they are shared by every PostsAdapter instance and outlive any
     * single adapter; only one clip can be playing at a time.
     */
    companion object{

        /**
         * This is the holder currently showing live controls. It is set to null when that holder
         * is recycled for another item, while playingPosition can still name the item that is
         * playing.
         */
        private var playingHolder: ViewHolder? = null
        /**
         * A value of -1 means no item owns the player. It is compared with adapterPosition on taps
         * and with the bind position on rebinds.
         */
        private var playingPosition = -1
        /**
         * This is the message code for the seek-bar refresh loop; removeMessages uses the same
         * code to cancel pending refreshes.
         */
        private val MSG_UPDATE_SEEK_BAR = 1845
        var mediaPlayer: MediaPlayer? = null
        /**
         * This is true from prepareAsync until the prepared callback, and while it is set the
         * play/pause tap does not call start() on a player that is not prepared yet.
         */
        private var isPreparing = false

        /**
         * Each MSG_UPDATE_SEEK_BAR copies the player's duration and position into the owning row
         * and then posts itself again 500 ms later. The loop keeps running until removeMessages is
         * called by updateNonPlayingView, by the paused branch of updatePlayingView, or by a
         * rebind that takes over ownership.
         */
        private var uiUpdateHandler: Handler? = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_UPDATE_SEEK_BAR) {
                    playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress_home)?.max = mediaPlayer?.duration ?: 0
                    playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress_home)?.progress =
                        mediaPlayer?.currentPosition ?: 0

                    // Integer division turns milliseconds into whole seconds, so 75400 becomes 75.
                    // With no player the result is null, and the label is set to null.
                    val time = mediaPlayer?.currentPosition?.div(1000)
                    playingHolder?.itemView?.findViewById<TextView>(R.id.player_label_home)?.text =
                        time?.let { getFormattedTimeString(it) }

                    sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 500)
                }
            }
        }

        /**
         * Puts a row back to idle: seek bar disabled and at 0, play icon shown. The refresh loop
         * is cancelled only when this row is the playing one, so resetting another row does not
         * stop live updates.
         */
        private fun updateNonPlayingView(holder: ViewHolder?) {
            if (holder == playingHolder) {
                uiUpdateHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
            }
            holder?.itemView?.findViewById<SeekBar>(R.id.sbProgress_home)?.isEnabled = false
            holder?.itemView?.findViewById<SeekBar>(R.id.sbProgress_home)?.progress = 0
            holder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause_home)
                ?.setImageResource(R.drawable.ic_play_circle_outline_white_48dp)
        }

        /**
         * Syncs the owning row with the player and starts or stops the refresh loop. It runs after
         * every play/pause tap, from the prepared callback, and when the playing item is bound to
         * a new holder. Right after a tap on a new clip the player is still preparing, so
         * isPlaying is false and the play icon stays until onPrepared calls this again.
         */
        private fun updatePlayingView() {
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress_home)?.max = mediaPlayer?.duration ?: 0
            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress_home)?.progress =
                mediaPlayer?.currentPosition ?: 0

            val time = mediaPlayer?.currentPosition?.div(1000)
            playingHolder?.itemView?.findViewById<TextView>(R.id.player_label_home)?.text =
                time?.let { getFormattedTimeString(it) }

            playingHolder?.itemView?.findViewById<SeekBar>(R.id.sbProgress_home)?.isEnabled = true

            if (mediaPlayer?.isPlaying == true) {
                uiUpdateHandler?.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 500)
                playingHolder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause_home)
                    ?.setImageResource(R.drawable.exo_styled_controls_pause)
            } else {
                uiUpdateHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
                playingHolder?.itemView?.findViewById<ImageView>(R.id.ivPlayPause_home)
                    ?.setImageResource(R.drawable.ic_play_circle_outline_white_48dp)
            }
        }

        /**
         * Used as the completion listener. The row is reset before the player is dropped, and
         * playingPosition goes back to -1 so the next tap on that row starts over. playingHolder
         * is cleared too, so no row view outlives its screen here.
         */
        internal fun releaseMediaPlayer() {
            if (playingHolder != null) {
                updateNonPlayingView(playingHolder)
            }
            mediaPlayer?.release()
            mediaPlayer = null
            playingPosition = -1
            playingHolder = null
            isPreparing = false
        }

    }


    /**
     * bind sets every listener again each time, because a recycled row would otherwise keep
     * closures over the Activity it showed before.
     */
    class ViewHolder(private val mBinding: RvPostsItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Order matters in bind: listeners first, then the in-place edits to postData's content
         * fields, then mBinding.data, so the layout reads the edited values, and last the audio
         * reconciliation against the shared player state.
         */
        @SuppressLint("SetTextI18n")
        fun bind(postData: Activity, onItemClickListener: OnItemClickListener, preferencesHelper: PreferencesHelper, position: Int) {
            // A reused row may still show the audio player of the reply bound to it before.
            itemView.findViewById<ConstraintLayout>(R.id.player_view_home).visibility = View.GONE

            // Taps on the image and the video reuse comment_button's handler through callOnClick,
            // so they go wherever the type_2 branch below sends them.
            itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.comment_button).callOnClick()
            }
            itemView.findViewById<ImageView>(R.id.iv_video).setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.comment_button).callOnClick()
            }
            // For a reply, secondary_item_id is the topic id and primary_item_id is sent as
            // reply_id, and "Reply To: " is removed from the title, so "Reply To: Squats" becomes
            // "Squats". If the id is null, the tap does nothing.
            if (postData.type_2 == "bbp_reply_create"){
                itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {
                    postData.secondary_item_id?.let { secondaryItemId ->
                        onItemClickListener.navigateToTopicFragment(
                            Topics(
                                secondaryItemId.toInt(),
                                (postData.elementName ?: "").replace("Reply To: ", ""),
                                forum = postData.forumName ?: "",
                                last_update = postData.last_update,
                                page = postData.topic_page,
                                reply_id = "${postData.primary_item_id}"
                            )
                        )
                    }
                }


                // The audio player is only handled for reply posts and stays hidden when there is no
                // attachment.
                if (postData.audio_attachment.isNullOrEmpty()) {
                    itemView.findViewById<ConstraintLayout>(R.id.player_view_home).visibility = View.GONE
                }else {



                    // The duration string is converted to Int and passed to the same formatter
                    // that the handler feeds with seconds.
                    itemView.findViewById<TextView>(R.id.player_label_home).text =
                        postData.audio_attach_duration?.let { getFormattedTimeString(it.toInt()) } ?: ""

                    // If the tap is on the owning row and a player exists, it toggles pause and
                    // start, with start skipped while preparing. Otherwise this row takes
                    // ownership: the previous row is reset, the old player is released, and a new
                    // one is started. Both paths end in updatePlayingView.
                    itemView.findViewById<ImageView>(R.id.ivPlayPause_home).setOnClickListener {
                        if (adapterPosition == playingPosition && mediaPlayer != null) {
                            // Stop if this is the same as current playing view holder
                            if (mediaPlayer?.isPlaying == true) {
                                mediaPlayer?.pause()
                            } else if (!isPreparing) {
                                mediaPlayer?.start()
                            }
                        } else {
                            // If mediaPlayer is currently playing else where
                            playingPosition = adapterPosition
                            // The released player is replaced by the one that startMediaPlayer
                            // creates, and the identity checks in that method's listeners ignore
                            // callbacks from a player that has been replaced.
                            if (mediaPlayer != null) {
                                // Stop previous play back
                                if (playingHolder != null) {
                                    updateNonPlayingView(playingHolder)
                                }
                                mediaPlayer?.release()
                            }
                            // Prep and start play back
                            playingHolder = this@ViewHolder
                            startMediaPlayer(postData.audio_attachment)
                        }
                        updatePlayingView()
                    }

                    itemView.findViewById<SeekBar>(R.id.sbProgress_home).setOnSeekBarChangeListener(object :
                        SeekBar.OnSeekBarChangeListener {
                        // The handler's own progress updates arrive with fromUser false, so only
                        // drags are passed to seekTo. Because max is the duration in milliseconds,
                        // progress is already a position in milliseconds.
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                mediaPlayer?.seekTo(progress)
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            // Do nothing
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            // Do nothing
                        }
                    })

                    // The player view is shown only after its label and listeners are set up.
                    itemView.findViewById<ConstraintLayout>(R.id.player_view_home).visibility = View.VISIBLE
                }
            }else if (postData.type_2 == "bbp_topic_create"){
                // For a topic, primary_item_id is the topic id itself, and no reply_id is passed.
                itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {
                    postData.primary_item_id?.let { primaryItemId ->
                        onItemClickListener.navigateToTopicFragment(
                            Topics(
                                primaryItemId.toInt(),
                                (postData.elementName ?: "").replace("Reply To: ", ""),
                                forum = postData.forumName ?: "",
                                last_update = postData.last_update,
                                page = postData.topic_page

                            )
                        )
                    }
                }
            }else{
                // Any other type_2 opens the comments screen with the whole Activity.
                itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {
                    onItemClickListener.navigateToCommentsFragment(postData)
                }

            }
            itemView.findViewById<TextView>(R.id.tv_count_comments).setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.comment_button).callOnClick()
            }

            // The stored profile JSON's "id" is compared with the author's id. For the user's own
            // post the popup_menu_removeblock menu is used; for anyone else popup_menu_home is
            // used, which adds block. In both menus the first item's title shows follow or
            // unfollow according to author_is_following.
            itemView.findViewById<ImageView>(R.id.popup_menu).setOnClickListener {

                val userInfo = JSONObject(preferencesHelper.getUserProfile())

                userInfo.getString("id")
                val userId = userInfo.getString("id").toInt()

                if (postData.author_info != null && userId == postData.author_info?.id) {

                    val popupMenu = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                    popupMenu.inflate(R.menu.popup_menu_removeblock)

                    popupMenu.menu.let {
                        if (postData.author_is_following == true) {
                            it.getItem(0).setTitle(R.string.unfollow)
                        } else {
                            it.getItem(0).setTitle(R.string.follow)
                        }
                    }

                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            // Sends "unfollow" or "follow" and then flips the local flag, so the
                            // next time the menu opens it shows the opposite title. In this branch
                            // the flag flips only when author_info is non-null.
                            R.id.action_follow -> {
                                if (postData.author_is_following == true) {
                                    postData.author_info?.let {
                                        onItemClickListener.followOrUnFollowUser(
                                            it.id,
                                            "unfollow"
                                        )
                                        postData.author_is_following = false
                                    }
                                } else {
                                    postData.author_info?.let {
                                        onItemClickListener.followOrUnFollowUser(
                                            it.id,
                                            "follow"
                                        )
                                        postData.author_is_following = true
                                    }
                                }
                                true
                            }

                            R.id.action_report -> {
                                Log.i("tag", "bind report")
                                onItemClickListener.report()
                                true
                            }

                            else -> false
                        }
                    }

                    popupMenu.show()
                } else {

                    val popupMenu = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                    popupMenu.inflate(R.menu.popup_menu_home)

                    popupMenu.menu.let {
                        if (postData.author_is_following == true) {
                            it.getItem(0).setTitle(R.string.unfollow)
                        } else {
                            it.getItem(0).setTitle(R.string.follow)
                        }
                    }

                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            // Passes the author id to addBlockOrUnblock and changes no local
                            // state.
                            R.id.action_block_user -> {
                                postData.author_info?.let { onItemClickListener.addBlockOrUnblock(it.id) }
                                true
                            }

                            // Unlike the own-post branch, the local flag flips here even when
                            // author_info is null.
                            R.id.action_follow -> {
                                if (postData.author_is_following == true) {
                                    postData.author_info?.let {
                                        onItemClickListener.followOrUnFollowUser(
                                            it.id,
                                            "unfollow"
                                        )
                                    }
                                    postData.author_is_following = false
                                } else {
                                    postData.author_info?.let {
                                        onItemClickListener.followOrUnFollowUser(
                                            it.id,
                                            "follow"
                                        )
                                    }
                                    postData.author_is_following = true
                                }
                                true
                            }

                            R.id.action_report -> {
                                Log.i("tag", "bind report")
                                onItemClickListener.report()
                                true
                            }

                            else -> false
                        }
                    }
                    popupMenu.show()
                }
            }




            // Both directions call likeOrUnlike with the same id. The row then updates the icon,
            // label and count itself and flips favorited, so the next tap takes the other branch.
            itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener {

                if (postData.favorited == true){
                    postData.id?.let { it1 -> onItemClickListener.likeOrUnlike(it1)}
                    itemView.findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.like)
                    itemView.findViewById<TextView>(R.id.tv_like).text = "Like"

                    val tvLikedThis = itemView.findViewById<TextView>(R.id.tv_liked_this)

                    // Keeps only the digits of the label, so "12 Likes" becomes 12 and the label
                    // then shows "11 Likes".
                    val likedThis = tvLikedThis.text.toString().filter { it.isDigit() }.toInt()
                    itemView.findViewById<TextView>(R.id.tv_liked_this).text = "${likedThis - 1} Likes"


                    postData.favorited = false
                }else{

                    postData.id?.let { it1 -> onItemClickListener.likeOrUnlike(it1)}

                    itemView.findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.like_blue)
                    itemView.findViewById<TextView>(R.id.tv_like).text = "Unlike"

                    var likedThis = 0
                    try {
                        val tvLikedThis = itemView.findViewById<TextView>(R.id.tv_liked_this)

                        val filter = tvLikedThis.text.toString().filter { it.isDigit() }
                        // An empty or oversized digit string becomes 0, so a hidden, empty label
                        // yields "1 Likes".
                        likedThis = filter.toIntOrNull() ?: 0

                    }catch (e : Exception){e.printStackTrace()}

                    itemView.findViewById<TextView>(R.id.tv_liked_this).text = "${likedThis + 1} Likes"

                    // The like views are shown here because they may have been hidden for a zero
                    // count.
                    itemView.findViewById<ImageView>(R.id.iv_small_like).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_liked_this).visibility = View.VISIBLE

                    postData.favorited = true
                }
            }

            // The Activity id is sent for deletion, and the row index this holder was bound with
            // is sent for removal from the list.
            itemView.findViewById<LinearLayout>(R.id.delete_button).setOnClickListener {
                postData.id?.let { it1 -> onItemClickListener.deleteActivity(it1) }
                onItemClickListener.deleteItem(position)
            }

            itemView.findViewById<ImageView>(R.id.iv_avatar).setOnClickListener {
                postData.user_id?.let { it1 -> onItemClickListener.navigateToProfileFragment(it1) }
            }

            // This visibility check treats "0" and the null set further down as no likes.
            if (postData.favorite_count == "0" || postData.favorite_count == null){
                itemView.findViewById<ImageView>(R.id.iv_small_like).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_liked_this).visibility = View.GONE
            }else{
                itemView.findViewById<ImageView>(R.id.iv_small_like).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_liked_this).visibility = View.VISIBLE
            }



            // The parsed text is written back into the shared Activity, so it stays in the
            // adapter's list. Taps on mentions go through MentionLinkMovementMethod to profile
            // navigation.
            if (!postData.mentions.isNullOrEmpty()){

                postData.content_stripped = MentionLinkMovementMethod.parseTags(postData.content_stripped)
                postData.content_rendered = MentionLinkMovementMethod.parseTags(postData.content_rendered)
                itemView.findViewById<TextView>(R.id.tv_comment_user)?.movementMethod = MentionLinkMovementMethod(postData.mentions, object : OnUserClickListener{
                    override fun userSelected(userId: Int) {
                        onItemClickListener.navigateToProfileFragment(userId)
                    }

                })
            }

            // Rendered content that contains an "<img" tag is replaced by the stripped text before
            // binding, and that replacement stays in the Activity.
            if (postData.content_rendered?.contains("<img") == true) {
                postData.content_rendered = postData.content_stripped
            }

            // After this, the binding sees null rather than "0", which the visibility check above
            // already treated as no likes.
            if (postData.favorite_count == "0"){
                postData.favorite_count = null
            }

            mBinding.data = postData

            // Applying the binding now means the text is set before removeLinksUnderline works on
            // it below.
            mBinding.executePendingBindings()

            itemView.findViewById<TextView>(R.id.tv_comment_user)?.let { it.removeLinksUnderline() }

            // If this holder was playing but is now bound to another item, it is reset and gives
            // up ownership while the audio keeps playing. If the playing item reappears in a
            // different holder, messages from the old holder are cancelled and this holder takes
            // the live controls. For example, item 3 plays, scrolls off, and its holder is reused
            // for item 10; when item 3 comes back in another holder, that holder takes the
            // controls.
            if (playingHolder == this && position != playingPosition) {
                updateNonPlayingView(this)
                playingHolder = null
            } else if (position == playingPosition && mediaPlayer != null && playingHolder != this) {
                uiUpdateHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
                playingHolder = this
                updatePlayingView()
            }

        }

        /**
         * prepareAsync() buffers off the main thread and playback starts once prepared. On any
         * error the player is released and a short message is shown.
         */
        private fun startMediaPlayer(audioUrl: String?) {
            try {
              mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(audioUrl)
                // Completion tears down the whole shared state through releaseMediaPlayer.
                mediaPlayer?.setOnCompletionListener { releaseMediaPlayer() }
                mediaPlayer?.setOnPreparedListener { mp ->
                    if (mp == mediaPlayer) {
                        isPreparing = false
                        mp.start()
                        updatePlayingView()
                    }
                }
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    if (mp == mediaPlayer) {
                        releaseMediaPlayer()
                        Toast.makeText(itemView.context, "Unable to play audio", Toast.LENGTH_SHORT).show()
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                // This is set before prepareAsync so that a tap in between does not call start().
                isPreparing = true
                mediaPlayer?.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                releaseMediaPlayer()
                Toast.makeText(itemView.context, "Unable to play audio", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RvPostsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_posts_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bind-time position is passed along and captured by the delete and audio logic.
        holder.bind(postData[position], onItemClickListener, preferencesHelper, position)
    }

    /**
     * The item is removed from the shared list, and the rows from that index on are notified with
     * a count equal to the new list size, so they rebind with shifted positions.
     */
    fun removeItem(position: Int) {
        postData.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, postData.size)
    }


    override fun getItemCount(): Int {
        return postData.size
    }



    /**
     * The parameter shadows the field, so this.postData is the backing list. The new items are
     * appended and the whole list is redrawn.
     */
    fun addPostData(postData: ArrayList<Activity>) {
        this.postData.addAll(postData)
        notifyDataSetChanged()
    }

    /**
     * Empties the backing list in place, without a notify call of its own.
     */
    fun clearPostsList() {
        this.postData.clear()
    }


}
