/*
 * Shows a scrolling list of video posts, one row per entry of the Video list that is passed in.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder hands the matching Video to
 * ViewHolder.bind. bind sets the row's visibility, then wires the play, like, comment, menu and
 * avatar taps to OnItemClickListener. Like and follow taps write their new state into that same
 * Video object, so the next tap or rebind reads it. clearVideoList and addVideoData change that
 * same list in place and redraw every row.
 */
package com.vw.raspberry.ui.fragments.video.recyclerViewTools

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvPostsItemBinding
import com.vw.raspberry.models.videoData.Video
import com.vw.raspberry.utils.ExoPlayerHelper
import com.vw.raspberry.utils.PreferencesHelper
import org.json.JSONObject

class VideoAdapter (
    private val videoData: ArrayList<Video>,
    private val onItemClickListener: OnItemClickListener,
    private val activity: Activity,
    private val preferencesHelper: PreferencesHelper
    ): RecyclerView.Adapter<VideoAdapter.ViewHolder>() {
    private var onBottomReachedListener:OnBottomReachedListener?=null
    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener){
        this.onBottomReachedListener = onBottomReachedListener
    }
    /**
     * Looks views up through itemView at each use and binds the Video through mBinding, so both
     * reach the same inflated row.
     */
    inner class ViewHolder( private val mBinding: RvPostsItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root){

        fun bind(
            videoData: Video,
            onItemClickListener: OnItemClickListener,
            preferencesHelper: PreferencesHelper,
            position: Int,
            activity: Activity
        ) {
            // Only rows with is_accessible == 1 get the play handler and a visible comment button.
            // INVISIBLE keeps the button's space in the layout, where GONE would remove it.
            // A reused row may still show the player of the video played in it before.
            itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.VISIBLE
            itemView.findViewById<PlayerView>(R.id.exo_player_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_video).visibility = if (videoData.is_accessible == 1) View.VISIBLE else View.GONE
            if (videoData.is_accessible == 1){
                // Playback starts only on tap, so each tap builds a new ExoPlayerHelper for this
                // row's PlayerView.
                itemView.findViewById<ImageView>(R.id.iv_video).setOnClickListener(View.OnClickListener {
                    itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
                    itemView.findViewById<PlayerView>(R.id.exo_player_video).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.iv_video).visibility = View.GONE
                    ExoPlayerHelper(
                        itemView.findViewById<PlayerView>(R.id.exo_player_video),
                        activity,
                        videoData.videoInfo?.url,
                        {videoLink, currentPosition ->
                            onItemClickListener.openFullscreenExoPlayer(videoLink, currentPosition)
                        }).initExoPlayer()
                    // bindingAdapterPosition is read when the tap happens, so it follows inserts
                    // or removals made since bind; outside a bound row it is
                    // RecyclerView.NO_POSITION (-1).
                    onItemClickListener.setClickedVideoPosition(bindingAdapterPosition)
                })
                itemView.findViewById<LinearLayout>(R.id.comment_button).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener { onItemClickListener.navigateToCommentsFragment(videoData) }
                // The count text passes its tap on to the comment button, so both open the
                // comments screen for this Video.
                itemView.findViewById<TextView>(R.id.tv_count_comments).setOnClickListener { itemView.findViewById<LinearLayout>(R.id.comment_button).callOnClick() }

            }else{
                itemView.findViewById<LinearLayout>(R.id.comment_button).visibility = View.INVISIBLE
            }
            // The like state is updated on screen at once rather than waiting on a reply, and
            // videoData.like is flipped so the next tap takes the other branch; any value other
            // than 0 counts as liked.
            itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener(View.OnClickListener {
                Log.e("VideoLike", ">>>"+videoData.like)
                if (videoData.like == 0) {
                    Log.e("IF", ">>>>> Like")
                    itemView.findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.like_blue)
                    // id!! throws if this Video has no id.
                    onItemClickListener.likeOrUnlike(videoData.id!!.toInt())
                    itemView.findViewById<TextView>(R.id.tv_like).text = "Unlike"
                    // Keep only the digits of the shown like count
                    var text = itemView.findViewById<TextView>(R.id.tv_liked_this).text.toString()
                    text = text.filter { it.isDigit() }
                    // For example "12 Likes" keeps "12" and becomes "13 Likes"; "1,204 Likes"
                    // keeps "1204". With no digits the count starts from 0, so the label shows "1
                    // Likes".
                    itemView.findViewById<TextView>(R.id.tv_liked_this).text = "${(text.toIntOrNull() ?: 0) + 1} Likes"
                    videoData.like = 1
                } else {
                    Log.e("ELSE", ">>>>> Unlike")
                    onItemClickListener.likeOrUnlike(videoData.id!!.toInt())
                    itemView.findViewById<ImageView>(R.id.iv_like).setImageResource(R.drawable.like)
                    itemView.findViewById<TextView>(R.id.tv_like).text = "Like"
                    var text = itemView.findViewById<TextView>(R.id.tv_liked_this).text.toString()
                    text = text.filter { it.isDigit() }
                    // With no digits the count starts from 1, so the label shows "0 Likes".
                    itemView.findViewById<TextView>(R.id.tv_liked_this).text = "${(text.toIntOrNull() ?: 1) - 1} Likes"
                    videoData.like = 0
                }
            })
            itemView.findViewById<ImageView>(R.id.popup_menu).setOnClickListener{
                // The stored profile must be JSON with an "id" field that holds digits: a missing
                // field throws JSONException and a non-numeric one throws NumberFormatException.
                val userProfile = preferencesHelper.getUserProfile()
                val jsonObject = JSONObject(userProfile)
                jsonObject.getString("id")
                val userId = jsonObject.getString("id").toInt()
                // The Int is compared with a nullable id, so a post with no authorInfo never
                // matches and gets the second menu.
                if (userId == videoData.authorInfo?.id){
                    // The current user's own post gets popup_menu_video, and that menu's handler
                    // has no block action.
                    val popup = PopupMenu(itemView.context, itemView.findViewById<ImageView>(R.id.popup_menu)).apply {
                        inflate(R.menu.popup_menu_video)
                        val menu = menu
                        if (videoData.isAuthorFollowing == true) {
                            // Item 0 is taken to be the follow entry. Its title is set each time
                            // the menu opens, so it reflects the last follow tap.
                            menu.getItem(0).setTitle(R.string.unfollow)
                        } else {
                            menu.getItem(0).setTitle(R.string.follow)
                        }
                        setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.action_follow -> {
                                    if (videoData.isAuthorFollowing == true) {
                                        // authorInfo?.id!! cannot throw here, because this branch
                                        // only runs when the user id matched a non-null author id.
                                        onItemClickListener.followOrUnFollowUser(videoData.authorInfo?.id!!, "unfollow", videoData.authorInfo?.displayName.toString())
                                        // The local flag is flipped after the request is sent, so
                                        // the next menu offers the opposite action.
                                        videoData.isAuthorFollowing = false
                                    } else {
                                        onItemClickListener.followOrUnFollowUser(videoData.authorInfo?.id!!, "follow", videoData.authorInfo?.displayName.toString())
                                        videoData.isAuthorFollowing = true
                                    }
                                    true
                                }
                                R.id.action_report -> {
                                    Log.i("tag", "bind report")
                                    onItemClickListener.report()
                                    true
                                }
                                R.id.action_saved_video -> {
                                    // A Video with no id is sent as 0.
                                    onItemClickListener.addVideoInSaved(videoData.id?.toInt() ?: 0)
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                    popup.show()
                } else{
                    val popup = PopupMenu(itemView.context, itemView.findViewById<ImageView>(R.id.popup_menu)).apply {
                        inflate(R.menu.popup_menu)
                        val menu = menu
                        if (videoData.isAuthorFollowing == true) {
                            menu.getItem(0).setTitle(R.string.unfollow)
                        } else {
                            menu.getItem(0).setTitle(R.string.follow)
                        }
                        setOnMenuItemClickListener {
                            when (it.itemId) {
                                R.id.action_follow -> {
                                    if (videoData.isAuthorFollowing == true) {
                                        // With no authorInfo, the id 0 is sent, and the name is
                                        // the text "null" because toString on a null value gives
                                        // that.
                                        onItemClickListener.followOrUnFollowUser(videoData.authorInfo?.id ?: 0, "unfollow", videoData.authorInfo?.displayName.toString())
                                        videoData.isAuthorFollowing = false
                                    } else {
                                        onItemClickListener.followOrUnFollowUser(
                                            videoData.authorInfo?.id ?: 0,
                                            "follow",
                                            videoData.authorInfo?.displayName.toString()
                                        )
                                        videoData.isAuthorFollowing = true
                                    }
                                    true
                                }
                                R.id.action_report -> {
                                    Log.i("tag", "bind report")
                                    onItemClickListener.report()
                                    true
                                }
                                R.id.action_block_user -> {
                                    // Block uses the same fallbacks as follow: id 0 and the name
                                    // "null" when authorInfo is missing.
                                    onItemClickListener.addBlockOrUnblock(videoData.authorInfo?.id ?: 0, videoData.authorInfo?.displayName.toString())
                                    true
                                }
                                R.id.action_saved_video -> {
                                    onItemClickListener.addVideoInSaved(videoData.id?.toInt() ?: 0)
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                    popup.show()
                }
            }
            itemView.findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(View.OnClickListener {
                // Avatar taps do nothing for a post without authorInfo.
                videoData.authorInfo?.let { onItemClickListener.navigateToProfileFragment(it.id) }
            })
            // executePendingBindings applies the new Video at once instead of on the next frame,
            // so a reused row does not briefly show its previous post.
            mBinding.setData(videoData)
            mBinding.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = DataBindingUtil.inflate<RvPostsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_posts_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the current entry of the shared list, so the list must not shrink between the size
        // check and the bind.
        holder.bind(videoData[position],onItemClickListener,preferencesHelper, position, activity)
    }

    fun clearVideoList() {
        // Clears the caller's list itself, because the adapter keeps the same ArrayList it was
        // given.
        videoData.clear()
        // No item range is reported, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = videoData.size

    fun addVideoData(data: ArrayList<Video>) {
        // New videos are appended after the ones already shown, in the order given.
        videoData.addAll(data)
        notifyDataSetChanged()
    }
}
