/*
 * Feeds a RecyclerView with education video posts, binding each EducationVideo to an rv_posts_item
 * data-binding row. Each row passes user actions (comments, locked or playable video, like,
 * follow, save, report, block) to the OnItemClickListener. Before any reply arrives, the adapter
 * also changes the row's own views and the model's like and follow fields, so the row shows the
 * new state at once. The list given to the constructor is kept and changed in place by
 * clearVideoList and addEducationData, and each call redraws every row. Which popup menu opens
 * depends on whether the signed-in user, read from the stored profile JSON, is the post's author.
 */
package com.vw.raspberry.ui.fragments.education.recyclerViewTools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvPostsItemBinding
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.ui.fragments.video.recyclerViewTools.OnBottomReachedListener
import com.vw.raspberry.utils.ExoPlayerHelper
import com.vw.raspberry.utils.PreferencesHelper

import org.json.JSONObject

/**
 * The educationData list is stored by reference, so clearing or appending here also changes the
 * list the caller passed in.
 */
class EducationAdapter(
    private val educationData: ArrayList<EducationVideo>,
    private val onItemClickListener: OnItemClickListener,
    val activity: Activity, private val preferencesHelper: PreferencesHelper
) : RecyclerView.Adapter<EducationAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder. RecyclerView creates a holder before it binds
     * one, so bind reads it only after it is set; reading it before any holder exists would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    var exoPlayer: SimpleExoPlayer? = null
    private var onBottomReachedListener: OnBottomReachedListener? = null
    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: RvPostsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rv_posts_item, parent, false
        )
        context = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 up to getItemCount() - 1, so get(position)
        // stays in range.
        val video: EducationVideo = educationData.get(position)
        holder.bind(video, onItemClickListener, preferencesHelper, position, context)
    }

    /**
     * Empties the list and redraws, so no row stays bound to a position that is gone while the
     * next page loads.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearVideoList() {
        educationData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return educationData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addEducationData(educationData: ArrayList<EducationVideo>) {
        // The new page goes after the current items, so existing rows keep their positions; the
        // parameter shadows the field, hence the this.
        this.educationData.addAll(educationData)
        notifyDataSetChanged()
    }

    /**
     * The holder is inner so it can pass the adapter's activity to ExoPlayerHelper.
     */
    inner class ViewHolder(private val mBinding: RvPostsItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Every listener is set again on each bind because a recycled row still holds the
         * listeners of its previous item, and setOnClickListener replaces the old one.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            educationData: EducationVideo,
            onItemClickListener: OnItemClickListener,
            preferencesHelper: PreferencesHelper,
            position: Int,
            context: Context
        ) {
            itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {
                onItemClickListener.navigateToCommentsFragment(educationData)
            }
            // A tap on the comment count acts the same as a tap on the comment button.
            itemView.findViewById<TextView>(R.id.tv_count_comments).setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.comment_button).callOnClick()
            }

            // Any value other than 1 treats the video as locked: a tap on the player area only
            // reports the item, and no playback starts.
            if (educationData.is_accessible!=1) {
                itemView.findViewById<ConstraintLayout>(R.id.constr_exo_player).setOnClickListener {
                    onItemClickListener.lockedVideoClick(educationData)
                }

            }
            else{
                itemView.findViewById<ConstraintLayout>(R.id.constr_exo_player)
                    .setOnClickListener {
                        // The two image views are hidden and the player view shown before the
                        // player is set up in it.
                        itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
                        itemView.findViewById<PlayerView>(R.id.exo_player_video).visibility =
                            View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.iv_video).visibility = View.GONE

                        // The URL may be null when videoInfo is missing. The callback gets the URL
                        // and the playback position so the listener can open the fullscreen player
                        // from that point.
                        ExoPlayerHelper(
                            itemView.findViewById(R.id.exo_player_video),
                            activity,educationData.videoInfo?.url
                        )
                        { videoUrl: String, playbackPosition: Long ->
                            onItemClickListener.openFullscreenExoPlayer(
                                videoUrl,
                                playbackPosition
                            )
                        }.initExoPlayer()
                        // bindingAdapterPosition is read at tap time, not taken from the bound
                        // position, so it matches the row's current place. It is NO_POSITION (-1)
                        // if the row has been removed.
                        onItemClickListener.setClickedVideoPosition(bindingAdapterPosition)
                    }

            }

            itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener {
                // like is 1 for liked and 0 for not liked; any other value makes the tap do
                // nothing. The request goes out first, then the row is updated without waiting for
                // its result.
                if (educationData.like == 1) {
                    Log.i("tag", educationData.like.toString())
                    // A null id is sent as 0.
                    onItemClickListener.likeOrUnlike(educationData.id?.toInt() ?: 0)
                    itemView.findViewById<ImageView>(R.id.iv_like)
                        .setImageResource(R.drawable.like)
                    itemView.findViewById<TextView>(R.id.tv_like).text = "Like"
                    // Keeps only the digits of the shown count, e.g. "12 Likes" gives "12", then
                    // 11, then "11 Likes". A blank count counts as 0.
                    val description = itemView.findViewById<TextView>(R.id.tv_liked_this).text
                        .toString().filter { it.isDigit() }
                    itemView.findViewById<TextView>(R.id.tv_liked_this).text =
                        "${(description.toIntOrNull() ?: 1) - 1} Likes"

                    // Writing back to the model means a rebind of this item shows the new state
                    // and the next tap toggles the other way.
                    educationData.like = 0

                } else if (educationData.like == 0) {
                    onItemClickListener.likeOrUnlike(educationData.id?.toInt() ?: 0)
                    itemView.findViewById<ImageView>(R.id.iv_like)
                        .setImageResource(R.drawable.like_blue)
                    itemView.findViewById<TextView>(R.id.tv_like).text = "Unlike"
                    // For example, "12 Likes" gives 12, which becomes "13 Likes"; a blank count
                    // becomes "1 Likes".
                    val description = itemView.findViewById<TextView>(R.id.tv_liked_this).text
                        .toString().filter { it.isDigit() }
                    itemView.findViewById<TextView>(R.id.tv_liked_this).text =
                        "${(description.toIntOrNull() ?: 0) + 1} Likes"

                    educationData.like = 1
                }


            }
            itemView.findViewById<ImageView>(R.id.popup_menu).setOnClickListener {
                // The profile is parsed on every tap. getString throws JSONException if there is
                // no "id" key, and toInt throws NumberFormatException if the id is not numeric.
                val jsonObject = JSONObject(preferencesHelper.getUserProfile())
                var userID = jsonObject.getString("id")
                userID = jsonObject.getString("id")
                // The author's own post uses popup_menu_video. Other posts use popup_menu, whose
                // handler also covers action_block_user.
                if (educationData.authorInfo !=null  &&  userID.toInt() == educationData.authorInfo?.id) {
                    val popupMenu =
                        PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                    popupMenu.inflate(R.menu.popup_menu_video)

                    val menu = popupMenu.menu
                    // The first menu item is titled by the current follow state. A null
                    // isAuthorFollowing counts as not following.
                    if (educationData.isAuthorFollowing === true) {
                        menu.getItem(0).setTitle(R.string.unfollow)
                    } else {
                        menu.getItem(0).setTitle(R.string.follow)
                    }

                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.action_follow -> {
                                if (educationData.isAuthorFollowing === true) {
                                    // This branch is only reached after authorInfo was checked as
                                    // non-null above.
                                    educationData.authorInfo.id.let { it1 ->
                                        onItemClickListener.followOrUnFollowUser(
                                            it1, "unfollow"
                                        )
                                    }
                                    educationData.isAuthorFollowing = false
                                } else {
                                    educationData.authorInfo.id.let { it1 ->
                                        onItemClickListener.followOrUnFollowUser(
                                            it1, "follow"
                                        )
                                    }
                                    educationData.isAuthorFollowing = true

                                }
                                // Returning true marks the menu click as handled; ids not matched
                                // fall to false.
                                true
                            }

                            R.id.action_saved_video -> {
                                // A null video id is sent as 0.
                                onItemClickListener.addVideoInSaved(educationData.id?.toInt() ?: 0)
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

                    val popupMenu =
                        PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                    popupMenu.inflate(R.menu.popup_menu)

                    val menu = popupMenu.menu
                    if (educationData.isAuthorFollowing === true) {
                        menu.getItem(0).setTitle(R.string.unfollow)
                    } else {
                        menu.getItem(0).setTitle(R.string.follow)
                    }

                    popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.action_follow -> {

                                if (educationData.isAuthorFollowing === true) {
                                    // If authorInfo or its id is null, no request is sent, but the
                                    // local follow flag still flips.
                                    educationData.authorInfo?.id?.let { it1 ->
                                        onItemClickListener.followOrUnFollowUser(
                                            it1, "unfollow"
                                        )
                                    }
                                    educationData.isAuthorFollowing = false
                                } else {
                                    educationData.authorInfo?.id?.let { it1 ->
                                        onItemClickListener.followOrUnFollowUser(
                                            it1, "follow"
                                        )
                                    }
                                    educationData.isAuthorFollowing = true

                                }
                                true
                            }

                            R.id.action_saved_video -> {
                                onItemClickListener.addVideoInSaved(educationData.id?.toInt() ?: 0)
                                true
                            }

                            R.id.action_report -> {
                                Log.i("tag", "bind report")

                                onItemClickListener.report()
                                true
                            }

                            // A block request is sent only when the author id is known.
                            R.id.action_block_user -> {

                                educationData.authorInfo?.id?.let { it1 ->
                                    onItemClickListener.addBlockOrUnblock(
                                        it1

                                    )
                                }
                                true
                            }

                            else -> false
                        }
                    }
                    popupMenu.show()

                }

            }

            // executePendingBindings applies the binding now instead of on the next frame, so the
            // row holds this item's data before it is measured and drawn.
            mBinding.setData(educationData)
            mBinding.executePendingBindings()
        }
    }
}
