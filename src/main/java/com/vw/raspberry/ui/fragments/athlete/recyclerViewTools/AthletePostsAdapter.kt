/*
 * Shows a feed of Activity posts in a RecyclerView, one data-bound rv_posts_item row per entry,
 * and turns taps on a row into calls on OnItemClickListener. The adapter keeps the list it was
 * given and changes it in place through clearData and addAthleteData, each followed by a full
 * notifyDataSetChanged. ViewHolder.bind sets every row listener again on each bind, because rows
 * are recycled. It also writes back into the bound Activity, so like flags, follow flags and
 * mention-parsed content change on the model as the user taps. Data binding is executed near the
 * end of bind, just before the link styling step that reads the bound text.
 */
package com.vw.raspberry.ui.fragments.athlete.recyclerViewTools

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
import com.google.android.exoplayer2.ui.PlayerView
import com.vw.raspberry.R
import com.vw.raspberry.databinding.RvPostsItemBindingImpl
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.ui.fragments.workoutLog.tools.removeLinksUnderline
import com.vw.raspberry.utils.ExoPlayerHelper
import com.vw.raspberry.utils.MentionLinkMovementMethod
import com.vw.raspberry.utils.OnUserClickListener
import com.vw.raspberry.utils.PreferencesHelper
import org.json.JSONObject

/**
 * Wraps the caller's ArrayList by reference rather than a copy, so the caller and the adapter see
 * the same entries and every change made here (clearing, appending, flag flips on items) is
 * visible to the caller.
 */
