/*
 * Binds each saved video from a mutable list into a data-bound post row, gives every row its own
 * media player, and wires the row's buttons and popup menu. User actions go to the
 * OnItemClickListener supplied by the host, while the adapter itself only changes local view state
 * such as the like icon and label. The host grows, empties or shrinks the list through
 * addVideoData, clearVideoList and removeItem, and each of these notifies the RecyclerView.
 * onCreateViewHolder must run before onBindViewHolder, because it stores the Context that binding
 * uses to build players.
 */
package com.vw.raspberry.ui.fragments.savedVideos.recyclerViewTools

import android.content.Context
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

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvPostsItemBinding
import com.vw.raspberry.models.savedVideosData.VideosForSaved
import com.vw.raspberry.ui.fragments.video.recyclerViewTools.OnBottomReachedListener

/**
 * The list passed in is the same object the adapter mutates, so the caller and the adapter see the
 * same contents.
 */
class SavedVideoAdapter(
    private val savedVideosData: ArrayList<VideosForSaved>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SavedVideoAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; reading it before any view holder has been
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var onBottomReachedListener: OnBottomReachedListener

    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener
    }

    class ViewHolder(private val mBinding: RvPostsItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Runs on every bind, including rebinds of recycled rows, so it resets visibility and
         * replaces listeners each time; position is the adapter index at bind time, and the save
         * action later passes it to deleteItem.
         */
        fun bind(savedVideosData: VideosForSaved,onItemClickListener: OnItemClickListener, position: Int, context:Context) {
            val playerView = itemView.findViewById<PlayerView>(R.id.exo_player_video)
            // A missing video info or URL becomes an empty string rather than null, so a player is
            // still built.
            val mediaItem = MediaItem.fromUri(savedVideosData.videoInfo?.url.orEmpty())
            (playerView.player as? SimpleExoPlayer)?.release()
            val simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
            playerView.player = simpleExoPlayer
            simpleExoPlayer.setMediaItem(mediaItem)
            // prepare loads the media without starting it; playback begins only from the thumbnail
            // click below.
            simpleExoPlayer.prepare()
            // Inaccessible videos hide the comment button and cannot be played
            itemView.findViewById<ImageView>(R.id.iv_video).visibility = if (savedVideosData.is_accessible == 0) View.GONE else View.VISIBLE
            if(savedVideosData.is_accessible==0)
            {
                // INVISIBLE rather than GONE keeps the button's space in the row layout.
                itemView.findViewById<LinearLayout>(R.id.comment_button).visibility=View.INVISIBLE

            }
            else
            {
                // Tapping the play overlay hides the still image and the overlay, shows the player
                // view and starts the player prepared above.
                itemView.findViewById<ImageView>(R.id.iv_video).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
                        itemView.findViewById<PlayerView>(R.id.exo_player_video).visibility=View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.iv_video).visibility=View.GONE
                        simpleExoPlayer.play()

                    }

                })
                // Made VISIBLE explicitly because a recycled row may have been hidden by an
                // earlier inaccessible item.
                itemView.findViewById<LinearLayout>(R.id.comment_button).visibility=View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        onItemClickListener.navigateToCommentsFragment(savedVideosData)
                    }

                })
                // The comment count reuses the comment button's handler, so both open the same
                // comments screen.
                itemView.findViewById<TextView>(R.id.tv_count_comments).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        itemView.findViewById<LinearLayout>(
                            R.id.comment_button
                        ).callOnClick()
                    }

                })

            }

            itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    // The local flag flips right after the listener is called, so the next tap
                    // sends the opposite action; e.g. like=1 calls likeOrUnlike, shows the plain
                    // icon and "Like", then sets like=0. Any value other than 0 or 1 makes the tap
                    // do nothing.
                    if (savedVideosData.like == 1) {
                        savedVideosData.id?.let { onItemClickListener.likeOrUnlike(it) }
                        itemView.findViewById<ImageView>(R.id.iv_like)
                            .setImageResource(R.drawable.like)
                        itemView.findViewById<TextView>(R.id.tv_like)
                            .text = "Like"
                        savedVideosData.like = 0
                    } else if (savedVideosData.like==0) {
                        savedVideosData.id?.let { onItemClickListener.likeOrUnlike(it) }
                        itemView.findViewById<ImageView>(R.id.iv_like)
                            .setImageResource(R.drawable.like_blue)
                        itemView.findViewById<TextView>(R.id.tv_like)
                            .text = "Unlike"
                        savedVideosData.like = 1
                    }
                }

            })

            itemView.findViewById<ImageView>(R.id.popup_menu).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A fresh menu is built on each tap, so the first title reflects the follow
                    // flag as it is at that moment.
                    val popup = PopupMenu(itemView.context, itemView.findViewById<ImageView>(R.id.popup_menu))
                    popup.inflate(R.menu.popup_menu_saved_videos)

                    val menuItem = popup.menu
                    // The first menu entry toggles between follow and unfollow
                    if (savedVideosData.isAuthorFollowing == true) {
                        menuItem.getItem(0).setTitle(R.string.unfollow)
                    } else {
                        menuItem.getItem(0).setTitle(R.string.follow)
                    }

                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.action_report -> {
                                Log.i("tag", "bind report")
                                onItemClickListener.report()
                                true
                            }
                            R.id.action_follow ->{
                                // A null flag counts as not following and sends "follow"; the flag
                                // is not changed here, and nothing is sent when the author or its
                                // id is null.
                                if(savedVideosData.isAuthorFollowing == true)
                                {
                                    savedVideosData.authorInfo?.id?.let { onItemClickListener.followOrUnFollowUser(it,"unfollow") }
                                }
                                else
                                {
                                    savedVideosData.authorInfo?.id?.let { onItemClickListener.followOrUnFollowUser(it,"follow") }
                                }
                                true
                            }
                            R.id.action_block_user ->{
                                savedVideosData.authorInfo?.id?.let { onItemClickListener.addBlockOrUnblock(it) }
                                true
                            }
                            R.id.action_saved_video -> {
                                Log.e("SavedVideoID", ">>>>" + savedVideosData.id)
                                Log.e("position", ">>>>" + position)
                                // The video id goes to addVideoInSaved, and the row's bound
                                // position then goes to deleteItem so the host can drop it from
                                // this list.
                                savedVideosData.id?.let { onItemClickListener.addVideoInSaved(it) }
                                onItemClickListener.deleteItem(position)
                                true
                            }
                            else -> false
                        }
                    }
                    popup.show()
                }
            })

            // executePendingBindings applies the new data at once rather than on the next frame,
            // so a recycled row does not briefly show its previous item.
            mBinding.setData(savedVideosData)
            mBinding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val viewDataBinding = DataBindingUtil.inflate<RvPostsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_posts_item,
            parent,
            false
        )

        context=parent.context
        return ViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(savedVideosData[position],onItemClickListener, position, context)

    }

    fun addVideoData(videoData: ArrayList<VideosForSaved>) {
        this.savedVideosData.addAll(videoData)
        // notifyDataSetChanged rebinds every visible row, which also rebuilds each row's player.
        notifyDataSetChanged()
    }

    fun clearVideoList()
    {
        this.savedVideosData.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return savedVideosData.size
    }

    fun removeItem(position: Int){
        // position must be within 0 until size, otherwise removeAt throws
        // IndexOutOfBoundsException.
        savedVideosData.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so the position each captured in bind matches its
        // new index; e.g. removing index 2 from 5 rows leaves 4 and rebinds from index 2 onward.
        notifyItemRangeChanged(position, savedVideosData.size)
    }

}
