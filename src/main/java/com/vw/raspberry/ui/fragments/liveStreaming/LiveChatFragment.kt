/*
 * Shows the chat for a live stream: it inflates the chat layout, reads the signed-in user's
 * profile as JSON from the presenter's preferences helper, draws the avatar, styles the comment
 * input and wires the RecyclerView to a ChatRecyclerAdapter. loadChat must run, with chatPath set,
 * before postComment or closeChat can write anything, because dbRef stays null until then and the
 * ?. calls skip the write. The LoadChatListener it attaches refills the adapter on every change
 * and calls back into setChatClosed and scrollToBottom. Each message carries
 * ServerValue.TIMESTAMP, so ordering comes from server time rather than device clocks.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import android.animation.LayoutTransition
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.vw.raspberry.R
import com.vw.raspberry.models.User

class LiveChatFragment : MvpAppCompatFragment(), LiveChatView {
    @InjectPresenter
    lateinit var presenter: LiveChatPresenter
    var user: User? = null
    private var dbRef: DatabaseReference? = null
    private var dbListener: ValueEventListener? = null
    var chatRecyclerAdapter: ChatRecyclerAdapter? = null
    var chatPath: String? = ""
    var DATA_BASE_URL = "https://live-chat.example/"

    private var comment_height = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_live_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeping the instance across configuration changes also keeps dbRef, dbListener and the
        // adapter.
        this.retainInstance = true

        val userProfile = presenter.preferencesHelper.getUserProfile()
        // Gson returns null for a null profile string, so user and every field read from it below
        // may be null.
        user = Gson().fromJson(userProfile, User::class.java)
        context?.let { c ->
            Glide.with(c).load(user?.avatar).apply(
                RequestOptions().circleCrop().format(DecodeFormat.PREFER_ARGB_8888)
            ).into(view.findViewById<ImageView>(R.id.user_avatar))
        }

        // Setup chat input field rounding
        val temp_layout = view.findViewById<LinearLayout>(R.id.comment_view)
        // The corner radius is 0.75 times this height, so a 40 px row gets a radius of 30 px,
        // which rounds the ends fully.
        comment_height = temp_layout.layoutParams.height
        val shape = GradientDrawable()
        shape.cornerRadius = 0.75f * comment_height
        val border = GradientDrawable()
        border.cornerRadius = 0.75f * comment_height
        border.setStroke(1, Color.GRAY)
        // Assigning a view background needs API 16, and clipToOutline needs API 21.
        if (Build.VERSION.SDK_INT >= 16) {
            view.findViewById<FrameLayout>(R.id.comment_layout).background  = border
            view.findViewById<EditText>(R.id.comment_edit_text).background = shape
            if (Build.VERSION.SDK_INT >= 21) {
                view.findViewById<EditText>(R.id.comment_edit_text).clipToOutline = true
            }
        }
        // Only gaining focus changes anything: the row grows to 1.5 times the stored height (40 px
        // becomes 60 px), and the post button and input frame fade. Losing focus reapplies a copy
        // of the current params unchanged.
        view.findViewById<EditText>(R.id.comment_edit_text).setOnFocusChangeListener { _, hasFocus ->
            val layout = requireView().findViewById<LinearLayout>(R.id.comment_view)
            // The params are copied and then reassigned below, because assigning layoutParams
            // makes the view lay itself out again.
            val params = LinearLayout.LayoutParams(layout.layoutParams)
            if (hasFocus) {
                params.height = (comment_height * 1.5f).toInt()
                requireView().findViewById<Button>(R.id.post_button).animate().alpha(1.0f).setDuration(300)
                requireView().findViewById<FrameLayout>(R.id.comment_layout).animate().alpha(0.6f).setDuration(300)
            }
            if (Build.VERSION.SDK_INT >= 16) {
                // The CHANGING transition type animates the height change when the new params are
                // applied.
                view.findViewById<LinearLayout>(R.id.comment_view).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            }
            view.findViewById<LinearLayout>(R.id.comment_view).layoutParams  = params
        }

        // Setup recycler view

        context?.let { ctx ->
            val chatList: ArrayList<ChatMessage> = arrayListOf()
            // The adapter starts empty and receives its items only through LoadChatListener.
            chatRecyclerAdapter = ChatRecyclerAdapter(chatList, ctx)
            view.findViewById<RecyclerView>(R.id.chat_recycler_view)?.also {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = chatRecyclerAdapter
            }
        }

        view.findViewById<Button>(R.id.post_button)?.setOnClickListener {
            // An empty field posts nothing, but whitespace-only text is still posted.
            if (view.findViewById<EditText>(R.id.comment_edit_text)?.text?.isNotEmpty() == true) {
                postComment()
            }
        }
    }

    private fun postComment() {
        // When user or its id is null, toString gives the text "null", which is what gets stored.
        val userId = user?.id.toString()
        val userName = user?.display_name
        val userAvatarUrl = user?.avatar
        val commentText = view?.findViewById<EditText>(R.id.comment_edit_text)?.text.toString()

        val chatMessage = ChatMessage()
        chatMessage.user_id = userId
        chatMessage.user_name = userName
        chatMessage.user_avatar_url = userAvatarUrl
        chatMessage.comment = commentText
        // The server swaps this placeholder for its own time in milliseconds, and
        // ChatOrderComparator later parses that value as a Long.
        chatMessage.comment_time = ServerValue.TIMESTAMP

        // push creates a new child with a unique key under the chat node. If loadChat has not run,
        // dbRef is null, nothing is sent and no callback fires.
        dbRef?.push()?.setValue(chatMessage, object : DatabaseReference.CompletionListener {
            override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                if (error != null) {
                    Log.d("DB", error.toString())
                    Toast.makeText(context ?: activity, error.message, Toast.LENGTH_LONG).show()
                } else {
                    view?.findViewById<EditText>(R.id.comment_edit_text)?.setText("")
                    // On success, the input is cleared and PostCommentScrollRunnable runs 500 ms
                    // later, scrolling only if the list is already near its end.
                    Handler().postDelayed(PostCommentScrollRunnable(this@LiveChatFragment), 500)
                }
            }
        })
    }

    fun loadChat() {
        // A null path leaves dbRef and dbListener unset, so later posts and closeChat do nothing.
        if (chatPath != null) {
            val db = FirebaseDatabase.getInstance(DATA_BASE_URL)
            dbRef = db.reference.child("live_stream_chat").child(chatPath!!)
            // addValueEventListener returns the listener it was given, which is kept so onDestroy
            // can remove it.
            dbListener = dbRef?.orderByChild("comment_time")
                ?.addValueEventListener(LoadChatListener(this))
        }
    }

    /**
     * Called by LoadChatListener when it sees a stream_end event. It hides the input row and shows
     * the chat-ended view.
     */
    fun setChatClosed() {
        requireView().findViewById<LinearLayout>(R.id.comment_view)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.chat_ended_view)?.visibility = View.VISIBLE
    }

    /**
     * Scrolls to index itemCount - 1, so 12 items go to index 11. With zero items it does nothing.
     */
    fun scrollToBottom(animated: Boolean) {
        val count = requireView().findViewById<RecyclerView>(R.id.chat_recycler_view)?.adapter?.itemCount ?: 0
        if (count > 0) {
            if (animated) {
                requireView().findViewById<RecyclerView>(R.id.chat_recycler_view)?.smoothScrollToPosition(chatRecyclerAdapter?.itemCount!! - 1)
            } else {
                requireView().findViewById<RecyclerView>(R.id.chat_recycler_view)?.scrollToPosition(chatRecyclerAdapter?.itemCount!! - 1)
            }
        }
    }

    /**
     * Writes a message that has no comment and only a stream_end system event. LoadChatListener
     * leaves it out of the list, but every client reading the node then calls setChatClosed.
     */
    fun closeChat() {
        val chatMessage = ChatMessage()
        chatMessage.system_event = "stream_end"
        chatMessage.comment_time = ServerValue.TIMESTAMP
        dbRef?.push()?.setValue(chatMessage, object: DatabaseReference.CompletionListener {
            override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
                if (error != null) {
                    Log.d("DB", error.toString())
                }
            }
        })
    }

    /**
     * Detaching the listener stops snapshot callbacks from reaching this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        dbListener?.let {
            dbRef?.removeEventListener(it)
        }
        super.onDestroy()
    }
}