class AthletePostsAdapter(
    private val athleteData: ArrayList<Activity>,
    private val onItemClickListener: OnItemClickListener,
    private val activity: android.app.Activity,
    private val preferencesHelper: PreferencesHelper
) :
    RecyclerView.Adapter<AthletePostsAdapter.ViewHolder>() {
    private var context: Context? = null
    private var onBottomReachedListener: OnBottomReachedListener? = null

    fun setOnBottomReachedListener(onBottomReachedListener: OnBottomReachedListener) {
        this.onBottomReachedListener = onBottomReachedListener
    }

    /**
     * The row is inflated through DataBindingUtil with attachToRoot false, because RecyclerView
     * adds the row view to the parent itself; the binding object, not just the view, is handed to
     * the holder so bind can set its data variable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<RvPostsItemBindingImpl>(
            LayoutInflater.from(parent.context),
            R.layout.rv_posts_item,
            parent,
            false
        )
        context=parent.context
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the entry at this position is passed, together with the shared listener and
        // preferences; all view setup happens inside the holder.
        holder.bind(athleteData[position],onItemClickListener,preferencesHelper,position)
    }

    override fun getItemCount(): Int = athleteData.size

    /**
     * Empties the shared list and redraws every row; getItemCount then returns 0 until
     * addAthleteData runs.
     */
    fun clearData() {
        athleteData.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends in place through plusAssign on the mutable list, so a new page goes after the
     * existing rows. Entries are not checked for duplicates, and the whole list is rebound rather
     * than only the inserted range.
     */
    fun addAthleteData(athleteData: ArrayList<Activity>) {
        this.athleteData += athleteData
        notifyDataSetChanged()
    }

    /**
     * Declared inner so bind can reach the adapter's activity, which ExoPlayerHelper receives when
     * a video starts.
     */
    inner class ViewHolder(private val mBinding: RvPostsItemBindingImpl) :
        RecyclerView.ViewHolder(mBinding.root) {
         fun bind(
             athleteData: Activity,
             onItemClickListener: OnItemClickListener,
             preferencesHelper: PreferencesHelper,
             position: Int
        ) {
             // Recycled rows keep listeners from the post they showed before. Clearing this one
             // first means a post that is neither video nor activity gets no like action, instead
             // of the previous row's.
             itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener(null)
             if (athleteData.contentType == "video"){
                 val imageViewVideo = itemView.findViewById<ImageView>(R.id.iv_video)
                 // The player is created on tap, not on bind. The tap hides the still image and
                 // the play overlay, reveals the PlayerView and builds a helper for
                 // video_info.url. Fullscreen requests from the helper are forwarded with the link
                 // and the current playback position.
                 imageViewVideo.setOnClickListener {
                     itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
                     itemView.findViewById<PlayerView>(R.id.exo_player_video).visibility =
                         View.VISIBLE
                     itemView.findViewById<ImageView>(R.id.iv_video).visibility = View.GONE

                     ExoPlayerHelper(
                         itemView.findViewById(R.id.exo_player_video),
                         activity,
                         athleteData.video_info?.url,
                         openFullscreen = { videoLink, currentPosition ->
                             onItemClickListener.openFullscreenExoPlayer(
                                 videoLink,
                                 currentPosition
                             )
                         }
                     ).initExoPlayer()

                     // bindingAdapterPosition is read at tap time, so the host gets the row's
                     // current position even if items moved after this bind.
                     onItemClickListener.setClickedVideoPosition(bindingAdapterPosition)
                 }

                 itemView.findViewById<ImageView>(R.id.iv_small_like).apply {
                     visibility=View.VISIBLE
                 }
                 itemView.findViewById<TextView>(R.id.tv_liked_this).apply {
                     visibility=View.VISIBLE
                 }
                 // Toggles optimistically. Both branches send the same id through
                 // likeOrUnlikeVideo, and the local like flag and icon flip at once without
                 // waiting for a result. No count label is touched for videos.
                 itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener {
                     if (athleteData.like == 0) {
                         athleteData.id?.let { it1 -> onItemClickListener.likeOrUnlikeVideo(it1) }
                         itemView.findViewById<ImageView>(R.id.iv_like)
                             .setImageResource(R.drawable.like_blue)
                         itemView.findViewById<TextView>(R.id.tv_like).text = "Like"
                         athleteData.like = 1
                     } else {
                         athleteData.id?.let { it1 -> onItemClickListener.likeOrUnlikeVideo(it1) }
                         itemView.findViewById<ImageView>(R.id.iv_like)
                             .setImageResource(R.drawable.like)
                         itemView.findViewById<TextView>(R.id.tv_like).text = "Unlike"
                         athleteData.like = 0
                     }
                 }

             }
             if (athleteData.contentType == "activity"){
                itemView.findViewById<ImageView>(R.id.iv_small_like).apply {
                    visibility=View.GONE
                }
                itemView.findViewById<TextView>(R.id.tv_liked_this).apply {
                    visibility=View.GONE
                }
                 // Same toggle as for videos, but it goes through likeOrUnlikePost and also moves
                 // the visible count by one in the label text.
                 itemView.findViewById<LinearLayout>(R.id.like_button).setOnClickListener {
                     Log.e("ContentType", ">>>>"+athleteData.contentType)

                     // The like count is rebuilt from the digits shown in the label
                     if (athleteData.like == 0) {
                         itemView.findViewById<ImageView>(R.id.iv_like)
                             .setImageResource(R.drawable.like_blue)
                         athleteData.id?.let { it1 -> onItemClickListener.likeOrUnlikePost(it1) }
                         itemView.findViewById<TextView>(R.id.tv_like).text = "Like"
                         val tv=itemView.findViewById<TextView>(R.id.tv_liked_this)

                       // Worked example: a label of "12 Likes" keeps only the digits "12", which
                       // becomes 13 and is written back as "13 Likes". Every non-digit is dropped,
                       // so all digits in the label are joined into one number.
                       val filterLikeCount=tv.text.toString().filter { Character.isDigit(it) }
                         itemView.findViewById<TextView>(R.id.tv_liked_this).text = "${Integer.toString(filterLikeCount.toInt()+1)} Likes"
                         athleteData.like = 1
                     } else {
                         athleteData.id?.let { it1 -> onItemClickListener.likeOrUnlikePost(it1) }
                         itemView.findViewById<ImageView>(R.id.iv_like)
                             .setImageResource(R.drawable.like)
                         itemView.findViewById<TextView>(R.id.tv_like).text = "Unlike"
                         val tv=itemView.findViewById<TextView>(R.id.tv_liked_this)
                         val filterLikeCount=tv.text.toString().filter { Character.isDigit(it) }
                         // The reverse step: "13 Likes" keeps "13", which becomes 12 and is shown
                         // as "12 Likes".
                         itemView.findViewById<TextView>(R.id.tv_liked_this).text = "${Integer.toString(filterLikeCount.toInt()-1)} Likes"
                         athleteData.like = 0
                     }
                 }
            }

            // A missing comment_count gets a fallback label here; this method never writes a
            // non-null count directly.
            if (athleteData.comment_count == null) {
                itemView.findViewById<TextView>(R.id.tv_count_comments).text = "0 Comments"
            }
            // The play overlay is shown only for video posts and hidden for every other type. This
            // also restores it on a recycled video row where an earlier tap had hidden it.
            if (athleteData.contentType == "video"){
                itemView.findViewById<ImageView>(R.id.iv_video).visibility = View.VISIBLE
            }
            else{
                itemView.findViewById<ImageView>(R.id.iv_video).visibility = View.GONE
            }
            // The menu is picked at tap time from two tests, content type and whether the
            // signed-in user wrote the post. That gives four resources: popup_menu_video for an
            // own video, popup_menu for another user's video, popup_menu_removeblock for an own
            // non-video post, and popup_menu_home for another user's non-video post.
            itemView.findViewById<ImageView>(R.id.popup_menu).setOnClickListener {
                if (athleteData.contentType == "video") {
                    // The current user's id is a string field in the stored profile JSON and is
                    // parsed to Int before the compare. A null author_info never equals it, so
                    // such posts get the non-owner menu.
                    val currentUserId = JSONObject(preferencesHelper.getUserProfile()).getString("id").toInt()
                    if (currentUserId == athleteData.author_info?.id)
                    {
                        val popup = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                        popup.inflate(R.menu.popup_menu_video)
                        val menu = popup.menu
                        // The retitle always targets the first item of the inflated menu, whatever
                        // that item is, choosing the follow or unfollow string from
                        // author_is_following.
                        if (athleteData.author_is_following==true)
                        {
                            menu.getItem(0).setTitle(R.string.unfollow)
                        }
                        else
                        {
                            menu.getItem(0).setTitle(R.string.follow)
                        }
                        // Each handled branch returns true to mark the click consumed; any other
                        // id returns false, so PopupMenu treats it as unhandled.
                        popup.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.action_saved_video -> {
                                    athleteData.id?.let { onItemClickListener.addVideoInSaved(it) }
                                    return@setOnMenuItemClickListener true
                                }
                                R.id.action_report -> {
                                    Log.i("tag", "bind report")
                                    onItemClickListener.report()
                                    true
                                }
                                R.id.action_follow ->{
                                    // In this menu the follow flag flips only inside
                                    // author_info?.let, so a post with no author_info keeps its
                                    // flag. The other three menus flip it whether or not
                                    // author_info is present.
                                    if (athleteData.author_is_following==true)
                                    {
                                        athleteData.author_info?.let {
                                            onItemClickListener.followOrUnFollowUser(it.id,"unfollow")
                                            athleteData.author_is_following=false
                                        }
                                    }
                                    else
                                    {
                                        athleteData.author_info?.let {
                                            onItemClickListener.followOrUnFollowUser(it.id,"follow")
                                            athleteData.author_is_following=true
                                        }
                                    }
                                    true
                                }

                                else -> false
                            }
                        }
                        popup.show()
                    }
                    else {
                        val popup = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                        popup.inflate(R.menu.popup_menu)
                        val menu = popup.menu
                        if (athleteData.author_is_following==true)
                        {
                            menu.getItem(0).setTitle(R.string.unfollow)
                        }
                        else
                        {
                            menu.getItem(0).setTitle(R.string.follow)
                        }

                        popup.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.action_block_user -> {
                                    // Block sends the author's id, and nothing is sent when
                                    // author_info or its id is null.
                                    athleteData.author_info?.id?.let { onItemClickListener.addBlockOrUnblock(it) }
                                    true
                                }
                                R.id.action_follow -> {
                                    if (athleteData.author_is_following==true)
                                    {
                                        athleteData.author_info?.let { onItemClickListener.followOrUnFollowUser(it.id,"unfollow") }
                                        athleteData.author_is_following=false
                                    }
                                    else
                                    {
                                        athleteData.author_info?.let { onItemClickListener.followOrUnFollowUser(it.id,"follow") }
                                        athleteData.author_is_following=true
                                    }
                                    true
                                }
                                R.id.action_report -> {
                                    Log.i("tag", "bind report")

                                    onItemClickListener.report()
                                    true
                                }
                                R.id.action_saved_video -> {
                                    athleteData.id?.let { onItemClickListener.addVideoInSaved(it) }
                                    true
                                }

                                else -> false
                            }
                        }
                        popup.show()

                    }
                }
                else {
                    // Same profile lookup as in the video branch, done again because the two
                    // branches run separately.
                    val currentUserId = JSONObject(preferencesHelper.getUserProfile()).getString("id").toInt()

                    if (currentUserId == athleteData.author_info?.id)
                    {
                        val popup = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                        // The own non-video menu handles only follow and report; there is no block
                        // or save branch here.
                        popup.inflate(R.menu.popup_menu_removeblock)
                        val menu = popup.menu
                        if (athleteData.author_is_following==true)
                        {
                            menu.getItem(0).setTitle(R.string.unfollow)
                        }
                        else
                        {
                            menu.getItem(0).setTitle(R.string.follow)
                        }
                        popup.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.action_follow -> {
                                    if (athleteData.author_is_following==true)
                                    {
                                        athleteData.author_info?.let { onItemClickListener.followOrUnFollowUser(it.id,"unfollow") }
                                        athleteData.author_is_following=false
                                    }
                                    else
                                    {
                                        athleteData.author_info?.let { onItemClickListener.followOrUnFollowUser(it.id,"follow") }
                                        athleteData.author_is_following=true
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
                        popup.show()
                    }
                    else {
                        val popup = PopupMenu(itemView.context, itemView.findViewById(R.id.popup_menu))
                        // For another user's non-video post the handled actions are block, follow
                        // and report, with no save branch.
                        popup.inflate(R.menu.popup_menu_home)
                        val menu = popup.menu
                        if (athleteData.author_is_following==true)
                        {
                            menu.getItem(0).setTitle(R.string.unfollow)
                        }
                        else
                        {
                            menu.getItem(0).setTitle(R.string.follow)
                        }

                        popup.setOnMenuItemClickListener { item ->
                            when (item.itemId) {
                                R.id.action_block_user -> {
                                    athleteData.author_info?.id?.let { onItemClickListener.addBlockOrUnblock(it) }
                                    true
                                }
                                R.id.action_follow -> {
                                    if (athleteData.author_is_following==true)
                                    {
                                        athleteData.author_info?.let { onItemClickListener.followOrUnFollowUser(it.id,"unfollow") }
                                        athleteData.author_is_following=false
                                    }
                                    else
                                    {
                                        athleteData.author_info?.let { onItemClickListener.followOrUnFollowUser(it.id,"follow") }
                                        athleteData.author_is_following=true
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
                        popup.show()

                    }

                }
            }


            // The comment button routes by type_2. A forum reply opens its topic through
            // secondary_item_id, a new forum topic opens itself through primary_item_id, and every
            // other post opens the comments screen. A null id makes the tap do nothing.
            if(athleteData.type_2 == "bbp_reply_create"){
                itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {
                    // Every occurrence of "Reply To: " is removed from the title, so "Reply To:
                    // Hill repeats" becomes "Hill repeats". A null elementName gives an empty
                    // title, and a null forumName gives an empty forum.
                    athleteData.secondary_item_id?.let { itemId ->
                        onItemClickListener.navigateToTopicFragment(Topics(
                            id = itemId.toInt(),
                            title = athleteData.elementName?.replace("Reply To: ","")?:"",
                            forum = athleteData?.forumName?:"",
                            last_update = athleteData?.last_update
                        ))
                    }
                }
            }
            else if(athleteData.type_2 =="bbp_topic_create"){
                itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {
                    athleteData.primary_item_id?.let { itemId ->
                        onItemClickListener.navigateToTopicFragment(Topics(
                            id = itemId.toInt(),
                            title = athleteData.elementName?.replace("Reply To: ","")?:"",
                            forum = athleteData?.forumName?:"",
                            last_update = athleteData?.last_update
                        ))
                    }
                }
            }
            else {
                    // Any other type_2, including null, falls through to the comments screen,
                    // which receives the whole Activity.
                    itemView.findViewById<LinearLayout>(R.id.comment_button).setOnClickListener {
                    onItemClickListener.navigateToCommentsFragment(athleteData)
                }
            }

            // The count label calls the comment button's listener at tap time, so it always
            // follows whichever route this bind set above.
            itemView.findViewById<TextView>(R.id.tv_count_comments).setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.comment_button).callOnClick()
            }
            // Avatar taps open the poster's profile by user_id; a null user_id does nothing.
            itemView.findViewById<ImageView>(R.id.iv_avatar).setOnClickListener {
               athleteData.user_id?.let { onItemClickListener.navigateToProfileFragment(it) }
            }

            // A null mentions list counts as empty. When mentions exist, parseTags rewrites both
            // content fields on the model before binding, so the bound text already carries the
            // tags. The TextView also gets a movement method that turns a tap on a mention into
            // navigateToProfileFragment with that user's id.
            if ((athleteData.mentions ?: emptyList()).isNotEmpty()) {
                athleteData.content_stripped =
                    MentionLinkMovementMethod.parseTags(athleteData.content_stripped)
                athleteData.content_rendered =
                    MentionLinkMovementMethod.parseTags(athleteData.content_rendered)
            itemView.findViewById<TextView>(R.id.tv_comment_user)?.movementMethod =
                MentionLinkMovementMethod(athleteData.mentions, object : OnUserClickListener {
                    override fun userSelected(userId: Int) {
                        onItemClickListener.navigateToProfileFragment(userId)
                    }
                })
                }

            // executePendingBindings applies the new data now rather than on the next frame. That
            // way, views driven by the binding hold this post's values before the step below reads
            // them.
            mBinding.data = athleteData
            mBinding.executePendingBindings()

            val content = itemView.findViewById<TextView>(R.id.tv_comment_user)
            // tv_comment_user is looked up as nullable, so a layout without it skips this step.
            // The step runs after the binding has been executed so it acts on the text just bound.
            content?.let { it.removeLinksUnderline() }
        }




    }

}
