/*
 * Shows search result posts in a RecyclerView, one data-bound row per Post, drawn from a list that
 * the adapter changes in place. Each bind attaches click handlers that forward comment, like,
 * follow, block, report, save and fullscreen requests to the OnItemClickListener. The like toggle
 * also updates the Post and its row locally. Tapping a video thumbnail swaps it for an inline
 * player started through ExoPlayerHelper.
 */
package com.vw.raspberry.ui.fragments.search.recycleViewTools

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvPostsItemBinding
import com.vw.raspberry.models.search.Post
import com.vw.raspberry.ui.fragments.video.recyclerViewTools.OnBottomReachedListener
import com.vw.raspberry.utils.ExoPlayerHelper

class SearchAdapter(
    private val searchData: ArrayList<Post>,
    private val onItemClickListener: OnItemClickListener,
    val activity: Activity
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before a new holder is
     * bound, so the read in onBindViewHolder finds it set.
     */
    private lateinit var context: Context
    private var onBottomReachedListener: OnBottomReachedListener? = null

    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding: RvPostsItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_posts_item,
                parent,
                false
            )
        context = parent.context
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val postData = searchData[position]
        val onItemClickListener: OnItemClickListener = onItemClickListener
        holder.bind(postData, onItemClickListener, position, context)
    }

    fun clearVideoList() {
        searchData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return searchData.size
    }

    /**
     * Declared inner so its click handlers can reach the adapter's activity when creating the
     * player.
     */
    inner class ViewHolder(val mBinding: RvPostsItemBinding) :
        RecyclerView.ViewHolder(mBinding.getRoot()) {
        fun bind(
            searchData: Post,
            onItemClickListener: OnItemClickListener,
            position: Int,
            context: Context
        ) {
            // Handlers are reattached on every bind so that a recycled row's lambdas capture the
            // Post it shows now, not the one it held before.
            itemView.findViewById<View>(R.id.comment_button).setOnClickListener { view: View? ->
                onItemClickListener.navigateToSearchCommentsFragment(
                    searchData
                )
            }
            // Tapping the comment count reuses the comment button's handler through callOnClick,
            // so both open the same comments screen.
            itemView.findViewById<View>(R.id.tv_count_comments).setOnClickListener { v: View? ->
                itemView.findViewById<View>(R.id.comment_button).callOnClick()
            }
            // Replaces the thumbnail with an inline player and starts playback
            itemView.findViewById<View>(R.id.iv_video).setOnClickListener { view1: View? ->
                itemView.findViewById<View>(R.id.iv_image).visibility = View.GONE
                // Hides the image and the thumbnail and reveals the PlayerView before a player is
                // attached to it.
                itemView.findViewById<View>(R.id.exo_player_video).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.iv_video).visibility = View.GONE
                val playerView = itemView.findViewById<PlayerView>(R.id.exo_player_video)
                // A new helper is built on each tap with the post's video URL, which must be
                // non-null or !! throws. Its callback passes the link and a seek offset in
                // milliseconds to the fullscreen handler.
                ExoPlayerHelper(
                    playerView,
                    activity,
                    searchData.videoInfo!!.url,
                { videoLink: String, seekToInMillis: Long ->
                    onItemClickListener.openFullscreenExoPlayer(videoLink, seekToInMillis)
                }).initExoPlayer()
                // Reads bindingAdapterPosition when the click happens rather than using the bound
                // position, which can be stale if rows were inserted after binding.
                onItemClickListener.setClickedVideoPosition(bindingAdapterPosition)
            }
            itemView.findViewById<View>(R.id.like_button).setOnClickListener { view12: View? ->
                if (searchData.like != null && searchData.like == 1) {
                    // Only like values 0 and 1 toggle the state; null or any other value skips
                    // both branches and only rebinds the row.
                    onItemClickListener.likeOrUnlike(searchData.id!!)
                    // Decrements the count with a floor of zero and treats null as 1: 3 becomes 2,
                    // null becomes 0, and 0 stays 0.
                    searchData.videoLiked = Math.max(0, (searchData.videoLiked ?: 1) - 1)
                    (itemView.findViewById<View>(R.id.iv_like) as ImageView).setImageResource(R.drawable.like)
                    (itemView.findViewById<View>(R.id.tv_like) as TextView).text = "Like"
                    searchData.like = 0
                } else if (searchData.like != null && searchData.like == 0) {
                    onItemClickListener.likeOrUnlike(searchData.id!!)
                    // Null is treated as 0, so an unknown count becomes 1 after a like.
                    searchData.videoLiked = (searchData.videoLiked ?: 0) + 1
                    (itemView.findViewById<View>(R.id.iv_like) as ImageView).setImageResource(R.drawable.like_blue)
                    (itemView.findViewById<View>(R.id.tv_like) as TextView).text = "Unlike"
                    searchData.like = 1
                }
                // Reassigning data and calling notifyChange makes the binding redraw the count and
                // other fields from the updated Post.
                mBinding.data = searchData
                mBinding.notifyChange()
            }
            itemView.findViewById<View>(R.id.popup_menu).setOnClickListener { view13: View? ->
                val popupMenu = PopupMenu(
                    itemView.context, itemView.findViewById(R.id.popup_menu)
                )
                popupMenu.inflate(R.menu.popup_menu)
                val menu = popupMenu.menu
                // Requires authorIsFollowing to be non-null. The first menu item's title offers
                // the opposite of the current follow state.
                if (searchData.authorIsFollowing!!) {
                    menu.getItem(0).setTitle(R.string.unfollow)
                } else {
                    menu.getItem(0).setTitle(R.string.follow)
                }
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_block_user -> {
                            onItemClickListener.addBlockOrUnblock(searchData.authorInfo!!.id!!)
                            true
                        }
                        R.id.action_follow -> {
                            // The follow flag is not changed here, so both the action sent and the
                            // menu title keep following the Post's stored value until that Post is
                            // replaced.
                            if (searchData.authorIsFollowing!!) {
                                onItemClickListener.followOrUnFollowUser(
                                    searchData.authorInfo!!.id!!,
                                    "unfollow"
                                )
                            } else {
                                onItemClickListener.followOrUnFollowUser(
                                    searchData.authorInfo!!.id!!,
                                    "follow"
                                )
                            }
                            true
                        }
                        R.id.action_report -> {
                            Log.i("tag", "bind report")
                            onItemClickListener.report()
                            true
                        }
                        R.id.action_saved_video -> {
                            onItemClickListener.addVideoInSaved(searchData.id!!)
                            true
                        }
                        else -> false
                    }
                }
                popupMenu.show()
            }
            // executePendingBindings applies the new Post at once, so a recycled row does not
            // briefly show the previous item's values.
            mBinding.data = searchData
            mBinding.executePendingBindings()
        }
    }

    /**
     * Appends the new page to the list and refreshes every row; an empty page still triggers the
     * refresh.
     */
    fun addSearchData(searchData: ArrayList<Post>) {
        this.searchData.addAll(searchData)
        notifyDataSetChanged()
    }
}
