/*
 * Shows a mutable list of live stream and video posts in a RecyclerView and reports user actions
 * on each row to an OnItemClickListener. The adapter holds the caller's list by reference:
 * addLiveStreamVideoData appends to it and clearVideoList empties it, and each then redraws every
 * row. onCreateViewHolder saves the parent's context, and onBindViewHolder passes it to bind,
 * which uses it to build players. bind sets the like toggle, an overflow popup chosen by whether
 * the signed-in user wrote the post, and a tap action for the thumbnail that depends on the live,
 * scheduled, Vimeo or playable-video state. Taps change the row's views and the item's flags in
 * place, so a later bind of the same item shows the new state.
 */
package com.vw.raspberry.ui.fragments.liveStream.recyclerViewTools

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvPostsItemBinding
import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo
import com.vw.raspberry.ui.fragments.video.recyclerViewTools.OnBottomReachedListener
import com.vw.raspberry.utils.PreferencesHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * The list passed in is the one the adapter reads and changes, so the caller sees every add and
 * clear.
 */
class LiveStreamAdapter( private val liveStreamData: ArrayList<LiveStreamVideo>,
                        private val onItemClickListener: OnItemClickListener,
                         private val preferencesHelper: PreferencesHelper
                      ) :
    RecyclerView.Adapter<LiveStreamAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which RecyclerView runs only on a
     * holder it has already created, so the property is assigned before first use.
     */
    private lateinit var context: Context

    private var onBottomReachedListener: OnBottomReachedListener? = null

    /**
     * Keeps one listener, and a second call replaces the first.
     */
    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RvPostsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_posts_item,
            parent,
            false
        )
        // Reassigned on every creation, so bind always gets the context of the parent that most
        // recently created a holder.
        context=parent.context
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val video = liveStreamData[position]
        holder.bind(video,onItemClickListener,preferencesHelper,position ,context)

    }
    /**
     * Empties the shared list in place, so the caller's reference is empty too, then redraws every
     * row.
     */
    fun clearVideoList() {
        liveStreamData.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return liveStreamData.size
    }

    /**
     * Appends to the end, so existing positions keep their items; notifyDataSetChanged still
     * rebinds every visible row.
     */
    fun addLiveStreamVideoData(liveStreamVideo : ArrayList<LiveStreamVideo>) {
        liveStreamData.addAll(liveStreamVideo)
        notifyDataSetChanged()
    }
    /**
     * Holders are reused for other items, so bind resets every listener and visibility it touches
     * instead of trusting what an earlier item left.
     */
    class ViewHolder(private val mBinding: RvPostsItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Wires clicks, resets the media views, picks the tap action from the item's state, then
         * binds the data and formats the date.
         */
        fun bind(liveStreamData: LiveStreamVideo,onItemClickListener: OnItemClickListener,
                 preferencesHelper: PreferencesHelper,position: Int ,context: Context
        ) {

            itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener {

                // like 1 means liked, so a tap sends the id to likeOrUnlike, shows the unliked
                // icon and lowers the shown count by one.
                if (liveStreamData.like == 1) {
                    Log.i("tag",liveStreamData.like.toString())
                    // Uses id, falls back to post_id, and falls back to an empty string only when
                    // both are null, before converting to Int.
                    onItemClickListener.likeOrUnlike((liveStreamData.id ?: liveStreamData.post_id ?: "").toInt())
                    itemView.findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.like)
                    itemView.findViewById<TextView>(R.id.tv_like).text="Like"
                    val likes = itemView.findViewById<TextView>(R.id.tv_liked_this)
                    val content = likes.text.toString()
                    // Keeps every digit in the label, wherever it appears. For example "12 Likes"
                    // gives "12", which becomes 11 and then "11 Likes".
                    val numStr = content.filter {
                        Character.isDigit(it)
                    }
                    var numInt = numStr.toInt()
                    numInt += -1
                    itemView.findViewById<TextView>(R.id.tv_liked_this).text="${numInt} Likes"
                    // Flipping the flag on the model sends the next tap to the other branch and
                    // keeps the state if the row is bound again.
                    liveStreamData.like=0

                } else if (liveStreamData.like == 0) {
                    Log.i("tag","netu")
                    onItemClickListener.likeOrUnlike((liveStreamData.id ?: liveStreamData.post_id ?: "").toInt())

                    itemView.findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.like_blue)
                    itemView.findViewById<TextView>(R.id.tv_like).text="Unlike"
                    val likes = itemView.findViewById<TextView>(R.id.tv_liked_this)
                    val content = likes.text.toString()
                    val numStr = content.filter {
                        Character.isDigit(it)
                    }

                    var numInt = numStr.toInt()
                    numInt += 1
                    itemView.findViewById<TextView>(R.id.tv_liked_this).text="${numInt} Likes"
                    liveStreamData.like=1

                }
            }
            //Popup Menu
            itemView.findViewById<ImageView>(R.id.popup_menu).setOnClickListener {


                // The stored profile is parsed as JSON, and its "id" string is converted to Int to
                // compare with the post author's id.
                val data = preferencesHelper.getUserProfile()
                val jsonObject = JSONObject(data)
                jsonObject.getString("id")
                if(jsonObject.getString("id").toInt()==liveStreamData.authorInfo!!.id) {



                    // The author's own post gets popup_menu_video, and any other post gets
                    // popup_menu, which also handles a block action.
                    val popup = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                    popup.inflate(R.menu.popup_menu_video)
                    val myMenu = popup.menu

                    // Item 0 is taken to be the follow entry, and its title is set from
                    // isAuthorFollowing each time the menu opens.
                    if (liveStreamData.isAuthorFollowing == true) {
                        myMenu.getItem(0).setTitle(R.string.unfollow)

                    } else {
                        myMenu.getItem(0).setTitle(R.string.follow)
                    }


                    // Returns true for the ids handled below and false for anything else, so
                    // unhandled items are left to the default handling.
                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            R.id.action_follow -> {

                                if (liveStreamData.isAuthorFollowing == true) {
                                    onItemClickListener.followOrUnFollowUser(
                                        liveStreamData?.authorInfo!!.id,
                                        "unfollow"
                                    )
                                    // The flag flips only after the request is sent, so the next
                                    // popup shows the opposite title.
                                    liveStreamData.isAuthorFollowing = false
                                } else {
                                    onItemClickListener.followOrUnFollowUser(
                                        liveStreamData?.authorInfo!!.id,
                                        "follow"
                                    )
                                    liveStreamData.isAuthorFollowing = true
                                }

                            }

                            R.id.action_saved_video -> {

                                onItemClickListener.addVideoInSaved(
                                    (liveStreamData.id ?: liveStreamData.post_id ?: "").toInt()
                                )
                            }
                            R.id.action_report -> {
                                Log.i("tag","bind report")
                                onItemClickListener.report()

                            }

                            else -> return@setOnMenuItemClickListener false
                        }
                        return@setOnMenuItemClickListener true
                    }
                    popup.show()
                } else {

                    val popup = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                    popup.inflate(R.menu.popup_menu)
                    val myMenu = popup.menu

                    if (liveStreamData.isAuthorFollowing == true) {
                        myMenu.getItem(0).setTitle(R.string.unfollow)

                    } else {
                        myMenu.getItem(0).setTitle(R.string.follow)
                    }


                    popup.setOnMenuItemClickListener { item: MenuItem ->
                        when (item.itemId) {
                            // Blocking goes to the listener with the author's id and changes
                            // nothing in this row.
                            R.id.action_block_user -> {
                                onItemClickListener.addBlockOrUnblock(liveStreamData?.authorInfo!!.id)
                            }
                            R.id.action_follow -> {

                                if (liveStreamData.isAuthorFollowing == true) {
                                    onItemClickListener.followOrUnFollowUser(
                                        liveStreamData?.authorInfo!!.id,
                                        "unfollow"
                                    )
                                    liveStreamData.isAuthorFollowing = false
                                } else {
                                    onItemClickListener.followOrUnFollowUser(
                                        liveStreamData?.authorInfo!!.id,
                                        "follow"
                                    )
                                    liveStreamData.isAuthorFollowing = true
                                }

                            }

                            R.id.action_saved_video -> {

                                onItemClickListener.addVideoInSaved(
                                    (liveStreamData.id ?: liveStreamData.post_id ?: "").toInt()
                                )
                            }
                            R.id.action_report -> {
                                Log.i("tag","bind report")
                                onItemClickListener.report()

                            }

                            else -> return@setOnMenuItemClickListener false
                        }
                        return@setOnMenuItemClickListener true
                    }
                    popup.show()
                }
            }


            // Resets the views a previous item may have changed before the branches below hide
            // what they don't need.
            itemView.findViewById<ImageView>(R.id.iv_video).visibility= View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_image).visibility= View.VISIBLE
            val oldPlayerView = itemView.findViewById<PlayerView>(R.id.exo_player_video)
            // Releases the player a reused row may still hold from its previous item, then
            // detaches and hides it so only this item's player can show.
            oldPlayerView.player?.release()
            oldPlayerView.player = null
            oldPlayerView.visibility= View.GONE
            // The comment count is hidden in every branch below, while the comment icon and label
            // show unless the item is live or scheduled.
            itemView.findViewById<TextView>(R.id.tv_count_comments).visibility= View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.iv_comment).visibility= View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_comment).visibility= View.VISIBLE

            // Live or scheduled items get no inline video. The thumbnail opens liveClicked when
            // is_live is 1 and scheduledLiveClicked otherwise.
            if (liveStreamData.is_future == true || liveStreamData.is_live == 1 ){

            itemView.findViewById<ImageView>(R.id.iv_video).visibility= View.GONE
            itemView.findViewById<TextView>(R.id.tv_count_comments).visibility= View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.iv_comment).visibility= View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tv_comment).visibility= View.INVISIBLE
            if(liveStreamData.is_live == 1){
                itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                    onItemClickListener.liveClicked(liveStreamData)
                }
            }else{
                itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                    onItemClickListener.scheduledLiveClicked(liveStreamData)
                }
            }
            } else {

            // Vimeo videos and galdalio URLs get no player inside the row. A tap on the image goes
            // to liveClicked like a live stream.
            if (liveStreamData.is_vimeo== 1 || liveStreamData.videoInfo?.url?.contains("galdalio", ignoreCase = true) == true) {



                itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                    onItemClickListener.liveClicked(liveStreamData)
                }

            } else {
                // Clears any thumbnail listener left from a live item that used this row before,
                // so a tap here does nothing.
                itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener(null)
                val exoPlayerView = itemView.findViewById<PlayerView>(R.id.exo_player_video)
                // The player is built and prepared at bind time but plays only after a tap on the
                // play icon. It stays attached until this holder's next bind releases it.
                val mediaItem = MediaItem.fromUri(liveStreamData.videoInfo!!.url!!)
                val exoPlayer = SimpleExoPlayer.Builder(context).build()

                exoPlayerView.player = exoPlayer
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.prepare()

                // Swaps the thumbnail and play icon for the player view, then starts playback.
                itemView.findViewById<ImageView>(R.id.iv_video).setOnClickListener {

                    itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE

                    itemView.findViewById<PlayerView>(R.id.exo_player_video).visibility =
                        View.VISIBLE

                    itemView.findViewById<ImageView>(R.id.iv_video).visibility = View.GONE

                    exoPlayer.play()

                }

            }


        }


            // Forwards to the thumbnail's current listener, so a comment tap opens the live or
            // scheduled view, and does nothing when that listener was cleared for inline video.
            itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {

                itemView.findViewById<ImageView>(R.id.iv_image).callOnClick()

            }

            // Applies the binding now, so the views already hold this item's data before the date
            // label is set by hand below.
            mBinding.data = liveStreamData
            mBinding.executePendingBindings()
            try {

                // Expects year, short month name, day, then 24-hour time with seconds, read as
                // UTC. Month names are parsed in the device locale.
                val inputFormat = SimpleDateFormat("yyyy MMM, dd HH:mm:ss", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val date = inputFormat.parse(liveStreamData.date)
                if (date != null) {
                    // No time zone is set here, so the time shows in the device's default zone,
                    // without seconds.
                    val outputFormat = SimpleDateFormat("yyyy MMM, dd HH:mm", Locale.getDefault())
                    itemView.findViewById<TextView>(R.id.tv_last_update).text =
                        outputFormat.format(date)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
